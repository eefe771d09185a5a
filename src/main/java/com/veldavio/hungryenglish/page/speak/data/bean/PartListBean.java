/*
 * One entry in a topic list: id, question, topicName, authStatus, practice state and count, and a
 * newStatus flag with a getter.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

public class PartListBean {

    public int speakingTopicId;
    public String question;
    public boolean authStatus;
    public String practiceStatus;
    public int practiceNum;
    public String topicName;
    public boolean newStatus;

    public boolean isNewStatus() {
        return newStatus;
    }

}
