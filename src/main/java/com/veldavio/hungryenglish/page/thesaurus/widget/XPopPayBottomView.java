/*
 * Bottom popup with a message and a single button, both texts given to the constructor and applied
 * in onCreate. Tapping the button dismisses the sheet first. It then passes the click to the
 * listener from setListener; with no listener the tap only closes the sheet.
 */
package com.veldavio.hungryenglish.page.thesaurus.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;

/**
 * Bottom sheet with a message and one button (e.g. "立即购买"). The button closes the sheet and then
 * calls the listener set with setListener.
 */
public class XPopPayBottomView extends BottomPopupView {
    private String mMsg;
    private String mBtnName;
    private View.OnClickListener mListener;

    public XPopPayBottomView(@NonNull Context context, String msg, String btnName) {
        super(context);
        mMsg = msg;
        mBtnName = btnName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_pay_bottom_view;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_msg)).setText(mMsg);
        TextView btn = findViewById(R.id.tv_btn);
        btn.setText(mBtnName);
        btn.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onClick(v);
            }
        });
    }

    /**
     * Can be set before or after the sheet is shown, since the button's handler reads mListener at
     * tap time.
     */
    public void setListener(View.OnClickListener listener) {
        mListener = listener;
    }
}
