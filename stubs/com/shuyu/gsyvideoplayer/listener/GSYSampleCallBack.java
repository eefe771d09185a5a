// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: a
// VideoAllCallBack that ignores every event, to override only the ones needed.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
