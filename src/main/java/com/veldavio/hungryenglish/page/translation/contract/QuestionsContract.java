/*
 * MVP contract whose presenter init takes the question list, the title bar, the error-notes label
 * and a homeworkState int; View and Model declare nothing.
 */
package com.veldavio.hungryenglish.page.translation.contract;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public interface QuestionsContract {
    interface View {

    }

    interface Presenter {
        void init(RecyclerView mRvQuestions, TitleToolBar mTbTitle, TextView mTvErrorNotes, int homeworkState);
    }

    interface Model {
    }
}
