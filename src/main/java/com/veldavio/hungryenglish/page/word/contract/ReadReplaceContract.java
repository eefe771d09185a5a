/*
 * Declares empty Model and View interfaces plus a Presenter whose initRV takes one RecyclerView,
 * three TextViews and a TwinklingRefreshLayout to set up in a single call.
 */
package com.veldavio.hungryenglish.page.word.contract;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public interface ReadReplaceContract {

    interface Model {}
    interface View {}
    interface Presenter {
        void initRV(RecyclerView recyclerView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TwinklingRefreshLayout refreshLayout);
    }
}
