/*
 * Topic entry that pairs a string id with its display name.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

public class BigTopicBean {
    public String topicId;
    public String topicName;

}
