/*
 * Partial-shadow popup with three linked category columns. Each column is a RecyclerView backed by
 * its own SortAdapter, which remembers one selected row and colours it. The adapters exist from
 * construction, so the list and index setters work even before onCreate attaches them. Every row
 * tap goes through onPick: it highlights the row, empties column 3 when column 1 changes, and
 * reports the pick to the onSortClick listener. A column-3 pick with a listener set also closes
 * the popup.
 */
package com.veldavio.hungryenglish.page.thesaurus.widget;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusSortBean;

import java.util.List;

/**
 * Three-column category picker (level 1, 2, 3). Lists and selected indices may be set before or
 * after the popup is first shown. A tap highlights the row and reports it through onSortClick; a
 * level-1 tap empties column 3 until its new level-2 pick, a level-3 tap closes the popup.
 */
public class XPopSortView extends PartShadowPopupView {
    /**
     * Indices 0, 1 and 2 are the level-1, level-2 and level-3 columns. onCreate pairs them with
     * rv_sort1, rv_sort2 and rv_sort3 in that order.
     */
    private final SortAdapter[] mAdapters = {new SortAdapter(), new SortAdapter(), new SortAdapter()};
    private onSortClick mOnSortClick;

    public interface onSortClick {
        void onSortOneOnClick(ThesaurusSortBean bean, int position);

        void onSortTwoOnClick(ThesaurusSortBean bean, int position);

        void onSortThreeOnClick(ThesaurusSortBean bean, int position);
    }

    /**
     * The starting indices only set which rows are highlighted; they call no listener, and the
     * lists may be filled later.
     */
    public XPopSortView(@NonNull Context context, int sort1Index, int sort2Index, int sort3Index) {
        super(context);
        setSort1Index(sort1Index);
        setSort2Index(sort2Index);
        setSort3Index(sort3Index);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_sort_view;
    }

    @Override
    protected void onCreate() {
        int[] ids = {R.id.rv_sort1, R.id.rv_sort2, R.id.rv_sort3};
        for (int i = 0; i < 3; i++) {
            RecyclerView rv = findViewById(ids[i]);
            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(mAdapters[i]);
            // Copied to an effectively final local so each lambda captures its own column's level
            // and not the loop counter.
            final int level = i;
            mAdapters[i].setOnItemClickListener((adapter, view, position) -> onPick(level, position));
        }
    }

    private void onPick(int level, int position) {
        // The highlight is updated before the listener runs, so the column already shows the new
        // pick while the caller reacts.
        mAdapters[level].select(position);
        ThesaurusSortBean bean = mAdapters[level].getItem(position);
        if (level == 0) {
            // A new level-1 choice empties column 3 until new level-3 items are set. Column 2
            // keeps its items, and neither column's selected index is reset.
            setSortList3(null);
        }
        // With no listener the tap only changes highlights, and even a level-3 pick then leaves
        // the popup open.
        if (mOnSortClick == null) {
            return;
        }
        if (level == 0) {
            mOnSortClick.onSortOneOnClick(bean, position);
        } else if (level == 1) {
            mOnSortClick.onSortTwoOnClick(bean, position);
        } else {
            mOnSortClick.onSortThreeOnClick(bean, position);
            // Only a level-3 pick dismisses the popup, after its listener call has returned.
            dismiss();
        }
    }

    public void setSortList1(List<ThesaurusSortBean> list) {
        mAdapters[0].setList(list);
    }

    public void setSortList2(List<ThesaurusSortBean> list) {
        mAdapters[1].setList(list);
    }

    public void setSortList3(List<ThesaurusSortBean> list) {
        mAdapters[2].setList(list);
    }

    public void setSort1Index(int index) {
        mAdapters[0].select(index);
    }

    public void setSort2Index(int index) {
        mAdapters[1].select(index);
    }

    public void setSort3Index(int index) {
        mAdapters[2].select(index);
    }

    public void setOnSortClick(onSortClick onSortClick) {
        mOnSortClick = onSortClick;
    }

    /** One column; the row at mSelected is drawn highlighted. */
    private static class SortAdapter extends BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder> {
        private int mSelected;

        SortAdapter() {
            super(R.layout.item_thesaurus_type, null);
        }

        /**
         * The index is not checked against the list size; a value such as -1 or one past the end
         * matches no row, so nothing is highlighted.
         */
        void select(int position) {
            mSelected = position;
            // Every row is rebound, which removes the old highlight as well as drawing the new
            // one.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, ThesaurusSortBean item) {
            // Example: after select(2), only the row at layout position 2 gets the highlight
            // colour, and rows 0 and 1 get the default colour.
            boolean selected = holder.getLayoutPosition() == mSelected;
            holder.setText(R.id.type_tv, item.categoryName);
            holder.setTextColor(R.id.type_tv, Color.parseColor(selected ? "#FFC85F" : "#333333"));
        }
    }
}
