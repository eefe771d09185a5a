/*
 * Holds one feedback list entry and reformats its happenTime for display.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.valrovex.common.commonutils.TimeUtils;

import java.text.SimpleDateFormat;

public class FeedBackBean {

    /**
     * feedbackId : 反馈id
     * feedbackTitle : 反馈标题
     * readNum : 阅读量
     * likeNum : 点赞数
     * publishTime : 发布时间
     * feedbackDesc : 描述
     * feedbackCoverurl : 封面
     * happenTime : 学员发布时间
     */

    public int feedbackId;
    public String feedbackTitle;
    public int readNum;
    public int likeNum;
    public String publishTime;
    public String feedbackDesc;
    public String feedbackCoverurl;
    public String happenTime;

    /**
     * Parses happenTime with TimeUtils.string2Millis and prints it as month-day hour:minute, such
     * as 03-16 19:00; any exception yields an empty string. A new SimpleDateFormat per call avoids
     * sharing that non-thread-safe class.
     */
    public String getHappenTime() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
            return TimeUtils.millis2String(TimeUtils.string2Millis(happenTime), dateFormat);
        } catch (Exception ex) {
            return "";
        }
    }
}
