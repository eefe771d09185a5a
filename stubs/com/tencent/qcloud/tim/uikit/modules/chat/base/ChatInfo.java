// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit), which no registry serves: the
// conversation a ChatLayout shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

public class ChatInfo {
    private String chatName;
    private String id;
    private boolean topChat;
    private TIMConversationType type;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }
}
