package com.valrovex.common.commonutils;

import android.text.TextUtils;

/**
 * Null-safe string checks for the common library. The app's own
 * com.veldavio.hungryenglish.utils.StringUtils holds exam-type lookups only and cannot serve these.
 */
public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True when both are null or both hold the same characters.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
