/*
 * Opens a one-to-one chat screen built on the Tencent IM UI kit's ChatLayout, using a fixed peer
 * id and title.
 */
package com.veldavio.hungryenglish.page.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.veldavio.hungryenglish.R;

/**
 * IM聊天
 */
public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        final ChatLayout chatLayout = findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        // The conversation is hard-coded: C2C type means a single peer identified by the id rather
        // than a group, and it is not pinned to the top.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName("聊天Name1");
        chatInfo.setId("user1");
        chatInfo.setTopChat(false);
        chatInfo.setType(TIMConversationType.C2C);
        chatLayout.setChatInfo(chatInfo);
    }
}
