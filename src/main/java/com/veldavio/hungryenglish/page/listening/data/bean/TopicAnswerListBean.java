/*
 * One answer record with analysis, timing and result; questionNo is a String while questionNoX is
 * an int.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

public class TopicAnswerListBean {
    public String answerAnalysis;
    public String questionAnswer;
    public String endTime;
    public String startTime;
    public String audioUrl;
    public String userAnswer;
    public boolean correctStatus;
    public String questionNo;
    public int questionNoX;
}
