// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), which no registry serves:
// only the members this app calls.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose children are measured at their full height and scrolled together as one
 * column. A nested ConsecutiveScrollerLayout wraps its content, so only the outermost one scrolls.
 * Children added with LayoutParams.isSticky stay pinned at the top of the viewport once scrolled
 * past; the last such child above the viewport top is the current sticky view.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;
    private OnScrollChangeListener scrollListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Called with the new and old vertical scroll offsets and 1 while dragging, else 0. */
    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }

    /** Layout params with the sticky flag; children added with plain LinearLayout params are not sticky. */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public boolean isSticky;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // Children always get their full height; the part below the viewport is reached by scrolling.
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getScrollY() > maxScrollY()) {
            scrollTo(getScrollX(), maxScrollY());
        }
        updateSticky();
    }

    private int maxScrollY() {
        int bottom = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                bottom = Math.max(bottom, child.getBottom() + ((MarginLayoutParams) child.getLayoutParams()).bottomMargin);
            }
        }
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxScrollY())));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (scrollListener != null && t != oldt) {
            scrollListener.onScrollChange(this, t, oldt, dragging ? 1 : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && maxScrollY() > 0 && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (maxScrollY() == 0) {
                    return false;
                }
                dragging = true;
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * How far the top of this layout's content lies above the top of the outermost scroller's
     * viewport (nested layouts add their parents' scroll minus their own position).
     */
    private int offsetInViewport() {
        int offset = getScrollY();
        View v = this;
        while (v.getParent() instanceof ConsecutiveScrollerLayout) {
            ConsecutiveScrollerLayout parent = (ConsecutiveScrollerLayout) v.getParent();
            offset += parent.getScrollY() - v.getTop();
            v = parent;
        }
        return offset;
    }

    /** The sticky child pinned at the viewport top, or null when none has been scrolled past. */
    public View getCurrentStickyView() {
        int offset = offsetInViewport();
        View stuck = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.getLayoutParams() instanceof LayoutParams
                    && ((LayoutParams) child.getLayoutParams()).isSticky && child.getTop() <= offset) {
                stuck = child;
            }
        }
        return stuck;
    }

    private void updateSticky() {
        View stuck = getCurrentStickyView();
        int offset = offsetInViewport();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams && ((LayoutParams) child.getLayoutParams()).isSticky) {
                child.setTranslationY(child == stuck ? offset - child.getTop() : 0);
                child.setTranslationZ(child == stuck ? 1 : 0);
            } else if (child instanceof ConsecutiveScrollerLayout) {
                ((ConsecutiveScrollerLayout) child).updateSticky();
            }
        }
    }
}
