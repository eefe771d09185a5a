/*
 * Rebuilds every tag view from the adapter: setAdapter unhooks the previous adapter, hooks
 * rebuildTags to the new one and builds at once. Each build removes all children and creates one
 * view per item, each with a click listener that reports its position.
 */
package com.valrovex.common.commonwidget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose children are the tag views of a TagAdapter, rebuilt on setAdapter and on the
 * adapter's notifyDataChanged(). A tap on a tag reports the tag's view and position.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (mTagAdapter != null) {
            // Unhooking the old adapter stops its notifyDataChanged from rebuilding this layout.
            mTagAdapter.setOnDataChanged(null);
        }
        mTagAdapter = adapter;
        adapter.setOnDataChanged(this::rebuildTags);
        rebuildTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private void rebuildTags() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            // Captured per view, so a tap reports the position at build time; positions refresh
            // only when notifyDataChanged rebuilds.
            final int position = i;
            View tagView = mTagAdapter.createView(this, i);
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tagView);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
