/*
 * Gives each row holder its own CountDownTimer slot, which stays with the recycled view.
 */
package com.veldavio.hungryenglish.page.course.adapter;

import android.os.CountDownTimer;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CountDownViewHolder extends BaseViewHolder {
    /**
     * Null until some code assigns a timer to this row.
     */
    public CountDownTimer countDownTimer = null;

    public CountDownViewHolder(View itemView) {
        super(itemView);
    }
}
