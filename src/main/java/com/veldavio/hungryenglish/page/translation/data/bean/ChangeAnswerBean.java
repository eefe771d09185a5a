/*
 * Question group response for the answer screen: group details plus questions, each with its
 * correct answer, analysis and options. ChineseAnswerPresenter reads questionId by position when
 * uploading.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

import java.util.List;

public class ChangeAnswerBean {

    public GroupDetailBean groupDetail;
    public List<QuestionsBean> questions;

    public static class GroupDetailBean {
        public String practiceStatus;
        public int groupId;
        public String groupName;
    }

    public static class QuestionsBean {
        public int questionId;
        public String question;
        public String questionAnswer;
        public String analysis;
        public List<OptionsBean> options;
    }
}
