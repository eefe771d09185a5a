/*
 * MVP contract; the presenter only sets up the sentence RecyclerView passed to it.
 */
package com.veldavio.hungryenglish.page.translation.contract;

import androidx.recyclerview.widget.RecyclerView;

public interface SentenceContract {
    interface View{

    }
    interface Presenter{
        void initRv(RecyclerView mRvSentence);
    }
    interface Model{
    }
}
