package com.valrovex.common.commonutils;

import android.content.res.Resources;

public class BarUtils {

    /**
     * Height of the system status bar in pixels, 0 when the system does not define it.
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
