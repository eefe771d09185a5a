/*
 * Declares empty Model and View interfaces and a Presenter whose one method receives two
 * RecyclerViews and a TwinklingRefreshLayout to set up together.
 */
package com.veldavio.hungryenglish.page.word.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public interface HearingWordContract {
    interface Model {}
    interface View {}
    interface Presenter {
        void initRv(RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight, TwinklingRefreshLayout refreshLayout);
    }
}
