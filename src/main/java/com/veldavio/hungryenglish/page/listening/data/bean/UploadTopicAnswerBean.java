/*
 * Collects a user's answers for one section and homework, with the total answer duration.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadTopicAnswerBean implements Serializable {
    public int answerDuration;
    public String homeworkId;
    public int sectionId;
    /**
     * Starts as an empty list so answers can be added at once without a null check; duplicate
     * question numbers are not rejected.
     */
    public List<AnswerBean> answers = new ArrayList<>();

    public static class AnswerBean implements Serializable {

        /**
         * Being the only constructor, it removes the implicit no-argument one, so every AnswerBean
         * is built with both values.
         */
        public AnswerBean(String questionNo, String userAnswer) {
            this.questionNo = questionNo;
            this.userAnswer = userAnswer;
        }

        public String questionNo;
        public String userAnswer;
    }
}
