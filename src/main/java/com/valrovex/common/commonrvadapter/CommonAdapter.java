/*
 * Registers one delegate that accepts every item, so MultiItemTypeAdapter gives every row view
 * type 0 and inflates the layout passed to the constructor, and each bind is routed to the
 * subclass's convert().
 */
package com.valrovex.common.commonrvadapter;

import android.content.Context;

import com.valrovex.common.commonrvadapter.base.ItemViewDelegate;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout; the subclass fills each row in convert().
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Matching every item makes this delegate index 0 for all rows, so any delegate
                // added later is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Hands the row's item and position to the subclass.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
