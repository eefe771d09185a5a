package com.valrovex.common.commonutils;

import android.content.res.Resources;

public class ConvertUtils {

    /**
     * dp to pixels on the device's display, rounded to the nearest pixel.
     */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
