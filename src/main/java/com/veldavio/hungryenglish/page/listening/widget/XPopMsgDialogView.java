/*
 * Centered confirm dialog with a title, a message, an optional highlighted message, and OK and
 * cancel buttons. The chained setters only store values. onCreate reads them once and applies each
 * non-empty one over the layout's own text, so they take effect only if called before the popup is
 * created. Both buttons dismiss first and then report through OnMsgDialogClick, with true for OK
 * and false for cancel.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;

public class XPopMsgDialogView extends CenterPopupView {


    OnMsgDialogClick onMsgDialogClick;
    private String titleStr;
    private String msgStr;
    private String msgLightStr;
    private String cancelStr;
    private String okStr;
    /**
     * When false, OK still dismisses the dialog but no callback is made.
     */
    private boolean okClickable = true;
    /**
     * Passed to Color.parseColor, so it must be a color string that method accepts, such as
     * "#RRGGBB". An empty value keeps the layout's color.
     */
    private String okColor="#FFB83F";
    private boolean mIsShowCancel=true;


    public XPopMsgDialogView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView dTitle = findViewById(R.id.d_title);
        TextView dMsg = findViewById(R.id.d_msg);
        TextView dLightMsg = findViewById(R.id.d_light_msg);
        TextView dCancel = findViewById(R.id.d_cancel);
        View line = findViewById(R.id.v_line);
        TextView dOk = findViewById(R.id.d_ok);

        // Null or empty strings are skipped, which leaves the text defined in the layout.
        if (!TextUtils.isEmpty(titleStr)) {
            dTitle.setText(titleStr);
        }
        if (!TextUtils.isEmpty(msgStr)) {
            dMsg.setText(msgStr);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            dCancel.setText(cancelStr);
        }
        if (!TextUtils.isEmpty(okStr)) {
            dOk.setText(okStr);
        }
        if (!TextUtils.isEmpty(okColor)) {
            dOk.setTextColor(Color.parseColor(okColor));
        }

        // The highlighted message row takes no space at all unless text was given.
        if (!TextUtils.isEmpty(msgLightStr)) {
            dLightMsg.setVisibility(View.VISIBLE);
            dLightMsg.setText(msgLightStr);
        } else {
            dLightMsg.setVisibility(View.GONE);
        }


        // Hiding cancel also hides the divider line next to it, so OK stands alone.
        if(mIsShowCancel) {
            dCancel.setVisibility(VISIBLE);
        }else {
            dCancel.setVisibility(GONE);
            line.setVisibility(GONE);
        }


        dOk.setOnClickListener((v) -> {
            dismiss();
            if (onMsgDialogClick != null && okClickable) {
                onMsgDialogClick.onClick(true);
            }

        });


        // Cancel reports false whatever okClickable is set to.
        dCancel.setOnClickListener((v) -> {
            dismiss();
            if (onMsgDialogClick != null) {
                onMsgDialogClick.onClick(false);
            }
        });

    }


    public XPopMsgDialogView setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public XPopMsgDialogView setMsgStr(String msgStr) {
        this.msgStr = msgStr;
        return this;
    }

    public XPopMsgDialogView setMsgLightStr(String msgLightStr) {
        this.msgLightStr = msgLightStr;
        return this;
    }

    public XPopMsgDialogView setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public XPopMsgDialogView setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public XPopMsgDialogView setOkClickable(boolean okClickable) {
        this.okClickable = okClickable;
        return this;
    }

    public XPopMsgDialogView setOkColor(String okColor) {
        this.okColor = okColor;
        return this;
    }

    public XPopMsgDialogView setOnMsgDialogClick(OnMsgDialogClick onMsgDialogClick) {
        this.onMsgDialogClick = onMsgDialogClick;
        return this;
    }


    public XPopMsgDialogView setShowCancel(boolean showCancel) {
        mIsShowCancel = showCancel;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_msg_dialog_view;
    }

    public interface OnMsgDialogClick {
        void onClick(boolean ok);
    }

}
