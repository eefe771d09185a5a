/*
 * Shows a bottom popup with a vertical list of strings. Tapping a row dismisses the popup and
 * reports the row's position and text through XPopup's OnSelectListener. The adapter takes mDatas
 * when the popup is created, so setmDatas must run before the popup is shown; without it the list
 * is empty. Tapping the p_click view closes the popup without a selection.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于弹出底部弹窗
 */
public class XPopChooseView extends BottomPopupView {
    private OnSelectListener onSelectListener;
    /**
     * Starts empty so onCreate never hands the adapter a null list when no data was set.
     */
    List<String> mDatas = new ArrayList<>();
    public XPopChooseView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.p_click).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ChooseAdapter chooseAdapter = new ChooseAdapter(getContext(), R.layout.item_pop_choose_view, mDatas);
        chooseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The popup is dismissed before the listener runs, so the callback sees the popup
                // already closing.
                dismiss();
                if (onSelectListener != null)
                    onSelectListener.onSelect(position, mDatas.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they trigger nothing.
                return true;
            }
        });
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getContext(), 10, 10));
        recyclerView.setAdapter(chooseAdapter);
    }

    public void setOnItemClick(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    public void setmDatas(List<String> mDatas) {
        // Replaces the list reference that onCreate later hands to the adapter.
        this.mDatas = mDatas;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choose_view;
    }

    class ChooseAdapter extends CommonAdapter<String> {

        public ChooseAdapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            // Binds each string to the ch_text view of its row.
            holder.setText(R.id.ch_text, s);
        }

    }

}
