/*
 * Converts dp to pixels and reads the screen size from the given Context's display metrics, so
 * results follow that Context's current configuration.
 */
package com.valrovex.common.commonutils;

import android.content.Context;
import android.util.TypedValue;

public class ScreenUtils {

    public static float dp2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * dp2Px rounded to the nearest pixel.
     */
    public static int dp2PxInt(Context context, float dp) {
        // Adding 0.5 then truncating rounds positive values: 2.6 gives 3, 2.4 gives 2.
        return (int) (dp2Px(context, dp) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
