/*
 * Describes one live session as a Serializable value, with its cover, start and end times, status,
 * stream and replay URLs, title and play count.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;

public class VideoListBean implements Serializable {

    public int liveId;
    public String liveCoverUrl;
    public String liveStartTime;
    public String liveEndTime;
    public String liveStatus;
    public String liveStreamUrl;
    public String liveVideoUrl;
    public String liveTitle;
    public int playTimes;
}
