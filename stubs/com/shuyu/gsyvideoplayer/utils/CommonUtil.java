// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the unit helper
// this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {
    /** dp to whole pixels, rounded, e.g. 16 dp at density 2.0 gives 32. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
