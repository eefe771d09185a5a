package com.valrovex.common.commonutils;

import android.util.Log;

/**
 * Logcat helpers; messages without a tag are logged under "LogUtils".
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
