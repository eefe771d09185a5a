/*
 * Adapts a multi-type RecyclerView adapter to the single-layout case: the constructor registers
 * one ItemViewDelegate that claims every item and forwards binding to the subclass's convert. The
 * data list is kept in mDatas and edited in place by setData and clearData. Click and long-click
 * listeners are attached per holder and skip the first two adapter positions before reporting to
 * mOnItemClickListener.
 */
package com.valrovex.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.base.ItemViewDelegate;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public abstract class RvRefreshCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;

    public RvRefreshCommonAdapter(final Context context, final int layoutId, List<T> datas) {
        super(context, datas);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;

        // Because isForViewType returns true for any item and position, every row resolves to this
        // delegate and inflates layoutId.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder recycleViewHolder, T t, int position) {
                // The qualified this reaches the outer abstract convert rather than the delegate's
                // own method of the same name, which would call itself.
                RvRefreshCommonAdapter.this.convert(recycleViewHolder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder recycleViewHolder, T t, int position);

    /**
     * 刷新数据
     */
    public void setData(List<T> list) {
        // Clears and refills the existing list instead of swapping the reference, so any holder of
        // the same list sees the new items. Nothing here notifies the view, and a null argument
        // makes addAll throw after the list is already cleared.
        if (mDatas != null) {
            mDatas.clear();

            mDatas.addAll(list);
        }
    }

    public void clearData() {
        if (mDatas != null) {
            mDatas.clear();
        }
    }

    public List<T> getData() {
        return mDatas;
    }

    @Override
    protected void setListener(final ViewGroup parent, final ViewHolder recycleViewHolder, int viewType) {
        // Holders whose view type isEnabled rejects get neither listener.
        if (!isEnabled(viewType))
            return;
        recycleViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is offset by 2. For example, adapter position 5 is
                // data index 3, and the listener receives 5 again. Positions 0 and 1 are ignored.
                if (mOnItemClickListener != null && !mDatas.isEmpty()) {
                    // the first two adapter positions are not data items
                    int position = recycleViewHolder.getAdapterPosition()-2;
                    // getAdapterPosition gives -1 while a layout is pending, which becomes -3 here
                    // and is dropped as well.
                    if (position>=0)
                    {
                        mOnItemClickListener.onItemClick(v, recycleViewHolder, position+2);
                    }

                }
            }
        });

        recycleViewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null && !mDatas.isEmpty()) {
                    int position = recycleViewHolder.getAdapterPosition()-2;
                    if (position>=0)
                    {
                        return mOnItemClickListener.onItemLongClick(v, recycleViewHolder, position+2);
                    }
                }
                return false;
            }
        });
    }
}
