package com.veldavio.pushservice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.veldavio.pushservice.entity.PushMessage;
import com.veldavio.pushservice.handler.AbstractMessageHandler;

import cn.jpush.android.api.JPushInterface;

/**
 * Push facade over JPush: starts it, ties the device to the signed-in account through an alias, and
 * hands received messages and notification taps to the app's message handler.
 */
public class PushManager {

    /** Result of {@link #init}: code 0 means JPush was started. */
    public interface InitCallback {
        void onResult(int code, String msg);
    }

    private static final PushManager instance = new PushManager();

    private Context context;
    private AbstractMessageHandler messageHandler;
    private int sequence;

    private PushManager() {
    }

    public static void init(Application application, InitCallback callback) {
        instance.context = application.getApplicationContext();
        JPushInterface.init(instance.context);
        if (callback != null) {
            callback.onResult(0, "JPush started");
        }
    }

    /** Always the same instance, also before init (push not started: alias calls then do nothing). */
    public static PushManager getInstance() {
        return instance;
    }

    public void setDebug(boolean debug) {
        JPushInterface.setDebugMode(debug);
    }

    public void setMessageHandler(AbstractMessageHandler handler) {
        messageHandler = handler;
    }

    /** Ties push to this account, e.g. "ACCOUNT42"; a later alias replaces it. */
    public void setJPushAlias(Activity activity, String alias) {
        if (context != null) {
            JPushInterface.setAlias(activity.getApplicationContext(), ++sequence, alias);
        }
    }

    /**
     * Unties the device from the account on sign-out. JPush keeps a single alias per device, so the
     * current one is removed whatever alias and type are given.
     */
    public void deleteAlias(String alias, String aliasType) {
        if (context != null) {
            JPushInterface.deleteAlias(context, ++sequence);
        }
    }

    /** The user tapped a push notification; goes to the message handler, if one is set. */
    public void onNotificationClicked(Context context, PushMessage message) {
        if (messageHandler != null) {
            messageHandler.onNotificationClicked(context, message);
        }
    }
}
