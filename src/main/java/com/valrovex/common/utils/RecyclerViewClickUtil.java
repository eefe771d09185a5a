package com.valrovex.common.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands every row view of a RecyclerView, with its adapter position, to a callback as the row is
 * attached to the list, so the caller can wire clicks on views inside the row (a row that lacks
 * such a view is simply skipped by the caller).
 */
public class RecyclerViewClickUtil {

    public static void setClickListener(RecyclerView recyclerView, OnItemViewListener listener) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemView(view, position);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public interface OnItemViewListener {
        void onItemView(View view, int position);
    }
}
