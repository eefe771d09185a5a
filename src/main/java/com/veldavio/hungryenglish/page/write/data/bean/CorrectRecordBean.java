/*
 * Serializable record of one correction. It holds identifiers and status strings, a total score
 * and six dimension scores, a scoring-rubric list for each of those six dimensions, and the
 * corrector's comments. Each xxScore field pairs with the xxScoringRubric list of the same prefix.
 * All scores are strings, so any arithmetic on them needs parsing first.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import com.veldavio.hungryenglish.page.speak.data.bean.CorrectCommentsBean;
import com.veldavio.hungryenglish.page.speak.data.bean.ScoringRubricBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this record only succeeds if every non-null field's type can also be
 * serialized. That includes the rubric and comment beans from the speak package.
 */
public class CorrectRecordBean implements Serializable {

    public String id;
    public String correctRecordId;
    public String writeId;
    public String recorrectApplyTime;
    public String refusalReason;
    public String correctStatus;
    public String questionReason;
    public String pageType;

    /**
     * 总分
     */
    public String totalScore;
    /**
     * 任务完成 分数
     */
    public String trScore;
    /**
     * 内容聚焦  分数
     */
    public String fcScore;
    /**
     * 内容发展  分数
     */
    public String proScore;
    /**
     * 词汇语法得分
     */
    public String lrScore;
    /**
     * 句式 分数
     */
    public String ccScore;
    public String wordName;
    /**
     * 语用得分
     */
    public String graScore;

    public String wordUrl;

    /**
     * 任务完成
     */
    public List<ScoringRubricBean> trScoringRubric;
    /**
     * 内容聚焦
     */
    public List<ScoringRubricBean> fcScoringRubric;
    /**
     * 内容发展
     */
    public List<ScoringRubricBean> proScoringRubric;
    /**
     * 词汇语法
     */
    public List<ScoringRubricBean> lrScoringRubric;
    /**
     * 句式
     */
    public List<ScoringRubricBean> ccScoringRubric;
    /**
     * 语用
     */
    public List<ScoringRubricBean> graScoringRubric;

    /**
     * 批改人 评语
     */
    public List<CorrectCommentsBean> correctComments;


}
