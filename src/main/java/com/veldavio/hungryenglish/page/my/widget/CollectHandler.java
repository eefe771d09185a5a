package com.veldavio.hungryenglish.page.my.widget;

/**
 * A collection page that can switch between browsing and the edit (select and delete) mode.
 */
public interface CollectHandler {
    /**
     * @param show true shows the edit mode
     */
    void onHandle(boolean show);
}
