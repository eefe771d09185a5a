package com.veldavio.hungryenglish.page.course.data;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

/**
 * Full feedback article with likes, collection state and comments.
 */
public class FeedbackDetailBean {


    /**
     * feedbackId : 反馈id
     * feedbackTitle : 反馈标题
     * feedbackContent : 内容
     * readNum : 阅读量
     * likeNum : 点赞数
     * publishTime : 发布时间
     * happenTime : 学生上传时间
     * examDate : 考试时间(类型是存备考笔记必传的参数，其余类型不传)
     * feedbackTag : 标签(类型是存备考笔记必传的参数，其余类型不传)
     * feedbackCoverurl : 封面
     * feedbackDesc : 描述
     * comments : []
     * likeStatus : 是否点赞
     * collectStatus : 是否收藏
     */

    public int feedbackId;
    public String feedbackTitle;
    public String feedbackContent;
    public int readNum;
    public int likeNum;
    public String publishTime;
    public String happenTime;
    /**
     * Per the field notes, examDate and feedbackTag are sent only for the prep-note type.
     */
    public String examDate;
    public String feedbackTag;
    public String feedbackCoverurl;
    public String feedbackDesc;
    public boolean likeStatus;
    public boolean collectStatus;
    public List<CommentBean> comments;
}
