package com.veldavio.onlineclass;

import java.io.Serializable;

/**
 * What a student needs to enter a live classroom, from GET live/im/student/account: the live
 * service's app id, the student's account there and its signature, the classroom number and the
 * lesson name. Passed to ClassRoomActivity as the "data" extra.
 */
public class LiveParamBean implements Serializable {
    public int sdkAppId;
    public String userId;
    public String userSig;
    public int roomId;
    public String liveName;
}
