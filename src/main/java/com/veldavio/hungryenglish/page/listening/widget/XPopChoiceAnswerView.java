/*
 * Shows a bottom popup that lists answer options as ChoiceAnswerBean items in one column, in
 * single- or multiple-choice mode. Taps flip isChoice directly on the beans passed to setDatas.
 * Submit dismisses the popup and hands that same list to OnClickListener. setDatas and setIsSingle
 * must be called before the popup is created, because onCreate passes the list to the adapter.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.adapter.ChoiceAnswerAdapter;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.List;

/**
 * 用于弹出底部弹窗
 */
public class XPopChoiceAnswerView extends BottomPopupView {
    private List<ChoiceAnswerBean> mDatas;
    private ChoiceAnswerAdapter mAdapter;
    private boolean isSingle;

    public XPopChoiceAnswerView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btn_submit).setOnClickListener(v ->
        {
            // Dismisses first and then reports; the listener receives the caller's own list with
            // the current isChoice flags.
            dismiss();
            if (onClickListener != null)
                onClickListener.onClick(mDatas);
        });
        // Cancel only dismisses, but toggles already made stay on the beans because they were
        // changed in place.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mAdapter = new ChoiceAnswerAdapter(getContext(), R.layout.item_pop_choice_view, mDatas);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getContext(), 15,15));
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In single mode every flag is cleared first, so the tapped item always ends up
                // chosen. For example, with A chosen, tapping A clears it and then sets it back to
                // true.
                if (isSingle)
                    for (ChoiceAnswerBean mData : mDatas)
                        mData.isChoice = false;
                // In multiple mode this line just flips the tapped item.
                mDatas.get(position).isChoice = !mDatas.get(position).isChoice;
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses so they do nothing.
                return true;
            }
        });
    }

    public void setDatas(List<ChoiceAnswerBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setIsSingle(boolean single) {
        isSingle = single;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_choice_answer;
    }

    public static class ChoiceAnswerBean {
        /**
         * Taps change this flag in place on the caller's objects.
         */
        public boolean isChoice;
        public String text;

        public ChoiceAnswerBean(String text, boolean isChoice) {
            this.text = text;
            this.isChoice = isChoice;
        }
    }

    private XPopChoiceAnswerView.OnClickListener onClickListener;

    public void setOnClickListener(XPopChoiceAnswerView.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(List<ChoiceAnswerBean> strings);
    }
}
