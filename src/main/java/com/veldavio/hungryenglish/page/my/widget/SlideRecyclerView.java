package com.veldavio.hungryenglish.page.my.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu (e.g. a delete button). A row that slides is
 * a ViewGroup of at least two children, laid over each other (e.g. a FrameLayout): the first child
 * is the menu, placed at the end under the others; the last child is the row's content, drawn on
 * top, and it is the one that moves. A swipe reveals up to the menu's width; on release the row
 * snaps open when past half of it, else closed. Touching another row, or the row leaving the
 * screen, closes an open one.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private ViewGroup touchedRow;
    private ViewGroup openRow;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                View row = findChildViewUnder(e.getX(), e.getY());
                touchedRow = row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1 ? (ViewGroup) row : null;
                if (openRow != null && openRow != touchedRow) {
                    slideTo(openRow, 0);
                    openRow = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                if (touchedRow != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                    sliding = true;
                    lastX = e.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchedRow == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = touchedRow.getChildAt(0).getWidth();
        View content = contentOf(touchedRow);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float shown = -content.getTranslationX() + lastX - e.getX();
                slideTo(touchedRow, Math.max(0, Math.min(menuWidth, shown)));
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = -content.getTranslationX() > menuWidth / 2f;
                slideTo(touchedRow, open ? menuWidth : 0);
                openRow = open ? touchedRow : null;
                sliding = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onChildDetachedFromWindow(@NonNull View child) {
        super.onChildDetachedFromWindow(child);
        if (child == openRow) {
            slideTo(openRow, 0);
            openRow = null;
        }
    }

    private static View contentOf(ViewGroup row) {
        return row.getChildAt(row.getChildCount() - 1);
    }

    private static void slideTo(ViewGroup row, float shown) {
        contentOf(row).setTranslationX(-shown);
    }
}
