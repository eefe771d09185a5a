/*
 * MVP contract whose only method lets the presenter set up the question list and the total and
 * current count labels.
 */
package com.veldavio.hungryenglish.page.translation.contract;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface ChangeContract {
    interface View{

    }
    interface Presenter{
        void initRv(RecyclerView mRvQuestions, TextView mTvTotalAnswerCount, TextView mTvCurrentCount);
    }
    interface Model{

    }
}
