/*
 * One news topic with an id and a name; the no-argument constructor leaves both at their defaults
 * and the other sets both.
 */
package com.veldavio.hungryenglish.page.english.data.bean;

public class EnglishSortBean {

    public EnglishSortBean() {
    }

    public EnglishSortBean(int topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    /**
     * topicId : 11
     * topicName : sport
     */

    public int topicId;
    public String topicName;
}
