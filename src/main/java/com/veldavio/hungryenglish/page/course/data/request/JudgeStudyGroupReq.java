/*
 * Carries a study group comment with its class and custom ids as ints. Both ids default to 0 when
 * their setters are never called.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class JudgeStudyGroupReq {

    /**
     * Fields are public, so the getters and setters are not the only access path.
     */
    public int classId;
    public int customId;
    public String commentContent;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
