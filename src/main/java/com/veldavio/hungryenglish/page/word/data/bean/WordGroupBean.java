/*
 * Holds one word group topic as public fields: its name, practice count and state, and its counts
 * of questions, answers and collocations, matching the sample.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

public class WordGroupBean {

    /**
     * topicId : 1
     * topicName : 先生组
     * practiceNum : 2
     * practiceStatus : 用户的练习状态。枚举：NO-未体验；EXPERIENCE-体验；PRACTICED-已练习
     * questionNum : 20
     * answerNum : 12
     * collocationNum : 3
     */

    public int topicId;
    public String topicName;
    public int practiceNum;
    public String practiceStatus;
    public int questionNum;
    public int answerNum;
    public int collocationNum;
}
