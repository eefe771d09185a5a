/*
 * Shows a list of strings in an XPopup part-shadow popup and reports which row the user taps. The
 * caller sets the rows with setmDatas, the highlighted row with setSelectIndex and a listener with
 * setOnItemClick, all before the popup is created, because onCreate hands the current list to the
 * adapter and convert reads selectIndex as rows bind. A tap dismisses the popup, then passes
 * position and text to the listener.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class XPopTopChooseView extends PartShadowPopupView {

    private OnSelectListener onSelectListener;
    List<String> mDatas = new ArrayList<>();
    /**
     * Index of the row drawn as selected; the default of -1 matches no position, so no row is
     * highlighted until it is set.
     */
    private int selectIndex = -1;

    @Override
    protected int getImplLayoutId() {
        return R.layout.top_pop_choose_view;
    }


    public XPopTopChooseView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChooseAdapter adapter = new ChooseAdapter(getContext(), R.layout.item_top_pop_choose_view, mDatas);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                dismiss();
                if (onSelectListener != null) {
                    // position indexes mDatas directly, which holds while mDatas is still the list
                    // the adapter was built over.
                    onSelectListener.onSelect(position, mDatas.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses, so they trigger nothing.
                return true;
            }
        });
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getContext(), (int) 10, (int) 10));
        recyclerView.setAdapter(adapter);
    }


    public void setOnItemClick(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    /**
     * Replaces only this reference; an adapter already built in onCreate keeps the old list.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
    }

    class ChooseAdapter extends CommonAdapter<String> {

        public ChooseAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String item, int position) {
            // The selected row gets the highlight color and a visible check mark, and every other
            // row is reset to the default color with the check hidden, so recycled holders do not
            // keep a previous row's state.
            if (position == selectIndex) {
                holder.setTextColor(R.id.tc_title, Color.parseColor("#FFB83F"));
                holder.setVisible(R.id.tc_check, true);
            } else {
                holder.setTextColor(R.id.tc_title, Color.parseColor("#333333"));
                holder.setVisible(R.id.tc_check, false);
            }
            holder.setText(R.id.tc_title, item);
        }
    }
}
