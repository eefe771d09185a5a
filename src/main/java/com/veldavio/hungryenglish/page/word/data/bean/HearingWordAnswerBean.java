/*
 * Carries one listening question from the answer request: its position, the total count, and the
 * question with its audio reference and expected answer.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

public class HearingWordAnswerBean {

    public int questionNo;
    public int totalNum;
    public QuestionBean question;

    public static class QuestionBean {
        public int questionId;
        public int groupId;
        public String questionAudio;
        public String questionAnswer;
        public String question;
    }
}
