/*
 * Holds a topic's detail: two topic ids, the practiceNum and freeCorrectNum counts, the user's
 * answer, the newest answers by others, and the question list with audio.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class Part13DetailBean {
    public int preTopicId;
    public int nextTopicId;
    public int practiceNum;
    public int freeCorrectNum;
    public MyAnswerBean myAnswer;
    public List<LatestNewestAnswersBean> latestNewestAnswers;//最新的同学语音回答
    public List<QuestionsBean> questions;

    public static class QuestionsBean {
        /**
         * questionNo is a String in this bean but an int in Part13QuestionBean.
         */
        public String questionNo;
        public String question;
        public String audioUrl;
        public int audioDuration;
    }

    /**
     * Has the same fields as MyAnswerBean, minus practiceStatus and totalScore.
     */
    public static class LatestNewestAnswersBean {
        public int answerId;
        public String username;
        public String audioUrl;
        public int audioDuration;
        public boolean likeStatus;
        public int likeNum;
        public String createTime;
    }

    public static class MyAnswerBean {
        public int answerId;
        public String audioUrl;
        public int audioDuration;
        public String username;
        public String practiceStatus;
        public boolean likeStatus;
        public int likeNum;
        /**
         * totalScore is a String here, unlike the int in Part2DetailBean's MyAnswerBean.
         */
        public String totalScore;
        public String createTime;
    }
}
