/*
 * Draws a gray separator on the top side of each list item except the first. Lines therefore
 * appear only between items and never above the list or below its last item. The line is one unit
 * thick and inset by 14 at both ends, so it stops short of both edges. All other sides, and every
 * side of item 0, are transparent with zero width.
 */
package com.veldavio.hungryenglish.page.course.div;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.veldavio.hungryenglish.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemMarginHor extends Y_DividerItemDecoration {
    private Context context;

    public DividerItemMarginHor(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // Any position other than 0 gets the top line. Because the line sits on the top side, item
        // 1 draws the line between items 0 and 1.
        if (itemPosition != 0) {
            return new Y_DividerBuilder()
                    .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                    .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                    .setTopSideLine(true, ContextCompat.getColor(context, R.color.line_gray_E), 1,14
                            ,14)
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                    .create();
        }
        // Position 0 falls through to an all-transparent, zero-width divider, so the first row
        // starts flush.
        return new Y_DividerBuilder()
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .create();
    }
}
