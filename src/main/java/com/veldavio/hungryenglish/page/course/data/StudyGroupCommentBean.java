/*
 * Holds one study group comment with its author and time.
 */
package com.veldavio.hungryenglish.page.course.data;

public class StudyGroupCommentBean {
    public int commentId;
    public String accountName;
    public String avatarUrl;
    public String commentContent;
    public String commentTime;
}
