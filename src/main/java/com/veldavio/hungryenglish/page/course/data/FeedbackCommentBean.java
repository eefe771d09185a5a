package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

/**
 * One feedback comment. It has the same fields as BookChapterCommentBean and
 * CourseHomeWorkCommentBean.
 */
public class FeedbackCommentBean {

    /**
     * commentId : 评论id
     * commentContent : 评论内容
     * commentTime : 评论时间
     * nickname : 学生昵称
     * avatar : 头像地址
     * likeNum : 点赞数量
     * replyable : 是否可以回复该评论
     * adminTag : 是否为管理员评论标签
     * likeStatus : 是否点赞
     * deletable : 是否可以删除该评论
     * comments : []
     */

    public int commentId;
    public String commentContent;
    public String commentTime;
    public String nickname;
    public String avatar;
    public int likeNum;
    public boolean replyable;
    public boolean adminTag;
    public boolean likeStatus;
    public boolean deletable;
    /**
     * Replies are untyped, so each element must be cast before use.
     */
    public List<?> comments;
}
