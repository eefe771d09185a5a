package com.veldavio.hungryenglish.page.translation.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A sentence question group: its detail and its questions.
 */
public class QuestionsGroupListBean {

    private GroupDetailBean groupDetail;
    private ArrayList<QuestionsBean> questions;

    public GroupDetailBean getGroupDetail() {
        return groupDetail;
    }

    public ArrayList<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class GroupDetailBean {
        private String groupName;
        private boolean practiceStatus;

        public String getGroupName() {
            return groupName;
        }

        public boolean isPracticeStatus() {
            return practiceStatus;
        }
    }

    /**
     * Serializable so a list of them can travel in a Bundle. errorStatus "1" marks the question
     * as wrongly answered, "0" as right and null as not yet answered.
     */
    public static class QuestionsBean implements Serializable {
        private int questionId;
        private String question;
        private String errorStatus;
        private boolean errorQuestion;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }

        public String getErrorStatus() {
            return errorStatus;
        }

        public void setErrorStatus(String errorStatus) {
            this.errorStatus = errorStatus;
        }

        public boolean isErrorQuestion() {
            return errorQuestion;
        }
    }
}
