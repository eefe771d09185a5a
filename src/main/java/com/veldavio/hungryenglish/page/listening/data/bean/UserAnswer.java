/*
 * One past answer record: id, time, question count, correct count and a double correct rate.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;

public class UserAnswer implements Serializable {
    public int answerId;
    public int correctNum;
    public String answerTime;
    public double correctRate;
    public int questionNum;
}
