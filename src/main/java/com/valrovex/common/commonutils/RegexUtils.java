/*
 * Boolean checks of text against two precompiled patterns; null input gives false, and matches()
 * requires the whole input to fit.
 */
package com.valrovex.common.commonutils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * Mainland China mobile number: 11 digits, 1 then a second digit 3-9.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && EMAIL.matcher(input).matches();
    }
}
