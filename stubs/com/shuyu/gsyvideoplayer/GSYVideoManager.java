// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members
// this app calls. Video playback is a device feature: nothing plays; this keeps track of the player
// shown full screen so Back can leave it.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer fullScreenPlayer;

    /** Called by StandardGSYVideoPlayer when it enters full screen. */
    public static void setFullScreenPlayer(StandardGSYVideoPlayer player) {
        fullScreenPlayer = player;
    }

    /** Leaves full screen if a player is in it; true when Back was used up for that. */
    public static boolean backFromWindowFull(Context context) {
        if (fullScreenPlayer == null) {
            return false;
        }
        StandardGSYVideoPlayer player = fullScreenPlayer;
        fullScreenPlayer = null;
        player.onQuitFullscreen();
        return true;
    }

    /** Nothing plays, so there is nothing to pause. */
    public static void onPause() {
    }

    /** Nothing plays, so there is nothing to resume. */
    public static void onResume() {
    }

    public static void releaseAllVideos() {
        fullScreenPlayer = null;
    }
}
