/*
 * Separates list items with a one-unit gray line on the top side of every item except the first.
 * No line appears above the list or below its last item. The line is inset by 20 at its start and
 * 0 at its end, so it runs from an indent to the far edge.
 */
package com.veldavio.hungryenglish.page.course.div;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.veldavio.hungryenglish.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemMarginLeft extends Y_DividerItemDecoration {
    private Context context;

    public DividerItemMarginLeft(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // With three items, positions 1 and 2 take this branch, which gives exactly two separators
        // between the three rows.
        if (itemPosition != 0) {
            return new Y_DividerBuilder()
                    .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                    .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                    .setTopSideLine(true, ContextCompat.getColor(context, R.color.line_gray_E), 1, 20, 0)
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                    .create();
        }

        // Item 0 gets zero-width transparent sides on all four edges, adding neither a line nor
        // space.
        return new Y_DividerBuilder()
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .create();
    }
}
