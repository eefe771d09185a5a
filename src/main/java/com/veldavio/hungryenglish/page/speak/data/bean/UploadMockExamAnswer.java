/*
 * Holds a mock paper id, answers for parts 1, 2 and 3, answerDuration and examTime. Every class
 * here is Serializable.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.io.Serializable;
import java.util.List;

public class UploadMockExamAnswer implements Serializable {
    public String mockPaperId;
    public List<AnswersBean> part1Answers;
    public AnswersBean2 part2Answer;
    public List<AnswersBean> part3Answers;
    public int answerDuration;
    public String examTime;//模考的时间

    public static class AnswersBean implements Serializable {
        public String questionNo;
        public String audioUrl;
        public int audioDuration;
    }


    /**
     * The part 2 answer has no questionNo, unlike AnswersBean, which parts 1 and 3 use.
     */
    public static class AnswersBean2 implements Serializable {
        public String audioUrl;
        public int audioDuration;
    }
}
