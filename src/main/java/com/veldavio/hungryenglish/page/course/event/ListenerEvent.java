package com.veldavio.hungryenglish.page.course.event;

/**
 * RxBus event asking the listening detail screen to show the page at index.
 */
public class ListenerEvent {
    public int index;

    public ListenerEvent(int index) {
        this.index = index;
    }
}
