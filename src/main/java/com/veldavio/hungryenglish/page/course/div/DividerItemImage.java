/*
 * Gives every item the same transparent spacing in place of a drawn line: 6 on the left and right,
 * 12 on top and none below.
 */
package com.veldavio.hungryenglish.page.course.div;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.veldavio.hungryenglish.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemImage extends Y_DividerItemDecoration {
    private Context context;

    public DividerItemImage(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The position is not read, so every item gets these insets. If items sit side by side, two
     * neighbours end up 6 + 6 = 12 apart, which matches the 12 gap on top.
     */
    @Override
    public Y_Divider getDivider(int itemPosition) {
        return new Y_DividerBuilder()
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 6, 0, 0)
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 6, 0, 0)
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 12, 0, 0)
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .create();
    }
}
