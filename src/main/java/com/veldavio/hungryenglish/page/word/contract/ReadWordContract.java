/*
 * Has the same shape as ReadReplaceContract: empty Model and View, and a Presenter whose initRV
 * takes a RecyclerView, three TextViews and a refresh layout.
 */
package com.veldavio.hungryenglish.page.word.contract;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public interface ReadWordContract {
    interface Model {}
    interface View{}
    interface Presenter {
        void initRV(RecyclerView recyclerView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TwinklingRefreshLayout refreshLayout);
    }
}
