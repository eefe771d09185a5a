package com.veldavio.hungryenglish.page.my.data.bean;

public class MyBean {

    /**
     * targetExamResult : 五笔
     * examDate : 2023/06/30
     * sendWordContent : 今日发送单词0个 总共发送单词8个
     * newsServiceStatus : true
     * todayLearningDuration : 0分钟
     * totalLearningDuration : 61分钟
     */

    public String targetExamResult;
    public String examDate;
    /**
     * Ready-made sentence from the server; show it as is.
     */
    public String sendWordContent;
    public boolean newsServiceStatus;
    /**
     * Durations arrive as text with their unit attached, e.g. "0分钟". Display them; do not parse
     * them as numbers.
     */
    public String todayLearningDuration;
    public String totalLearningDuration;
}
