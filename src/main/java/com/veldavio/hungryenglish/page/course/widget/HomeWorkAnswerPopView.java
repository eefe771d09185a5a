/*
 * Centered popup that shows a given text in a content view, with a close icon that dismisses it.
 * Its size is capped at 80% of the screen width and 70% of the screen height.
 */
package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.veldavio.hungryenglish.R;

public class HomeWorkAnswerPopView extends CenterPopupView {

    private String homeWork = "";

    public HomeWorkAnswerPopView(@NonNull Context context, String homeWork) {
        super(context);
        this.homeWork = homeWork;
    }

    @Override
    protected void onCreate() {
        AppCompatImageView closeImage = findViewById(R.id.closeAiv);
        AppCompatTextView contentText = findViewById(R.id.contentAtv);
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The text is set when the popup is created, from the value given to the constructor.
        contentText.setText(homeWork);
    }

    @Override
    protected int getMaxWidth() {
        // For example, a 1080 px wide screen gives a maximum width of 864 px.
        return (int) (ScreenUtil.getScreenWidth(getContext()) * 0.8f);
    }

    @Override
    protected int getMaxHeight() {
        // For example, a 2000 px tall screen gives a maximum height of 1400 px.
        return (int) (ScreenUtil.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.home_work_answer_pop_view;
    }
}
