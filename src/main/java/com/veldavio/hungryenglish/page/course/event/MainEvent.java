package com.veldavio.hungryenglish.page.course.event;

/**
 * RxBus event asking the main screen to switch to the tab at index.
 */
public class MainEvent {
    private final int index;

    public MainEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
