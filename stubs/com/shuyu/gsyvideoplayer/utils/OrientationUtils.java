// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: turns the
// activity between portrait and landscape for its player (for the video detail presenter). It does
// not follow the device sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** The full-screen button: switches between portrait and landscape. */
    public void resolveByClick() {
        if (!enable) {
            return;
        }
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back in landscape turns the screen to portrait; returns the delay to wait before going on (none). */
    public int backToProtVideo() {
        if (landscape) {
            landscape = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return 0;
    }

    /** No sensor listener is registered, so there is nothing to release. */
    public void releaseListener() {
    }
}
