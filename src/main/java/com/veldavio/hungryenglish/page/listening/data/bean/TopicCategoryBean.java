/*
 * A category name paired with its numeric id ieltsCategoryId.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

public class TopicCategoryBean {
    public String categoryName;
    public int ieltsCategoryId;
}
