/*
 * Supplies one fixed divider for every RecyclerView item. It draws a line in the line_gray_E
 * color, one unit thick, under each item and inset by 15 at its start. The other three sides are
 * transparent with zero width, so they add no space.
 */
package com.veldavio.hungryenglish.page.course.div;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.veldavio.hungryenglish.R;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemBaseLine extends Y_DividerItemDecoration {
    private Context context;

    public DividerItemBaseLine(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The position is never read, so the last item also gets the bottom line. A new divider is
     * built on each call.
     */
    @Override
    public Y_Divider getDivider(int itemPosition) {
        return new Y_DividerBuilder()
                .setRightSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setLeftSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .setBottomSideLine(true, ContextCompat.getColor(context, R.color.line_gray_E), 1, 15, 0)
                .setTopSideLine(true, ContextCompat.getColor(context, R.color.transparent), 0, 0, 0)
                .create();

    }
}
