/*
 * Holds one recorded answer with its correction: audio, like data, original answer text, teacher
 * audio, four sub-scores each followed by a ScoringRubricBean list, and the total.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class SoundCorrectDetailBean {
    public int answerId;
    public String audioUrl;
    public int audioDuration;
    public String username;
    public boolean likeStatus;
    public int likeNum;
    public String createTime;
    public String originAnswers;
    public String teacherAudioUrl;
    /**
     * teacherAudioDuration is a String here but an int in SoundRecordMyBean.
     */
    public String teacherAudioDuration;
    public String practiceStatus;
    public double ccScore;//：内容切题度分数
    public List<ScoringRubricBean> ccScoringRubric;
    public double trScore;//：内容丰富度分数
    public List<ScoringRubricBean> trScoringRubric;
    public double graScore;//：语法分数
    public List<ScoringRubricBean> graScoringRubric;
    public double lrScore;//：词汇分数
    public List<ScoringRubricBean> lrScoringRubric;
    public double totalScore;//总分
}
