/*
 * Declares empty Model and View interfaces and a Presenter whose init takes a RecyclerView, a
 * title, an int list type and two TextViews.
 */
package com.veldavio.hungryenglish.page.word.contract;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public interface ReadWordListContract {
    interface Model {}
    interface View {}
    interface Presenter {
        void init(RecyclerView recyclerView,String title,int listType, TextView firstTextView, TextView secondTextView);
    }
}
