// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration), which no registry serves:
// only the members this app calls.
package com.yanyusong.y_divideritemdecoration;

/**
 * The four side lines of one item, as built by Y_DividerBuilder. Widths and paddings are in dp.
 */
public class Y_Divider {
    final SideLine left;
    final SideLine top;
    final SideLine right;
    final SideLine bottom;

    Y_Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** One side: shown or not, colour, width, and the insets at its start and end. */
    static class SideLine {
        final boolean show;
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(boolean show, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.show = show;
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
