/*
 * Thin key-value helpers over Hawk: every get, put and delete overload ends in the matching Hawk
 * call with the given key, so values stored here share one store with other Hawk users such as
 * DataManager's saved user data.
 */
package com.veldavio.hungryenglish.page.common.util;

import com.orhanobut.hawk.Hawk;

public class SaveUtil {

    public static <T> T get(String fileKey) {
        return get(fileKey, false);
    }

    public static <T> T get(String fileKey, boolean inFile) {
        return Hawk.get(fileKey);
    }

    public static <T> boolean put(String fileKey, T value) {
        return put(fileKey, value, false);
    }

    public static <T> boolean put(String fileKey, T value, boolean inFile) {
        return Hawk.put(fileKey, value);
    }


    public static boolean delete(String fileKey) {
        return delete(fileKey, false);
    }

    public static boolean delete(String fileKey, boolean inFile) {
        return Hawk.delete(fileKey);
    }
}
