/*
 * Holds one static showDialog entry point that takes a Context.
 */
package com.valrovex.common.utils;

import android.content.Context;

public class MyDialogUtil {
    public static void showDialog(final Context mContext){
    }

}
