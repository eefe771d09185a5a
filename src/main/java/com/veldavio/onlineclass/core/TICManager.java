package com.veldavio.onlineclass.core;

import android.content.Context;
import android.text.TextUtils;

/**
 * Entry to the live classroom (whiteboard, live video and IM in one room).
 *
 * The remote whiteboard/video/IM service is not rebuilt here: this manager only keeps which
 * classroom the student is in. Joining checks the parameters and records the room; no video,
 * whiteboard or chat traffic takes place.
 */
public class TICManager {

    public interface TICCallback {
        void onSuccess();

        void onError(int code, String desc);
    }

    /** Error codes passed to TICCallback.onError. */
    private static final int ERR_NOT_INIT = 1;
    private static final int ERR_BAD_PARAM = 2;

    private static final TICManager instance = new TICManager();

    private Context context;
    private int sdkAppId;
    private int roomId;

    public static TICManager getInstance() {
        return instance;
    }

    public void init(Context context, int sdkAppId) {
        this.context = context.getApplicationContext();
        this.sdkAppId = sdkAppId;
    }

    /** Leaves any classroom and forgets the service. */
    public void unInit() {
        roomId = 0;
        sdkAppId = 0;
        context = null;
    }

    public void joinClassroom(int roomId, String userId, String userSig, TICCallback callback) {
        if (context == null || sdkAppId == 0) {
            callback.onError(ERR_NOT_INIT, "live service not initialised");
        } else if (roomId == 0 || TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_BAD_PARAM, "missing classroom or account");
        } else {
            this.roomId = roomId;
            callback.onSuccess();
        }
    }

    /** The callback may be null. */
    public void quitClassroom(TICCallback callback) {
        roomId = 0;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
