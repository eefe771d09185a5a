/*
 * Centered notice popup showing one message and three buttons. Close only dismisses, while the
 * sign and buy buttons first call the matching ClickViewListener method and then dismiss. The
 * notice text is copied into the view once in onCreate, so setNoticeStr must come before the popup
 * is created.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;

public class XPopNoPermissionView extends CenterPopupView {


    String noticeStr;
    private TextView noticeMsg;
    ClickViewListener clickViewListener;

    public XPopNoPermissionView(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        noticeMsg = findViewById(R.id.notice_msg);
        noticeMsg.setText(noticeStr);

        findViewById(R.id.p_close).setOnClickListener((v)->{
            dismiss();
        });

        findViewById(R.id.p_sign).setOnClickListener((v)->{
            // The listener is optional. Without one, the sign and buy buttons act just like close.
            if(clickViewListener!=null)
                clickViewListener.onClickSign();
            dismiss();
        });

        findViewById(R.id.p_buy).setOnClickListener((v)->{
            if(clickViewListener!=null)
                clickViewListener.onClickBuy();
            dismiss();
        });
    }



    public void setClickViewListener(ClickViewListener clickViewListener) {
        this.clickViewListener = clickViewListener;
    }


    public void setNoticeStr(String noticeStr) {
        this.noticeStr = noticeStr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_no_permission_view;
    }

    public interface ClickViewListener {
        void onClickSign();

        void onClickBuy();
    }

}
