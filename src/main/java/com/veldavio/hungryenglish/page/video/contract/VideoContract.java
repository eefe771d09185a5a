package com.veldavio.hungryenglish.page.video.contract;

/**
 * Contract of the video list screen.
 */
public interface VideoContract {

    interface Presenter {
    }
}
