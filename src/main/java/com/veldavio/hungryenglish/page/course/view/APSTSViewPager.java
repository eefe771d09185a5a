/*
 * A ViewPager whose touch handling is off by default. While mNoFocus is true it neither intercepts
 * nor consumes touches, so swiping between pages is blocked until setNoFocus(false) restores the
 * normal behavior.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class APSTSViewPager extends ViewPager {

    private boolean mNoFocus=true;

    public APSTSViewPager(Context context) {
        super(context);
    }

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets child views and parent views receive the gesture instead of the
        // pager.
        return mNoFocus ? false : super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mNoFocus ? false : super.onTouchEvent(event);
    }

    public void setNoFocus(boolean noFocus) {
        this.mNoFocus = noFocus;
    }

}
