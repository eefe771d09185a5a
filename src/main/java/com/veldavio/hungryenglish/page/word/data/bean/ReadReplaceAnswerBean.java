/*
 * Holds one read-replace question response: its position among totalNum questions, plus the
 * question text, expected answer, analysis and whether it is marked for review.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

public class ReadReplaceAnswerBean {
    public int questionNo;
    public int totalNum;
    public QuestionBean question;

    public static class QuestionBean {
        public int questionId;
        public int groupId;
        public String question;
        public String questionAnswer;
        public String answerAnalysis;
        public boolean reviewStatus;
    }
}
