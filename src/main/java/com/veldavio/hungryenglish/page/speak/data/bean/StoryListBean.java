/*
 * Holds one story's id and title, both as Strings.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

public class StoryListBean {
    public String storyId;
    public String storyTitle;
}
