/*
 * Holds a question, the user's and correct answers, and an error flag.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

public class SentenceQuestionDetailBean {

    public String question;
    public String userAnswer;
    public String questionAnswer;
    public boolean errorStatus;

}
