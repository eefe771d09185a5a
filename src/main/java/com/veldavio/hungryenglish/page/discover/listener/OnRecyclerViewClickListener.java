/*
 * Callback for a click on a RecyclerView item, given the clicked View.
 */
package com.veldavio.hungryenglish.page.discover.listener;

import android.view.View;

public interface OnRecyclerViewClickListener {
    void onItemClickListener(View view);
}
