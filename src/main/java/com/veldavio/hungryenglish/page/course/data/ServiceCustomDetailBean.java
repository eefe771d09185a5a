/*
 * Holds one custom correction record: the submitted images, question and opinions in two
 * languages, four criterion scores with a total, the correction status with any refusal or
 * re-correction details, and rubric and comment lists built from the speak-page beans.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.veldavio.hungryenglish.page.speak.data.bean.CorrectCommentsBean;
import com.veldavio.hungryenglish.page.speak.data.bean.ScoringRubricBean;

import java.util.List;

public class ServiceCustomDetailBean {
    public String imageUrls;
    public String question;
    public String questionReason;
    public String cnOpinion;
    public String enOpinion;
    public double ccScore;
    public double lrScore;
    public double graScore;
    public double trScore;
    public double totalScore;
    public String correctStatus;
    public int compositionId;
    public String refusalReason;
    public String recorrectApplyTime;
    /**
     * Each rubric list pairs with the score field of the same prefix: cc with ccScore, lr with
     * lrScore, gra with graScore and tr with trScore.
     */
    public List<ScoringRubricBean> ccScoringRubric;
    public List<ScoringRubricBean> lrScoringRubric;
    public List<ScoringRubricBean> graScoringRubric;
    public List<ScoringRubricBean> trScoringRubric;
    public List<CorrectCommentsBean> correctComments;
}
