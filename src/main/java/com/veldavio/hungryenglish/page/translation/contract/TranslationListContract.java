/*
 * MVP contract whose presenter initRv gets the group list, the error-notes label, the answer-count
 * label and a fragmentId int.
 */
package com.veldavio.hungryenglish.page.translation.contract;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface TranslationListContract {
    interface View{

    }
    interface Presenter {
        void initRv(RecyclerView mRvTranslation, TextView mTvErrorNotes, TextView mTvTotalAnswerCount, int fragmentId);
    }
    interface Model{
    }
}
