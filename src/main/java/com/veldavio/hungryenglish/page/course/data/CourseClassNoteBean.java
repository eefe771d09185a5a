package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;

public class CourseClassNoteBean implements Serializable {

    /**
     * noticeId : 笔记id
     * noticeName : 笔记名称
     * noticeContent : 内容
     * issueTime : 发布时间 yyyy/MM/dd hh:mm格式
     */

    public int noticeId;
    public String noticeName;
    public String noticeContent;
    /**
     * issueTime stays as the server string. The field note gives the format yyyy/MM/dd hh:mm.
     */
    public String issueTime;
}
