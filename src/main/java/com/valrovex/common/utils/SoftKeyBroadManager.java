/*
 * Registers itself as a global-layout listener on a root view and, on each layout pass, measures
 * the gap between the root view's height and the bottom of the visible window. Listeners are told
 * only about changes between closed and open, not about every layout.
 */
package com.valrovex.common.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches whether the soft keyboard is open, judged from how much of the window the keyboard
 * covers (more than a quarter of the screen counts as open), and tells the listeners on each change.
 */
public class SoftKeyBroadManager implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View mActivityRootView;
    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private boolean mIsSoftKeyboardOpened;

    public SoftKeyBroadManager(View view) {
        mActivityRootView = view;
        // Registered in the constructor and never removed here, so it keeps watching for as long
        // as the view tree lives.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mActivityRootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mActivityRootView.getRootView().getHeight();
        // Example: a root 2000 px tall with the visible frame ending at 1200 gives 800, which is
        // above 500, so the keyboard counts as open.
        int keyboardHeight = screenHeight - visible.bottom;
        // Both checks compare against the same quarter of the screen height, and the flag makes
        // each opening or closing reported only once.
        if (!mIsSoftKeyboardOpened && keyboardHeight > screenHeight / 4) {
            mIsSoftKeyboardOpened = true;
            // Iterating a copy lets a listener add another listener during the callback without a
            // ConcurrentModificationException.
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            }
        } else if (mIsSoftKeyboardOpened && keyboardHeight <= screenHeight / 4) {
            mIsSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }
}
