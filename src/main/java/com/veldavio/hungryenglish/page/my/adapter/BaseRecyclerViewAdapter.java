/*
 * Base adapter where every row inflates the same layout into a RecyclerViewHolder. Binding passes
 * the list item at the row's position to the subclass's onBindData.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of one row layout over a list: subclasses fill each row in onBindData.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    protected Context mContext;
    /**
     * Kept as given rather than copied, so changes to the caller's list show only after a notify
     * call.
     */
    protected List<T> mList;
    private final int mLayoutId;

    public BaseRecyclerViewAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list;
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the row itself, while the parent still
        // supplies the layout params.
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        onBindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and mList.get is never reached.
        return mList == null ? 0 : mList.size();
    }

    protected abstract void onBindData(RecyclerViewHolder holder, T data, int position);
}
