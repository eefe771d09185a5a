/*
 * A popup with a partial shadow that lists sort option strings in a vertical RecyclerView. Tapping
 * a row forwards the tap to the listener given through setItemClickListener and then dismisses the
 * popup. mRvSort is filled in by ButterKnife in onCreate through SortPopView_ViewBinding, so it
 * can only be used after that call.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.adapter.SortPopAdapter;

import java.util.List;

/**
 * @description: 排序弹窗
 */

public class SortPopView extends PartShadowPopupView {

    @BindView(R.id.rv_sort)
    RecyclerView mRvSort;
    private OnItemClickListener mItemClickListener;
    /**
     * Kept by reference from the constructor and handed to the adapter only when onCreate runs.
     */
    private List<String> mList;

    public SortPopView(Context context, List<String> name) {
        super(context);
        mList = name;
    }

    //设置条目点击回调
    public void setItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must come before any use of mRvSort, which is null until bound.
        ButterKnife.bind(this);
        mRvSort.setLayoutManager(new LinearLayoutManager(getContext()));
        SortPopAdapter sortPopAdapter = new SortPopAdapter(mList);
        mRvSort.setAdapter(sortPopAdapter);
        sortPopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener must be set before a row is tapped, since it is called without a
                // null check. Dismissal happens only after the callback returns.
                mItemClickListener.onItemClick(adapter, view, position);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.spiner_window_layout;
    }

}
