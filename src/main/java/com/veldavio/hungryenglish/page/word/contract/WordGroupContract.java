/*
 * Declares empty Model and View interfaces and a Presenter whose initRv takes one RecyclerView and
 * a TwinklingRefreshLayout to set up together.
 */
package com.veldavio.hungryenglish.page.word.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public interface WordGroupContract {
    interface Model {}
    interface View{}
    interface Presenter{
        void initRv(RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout);
    }
}
