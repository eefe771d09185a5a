/*
 * Renders a two-column table: show inflates a container once, and setTableDatas turns each
 * TableBean into a row inflated from item_table_view, with left and right text cells whose
 * horizontal weights set how the width is split. Each call with a non-empty list replaces the
 * previous rows.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;

import java.util.List;

public class WTableView extends ConsecutiveScrollerLayout {
    private ConsecutiveScrollerLayout tableLin;

    public WTableView(Context context) {
        super(context);
        show(context, null);
    }

    public WTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_table_view, this, true);
        tableLin = inflate.findViewById(R.id.table_lin);
    }

    public void setTableDatas(List<TableBean> list){
        // Passes 1 and 1, giving both cells the same weight.
        setTableDatas(list,1,1);
    }
    public void setTableDatas(List<TableBean> list, int leftWeight,int rightWeight){
        // A null or empty list returns without removing anything, so rows from an earlier call
        // stay on screen.
        if(null != list && list.size() != 0){
            tableLin.removeAllViews();
            for (TableBean data : list) {

                View inflate = View.inflate(getContext(), R.layout.item_table_view, null);
                ConstraintLayout root_view = inflate.findViewById(R.id.root_view);

                ConstraintSet set = new ConstraintSet();
                // Cloning first copies the row's existing constraints, so applyTo changes only the
                // two weights; with leftWeight 1 and rightWeight 2 the right cell gets two thirds
                // of the space the cells share by weight.
                set.clone(root_view);
                set.setHorizontalWeight(R.id.t_left, leftWeight);
                set.setHorizontalWeight(R.id.t_right, rightWeight);
                set.applyTo(root_view);

                TextView t_left = inflate.findViewById(R.id.t_left);
                TextView t_right = inflate.findViewById(R.id.t_right);
                t_left.setText(data.left);
                t_right.setText(data.right);
                tableLin.addView(inflate);
            }


        }
    }

    /**
     * Pair of cell texts for one row: left goes into t_left and right into t_right.
     */
    public static class TableBean {
        public TableBean(String left, String right) {
            this.left = left;
            this.right = right;
        }

        public String left;
        public String right;
    }
}
