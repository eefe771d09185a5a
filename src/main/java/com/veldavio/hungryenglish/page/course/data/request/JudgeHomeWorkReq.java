/*
 * Carries a homework comment with optional image and audio URLs. Its ids are strings, while
 * JudgeStudyGroupReq sends them as ints.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class JudgeHomeWorkReq {

    public String  classId;
    public String  customId;
    public String commentContent;
    public String imageUrl;
    public String  audioUrl;

    /**
     * Arguments are all strings in field order, so two ids swapped at a call site still compile.
     */
    public JudgeHomeWorkReq(String  classId, String customId, String commentContent, String imageUrl, String audioUrl) {
        this.classId = classId;
        this.customId = customId;
        this.commentContent = commentContent;
        this.imageUrl = imageUrl;
        this.audioUrl = audioUrl;
    }
}
