/*
 * Shows a fixed agree/decline notice in a centered popup, and its message links to two agreement
 * pages opened in CommonWebViewActivity. Either button dismisses the popup and then reports the
 * choice through XPopMsgDialogView's OnMsgDialogClick: true for agree, false for decline. The
 * chained setters store their values and return this.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.home.util.SpanUtils;
import com.veldavio.hungryenglish.page.main.CommonWebViewActivity;

public class XPopYinSiDialogView extends CenterPopupView {

    private String titleStr;
    private String msgStr;
    private String msgLightStr;
    private String cancelStr;
    private String okStr;
    /**
     * Callback shared by both buttons; when it is null a tap only dismisses the popup.
     */
    XPopMsgDialogView.OnMsgDialogClick onMsgDialogClick;
    private String okColor = "#FFB83F";

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_msg_dialog_view;
    }

    public XPopYinSiDialogView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView d_title = findViewById(R.id.d_title);
        TextView d_msg = findViewById(R.id.d_msg);
        TextView d_light_msg = findViewById(R.id.d_light_msg);
        TextView d_cancel = findViewById(R.id.d_cancel);
        View v_line = findViewById(R.id.v_line);
        TextView d_ok = findViewById(R.id.d_ok);
        d_title.setText("提示");
        d_cancel.setText("不同意");
        d_ok.setText("同意");

        // SpanUtils builds the message on d_msg piece by piece, and each setClickSpan styles the
        // segment appended just before it, so only the two bracketed titles are tappable and each
        // opens its page with its own title.
        SpanUtils infoSpan = SpanUtils.with(d_msg)
                .append("我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，在使用示例应用前，请您认真查阅");
        infoSpan.append("《隐私政策》").setClickSpan(Color.parseColor("#FFB83F"), false, view -> getContext().startActivity(CommonWebViewActivity.makeIntent(
                getContext(), "隐私协议", "http://agreement.app.example/policy.html"))).append(" 和 ");
        infoSpan.append("《用户协议》").setClickSpan(Color.parseColor("#FFB83F"), false, view -> getContext().startActivity(CommonWebViewActivity.makeIntent(
                getContext(), "用户政策", "http://agreement.app.example/protocol.html")));
        // create() finishes the chain begun with SpanUtils.with(d_msg).
        infoSpan.append("，您同意并接受全部条款后再使用我们的服务。").create();
        d_ok.setOnClickListener(view -> {
            // Dismissing comes before the callback on both buttons, so the popup is already
            // closing when the listener runs.
            dismiss();
            if (onMsgDialogClick != null) {
                onMsgDialogClick.onClick(true);
            }
        });
        d_cancel.setOnClickListener(view -> {
            dismiss();
            if (onMsgDialogClick != null) {
                onMsgDialogClick.onClick(false);
            }
        });


    }

    /**
     * Returns this so the setters can be chained while building the dialog.
     */
    public XPopYinSiDialogView setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public XPopYinSiDialogView setMsgStr(String msgStr) {
        this.msgStr = msgStr;
        return this;
    }

    public XPopYinSiDialogView setMsgLightStr(String msgLightStr) {
        this.msgLightStr = msgLightStr;
        return this;
    }

    public XPopYinSiDialogView setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    public XPopYinSiDialogView setOkStr(String okStr) {
        this.okStr = okStr;
        return this;
    }

    public XPopYinSiDialogView setOkColor(String okColor) {
        this.okColor = okColor;
        return this;
    }

    public XPopYinSiDialogView setOnMsgDialogClick(XPopMsgDialogView.OnMsgDialogClick onMsgDialogClick) {
        this.onMsgDialogClick = onMsgDialogClick;
        return this;
    }

}
