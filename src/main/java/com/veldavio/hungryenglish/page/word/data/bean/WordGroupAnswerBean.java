package com.veldavio.hungryenglish.page.word.data.bean;

public class WordGroupAnswerBean {

    /**
     * questionNo : 1
     * totalNum : 36
     * question : {"questionId":153,"topicId":1,"question":"significance  n. ","questionAnswer":"意义；重要性"}
     */

    public int questionNo;
    public int totalNum;
    public QuestionBean question;

    /**
     * question holds the word with its part of speech, "significance  n. ", and questionAnswer
     * holds the expected meaning.
     */
    public static class QuestionBean {
        /**
         * questionId : 153
         * topicId : 1
         * question : significance  n.
         * questionAnswer : 意义；重要性
         */

        public int questionId;
        public String answerAudio;
        public int topicId;
        public String question;
        public String questionAnswer;
    }
}
