/*
 * Spaces video items with transparent borders only, so no visible line is drawn. Every item gets
 * 15 above, 26 below and 5 on the right. The first item alone gets 19 on its left instead of 5,
 * which gives the list a wider leading margin.
 */
package com.veldavio.hungryenglish.page.course.div;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.veldavio.hungryenglish.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemVideo extends Y_DividerItemDecoration {
    private Context context;

    public DividerItemVideo(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        // Only position 0 takes this branch, so it stands 19 from the leading edge. If later items
        // are laid out in a row, each pair sits 5 + 5 = 10 apart.
        if (itemPosition == 0) {
            return new Y_DividerBuilder()
                    .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 5, 0, 0)
                    .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 19, 0, 0)
                    .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15, 0, 0)
                    .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 26, 0, 0)
                    .create();
        }
        // Every position except 0 shares the symmetric 5 on left and right, with the same 15 top
        // and 26 bottom.
        return new Y_DividerBuilder()
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 5, 0, 0)
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 5, 0, 0)
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 15, 0, 0)
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 26, 0, 0)
                .create();
    }
}
