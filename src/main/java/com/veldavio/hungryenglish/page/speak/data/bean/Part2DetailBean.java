/*
 * Holds one topic's part 2 detail: two topic ids, question info, the user's answer, the newest
 * answers from others and related story links. Unlike Part13DetailBean, practiceNum and
 * freeCorrectNum sit inside QuestionInfoBean.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class Part2DetailBean {
    public int preTopicId;
    public int nextTopicId;
    public QuestionInfoBean questionInfo;
    public MyAnswerBean myAnswer;
    public List<LatestNewestAnswersBean> latestNewestAnswers;
    public List<StoryBean> relatedStories;

    public static class QuestionInfoBean {
        public int questionNo;
        public List<String> questions;
        public int freeCorrectNum;
        public String subject;//主题
        public int practiceNum;
        public String solution;
    }

    public static class LatestNewestAnswersBean {
        public int answerId;
        public String username;
        public String audioUrl;
        public int audioDuration;
        public boolean likeStatus;
        public int likeNum;
        public String createTime;
    }

    /**
     * Story and example ids are Strings here, while StoryDetailBean uses int ids.
     */
    public static class StoryBean {
        public String storyId;
        public String storyTitle;
        public String exampleId;
        public String exampleTitle;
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
         * totalScore is an int here but a String in Part13DetailBean's MyAnswerBean.
         */
        public int totalScore;
        public String createTime;
    }
}
