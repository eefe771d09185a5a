/*
 * Holds one mock exam record as MockExamDetailFragment reads it: topic names, answers with audio
 * for each part, timing, correction status and four scores, each followed by its rubric list. When
 * correctStatus is non-empty, the fragment copies every score and its list into a
 * CorrectRecordBean.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class MockExamDetailBean {
    public int mockExamId; //模考记录id
    public String part1TopicName;
    public String part23TopicName;
    public int teachAudioDuration;
    public String teachAudioUrl;//模考老师语音讲解
    public List<Part13AnswerBean> part1Answer;//part1
    public Part2AnswerBean part2Answer;//part2
    public List<Part13AnswerBean> part3Answer;//part3
    public String examTime;//模考时间
    public int answerDuration;//答题时长

    public String correctStatus;//是否有批改
    public double totalScore;

    public double fcScore;
    public List<ScoringRubricBean> fcScoringRubric;

    public double proScore;
    public List<ScoringRubricBean> proScoringRubric;

    public double graScore;
    public List<ScoringRubricBean> graScoringRubric;

    public double lrScore;
    public List<ScoringRubricBean> lrScoringRubric;


    public static class Part2AnswerBean {
        public List<String> questions;
        public String answerAudioUrl;
        public int answerAudioDuration;
    }

    /**
     * Shared by part 1 and part 3 answers. An empty answerAudioUrl makes the fragment show an
     * unanswered label in place of a player.
     */
    public static class Part13AnswerBean {
        public String question;
        public String answerAudioUrl;
        public int answerAudioDuration;
    }
}
