/*
 * Declares a single no-argument callback method, onDismiss, for implementers.
 */
package com.veldavio.hungryenglish.page.listening.widget;

public interface MyPopOnDismissListener {
    void onDismiss();
}
