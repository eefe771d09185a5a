// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit), which no registry serves: the chat
// screen view. IM is a remote service, so it shows the conversation title and an empty message area.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayout extends LinearLayout {
    private TextView titleView;
    private TextView messageView;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title bar and the (empty) message area. */
    public void initDefault() {
        removeAllViews();
        titleView = new TextView(getContext());
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setPadding(0, 24, 0, 24);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setText("暂无消息");
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        if (titleView == null) {
            initDefault();
        }
        titleView.setText(chatInfo.getChatName());
    }
}
