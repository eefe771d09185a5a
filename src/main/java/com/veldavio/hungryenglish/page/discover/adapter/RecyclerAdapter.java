package com.veldavio.hungryenglish.page.discover.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Plain RecyclerView adapter: subclasses give each item's layout (used as its view type) and a
 * holder for an inflated row. Holders are bound with ButterKnife and get their item in onBind; a
 * tap on a row goes to the listener with that row's item.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder<T>> {
    private final List<T> mDataList = new ArrayList<>();
    private AdapterListenerImpl<T> mListener;

    /** The layout resource of the item at position; it also serves as the view type. */
    public abstract int getItemLayout(T data, int position);

    public abstract ViewHolder<T> onCreateViewHolder(View root, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemLayout(mDataList.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        ViewHolder<T> holder = onCreateViewHolder(root, viewType);
        root.setOnClickListener(v -> {
            if (mListener != null && holder.mData != null) {
                mListener.onItemClick(holder, holder.mData);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.mData = mDataList.get(position);
        holder.onBind(holder.mData);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void addAllData(Collection<T> data) {
        if (data != null) {
            int start = mDataList.size();
            mDataList.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void replace(Collection<T> data) {
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setAdapterListener(AdapterListenerImpl<T> listener) {
        mListener = listener;
    }

    /** Row tap listener; subclasses override onItemClick. */
    public static class AdapterListenerImpl<T> {
        public void onItemClick(ViewHolder<T> holder, T data) {
        }
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        protected T mData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        protected abstract void onBind(T data);
    }
}
