// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), which no registry serves:
// only the members this app calls.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks getDivider(position) for each item. Every shown side adds its width as an offset on that side
 * of the item, and a line of its colour is drawn in that gap, shortened by the start/end paddings.
 * Top and bottom lines run across the item plus its left and right gaps; left and right lines run
 * down the item plus its top and bottom gaps.
 */
public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        Y_Divider d = getDivider(position);
        outRect.set(width(d.left), width(d.top), width(d.right), width(d.bottom));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Y_Divider d = getDivider(position);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = child.getLeft() - lp.leftMargin;
            int t = child.getTop() - lp.topMargin;
            int r = child.getRight() + lp.rightMargin;
            int b = child.getBottom() + lp.bottomMargin;
            int wl = width(d.left), wt = width(d.top), wr = width(d.right), wb = width(d.bottom);
            draw(c, d.top, l - wl, t - wt, r + wr, t, true);
            draw(c, d.bottom, l - wl, b, r + wr, b + wb, true);
            draw(c, d.left, l - wl, t - wt, l, b + wb, false);
            draw(c, d.right, r, t - wt, r + wr, b + wb, false);
        }
    }

    private void draw(Canvas c, Y_Divider.SideLine side, int l, int t, int r, int b, boolean horizontal) {
        if (side == null || !side.show || isClear(side.color) || r <= l || b <= t) {
            return;
        }
        int start = px(side.startPaddingDp);
        int end = px(side.endPaddingDp);
        paint.setColor(side.color);
        if (horizontal) {
            c.drawRect(l + start, t, r - end, b, paint);
        } else {
            c.drawRect(l, t + start, r, b - end, paint);
        }
    }

    private static boolean isClear(int color) {
        return (color >>> 24) == 0;
    }

    private int width(Y_Divider.SideLine side) {
        return side != null && side.show ? px(side.widthDp) : 0;
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
