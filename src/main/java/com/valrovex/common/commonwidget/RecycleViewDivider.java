/*
 * Item decoration for vertical lists: getItemOffsets reserves mHeight pixels below each row except
 * the last, and onDraw paints a filled rectangle into that gap, spanning the list width minus its
 * padding and the side margins. Both consult isLast, so the reserved gap and the drawn line agree
 * for every row.
 */
package com.valrovex.common.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.common.commonutils.ConvertUtils;

/**
 * Thin horizontal line under every row of a vertical list except the last, inset by left and right
 * margins.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Line thickness in pixels, which is also the gap reserved below each row.
     */
    private final int mHeight;
    private final int mMarginLeft;
    private final int mMarginRight;

    private RecycleViewDivider(int heightPx, int color, int marginLeftPx, int marginRightPx) {
        mHeight = heightPx;
        mMarginLeft = marginLeftPx;
        mMarginRight = marginRightPx;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Divider inset by leftDp and rightDp from the list's edges.
     */
    public static RecycleViewDivider makeHorizontalStyleMargin(Context context, int leftDp, int rightDp) {
        // Math.max keeps the line at least 1px even when 0.5dp converts to 0.
        return new RecycleViewDivider(Math.max(1, ConvertUtils.dp2px(0.5f)), Color.parseColor("#EEEEEE"),
                ConvertUtils.dp2px(leftDp), ConvertUtils.dp2px(rightDp));
    }

    /**
     * Divider across the full width.
     */
    public static RecycleViewDivider makeHorizontalStyleFull(Context context) {
        return makeHorizontalStyleMargin(context, 0, 0);
    }

    private boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // A row with no adapter or no adapter position counts as last and gets no divider;
        // position getItemCount() - 1 is the final row.
        return adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mMarginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line with its row while the row is animated;
            // bottomMargin puts the line after the row's margin, inside the reserved gap.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mHeight, mPaint);
        }
    }
}
