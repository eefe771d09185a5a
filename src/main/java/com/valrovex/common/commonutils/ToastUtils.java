package com.valrovex.common.commonutils;

/**
 * Second name for the short toast of ToastUitl.
 */
public class ToastUtils {

    public static void showShort(String message) {
        ToastUitl.showShort(message);
    }
}
