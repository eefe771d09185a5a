/*
 * Handles push notifications. Plain received messages are ignored. A tapped notification opens
 * NoticeClickActivity with four string extras taken from the push payload.
 */
package com.veldavio.hungryenglish.app;

import android.content.Context;
import android.content.Intent;

import com.veldavio.hungryenglish.page.main.NoticeClickActivity;
import com.veldavio.pushservice.entity.PushMessage;
import com.veldavio.pushservice.handler.AbstractMessageHandler;

import java.util.Map;


public class PushMessageHandler extends AbstractMessageHandler {
    @Override
    public void onReceiveMessage(Context context, PushMessage msg) {
        // Pass-through messages are deliberately dropped.
        return;
    }

    @Override
    public void onNotificationClicked(Context context, PushMessage msg) {

        Map<String, String> map  =msg.getExtras();
        // When a payload has no extras, a tap opens nothing.
        if(map != null){
            // Missing keys come back as null and are passed on as null extras.
            String dataType = map.get("dataType");
            String noticeId = map.get("noticeId");
            String classId = map.get("classId");
            String content = map.get("content");
            Intent intent = new Intent(context, NoticeClickActivity.class);
            // NEW_TASK is needed because the context may not be an Activity. CLEAR_TOP removes the
            // activities above an existing NoticeClickActivity in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("dataType",dataType);
            intent.putExtra("noticeId",noticeId);
            intent.putExtra("classId",classId);
            intent.putExtra("content",content);
            context.startActivity(intent);
        }
    }
}
