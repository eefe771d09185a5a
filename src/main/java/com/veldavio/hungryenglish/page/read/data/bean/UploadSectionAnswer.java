/*
 * Carries a section's answers for upload: homework id, section type, duration, and question-number
 * and answer pairs. The outer class and AnswerBean are both Serializable, so the whole object can
 * be put in a Bundle.
 */
package com.veldavio.hungryenglish.page.read.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadSectionAnswer implements Serializable {


    public String homeworkId;
    public String sectionType;
    /**
     * Starts as an empty list, so answers can be added without a null check.
     */
    public List<AnswerBean> answers = new ArrayList<>();
    public int answerDuration;

    public static class AnswerBean implements Serializable {
        public String questionNo;
        public String userAnswer;

        public AnswerBean(String questionNo, String userAnswer) {
            this.questionNo = questionNo;
            this.userAnswer = userAnswer;
        }


    }
}
