/*
 * Carries the reason text for a custom service check.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class CustomServiceCheckReq {

    public String questionReason;

    public String getQuestionReason() {
        return questionReason;
    }

    public void setQuestionReason(String questionReason) {
        this.questionReason = questionReason;
    }
}
