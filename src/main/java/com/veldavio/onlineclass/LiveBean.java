package com.veldavio.onlineclass;

import java.io.Serializable;

/**
 * A live lesson as GET personal/course/lives/{liveId} returns it.
 */
public class LiveBean implements Serializable {
    public int liveId;
    /** e.g. "2019-03-16 19:00:00" */
    public String liveStartTime;
    public String liveEndTime;
}
