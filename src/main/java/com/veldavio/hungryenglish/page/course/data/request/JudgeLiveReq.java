/*
 * Carries a live session rating as text plus a star count.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class JudgeLiveReq {
    public String evaluationContent;
    /**
     * A primitive int, so a rating left unset is sent as 0 stars; no range is checked here.
     */
    public int starNum;

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
    }
}
