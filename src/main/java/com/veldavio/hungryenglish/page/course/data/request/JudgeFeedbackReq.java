/*
 * Carries the comment text of a feedback entry.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class JudgeFeedbackReq {

    public String commentContent;
}
