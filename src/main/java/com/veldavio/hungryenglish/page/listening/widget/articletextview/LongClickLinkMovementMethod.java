/*
 * Takes over LinkMovementMethod's touch handling for LongClickableSpan. On ACTION_DOWN over such a
 * span it selects the span's text and schedules a long press after the system long-press timeout.
 * On ACTION_UP it cancels that timer and calls onClick, unless a long press already ran and
 * returned true. Touches outside any such span clear the selection and go to the base class, as do
 * all other actions. The gesture state lives in a shared singleton, so it follows one gesture at a
 * time.
 */
package com.veldavio.hungryenglish.page.listening.widget.articletextview;

import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Delivers taps and long presses to the SelectableTextView.LongClickableSpan under the finger.
 * The touched word is selected first, so the span reads it back through getSelectionStart/End.
 */
public class LongClickLinkMovementMethod extends LinkMovementMethod {

    private static LongClickLinkMovementMethod sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The pending long-press runnable; null when none is scheduled.
     */
    private Runnable mLongPress;
    /**
     * Holds what onLongClick returned; true suppresses the click on release.
     */
    private boolean mLongPressed;

    public static LongClickLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LongClickLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Cancel and up end the gesture, so any pending long press is dropped before anything else
        // happens.
        if ((action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) && mLongPress != null) {
            mHandler.removeCallbacks(mLongPress);
            mLongPress = null;
        }
        // Moves and all other actions are left to the base class.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        SelectableTextView.LongClickableSpan span = spanAt(widget, buffer, event);
        if (span == null) {
            Selection.removeSelection(buffer);
            return super.onTouchEvent(widget, buffer, event);
        }
        if (action == MotionEvent.ACTION_DOWN) {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
            mLongPressed = false;
            mLongPress = () -> {
                // Clears itself first, so the up handler finds nothing to cancel.
                mLongPress = null;
                mLongPressed = span.onLongClick(widget);
            };
            mHandler.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
        } else {
            if (mLongPress != null) {
                mHandler.removeCallbacks(mLongPress);
                mLongPress = null;
            }
            // When the long press did not run, or returned false, the release still counts as a
            // click.
            if (!mLongPressed) {
                span.onClick(widget);
            }
        }
        // Down and up over a span are consumed here and never reach the base class.
        return true;
    }

    private SelectableTextView.LongClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Converts view coordinates to layout coordinates by removing the padding and adding the
        // scroll offset.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        SelectableTextView.LongClickableSpan[] spans = buffer.getSpans(off, off, SelectableTextView.LongClickableSpan.class);
        // Where several spans cover the offset, the first one returned is used.
        return spans.length == 0 ? null : spans[0];
    }
}
