/*
 * Carries the comment text for a chapter.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class JudgeChapterReq {
    public String commentContent;
}
