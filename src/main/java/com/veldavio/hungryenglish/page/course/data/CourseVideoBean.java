package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;

/**
 * Serializable because CourseClassBean holds a list of these. issueTime uses the short MM/dd form.
 */
public class CourseVideoBean implements Serializable {

    /**
     * videoId : 0
     * videoTitle : 视频标题
     * videoPerson : 视频作者名称
     * videoDesc : 视频介绍
     * videoUrl : 视频地址
     * videoCoverUrl : 视频封面
     * issueTime : 发布时间,格式: 04/08
     */

    public int videoId;
    public String videoTitle;
    public String videoPerson;
    public String videoDesc;
    public String videoUrl;
    public String videoCoverUrl;
    public String issueTime;
    public String updateTime;
}
