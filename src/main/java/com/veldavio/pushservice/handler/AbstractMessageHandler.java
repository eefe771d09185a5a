package com.veldavio.pushservice.handler;

import android.content.Context;

import com.veldavio.pushservice.entity.PushMessage;

/**
 * The app's push callbacks, set with PushManager.setMessageHandler.
 */
public abstract class AbstractMessageHandler {

    /** A pass-through message (not shown as a notification) arrived. */
    public abstract void onReceiveMessage(Context context, PushMessage msg);

    /** The user tapped a notification; the context need not be an Activity. */
    public abstract void onNotificationClicked(Context context, PushMessage msg);
}
