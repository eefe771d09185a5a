/*
 * Holds overall question and topic totals plus categories, each with its spokenCategoryId, its
 * name, and its own question and topic counts.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class PartCategoryBean {
    public int totalQuestionNum;
    public int totalTopicNum;
    public List<CategoriesBean> categories;

    public static class CategoriesBean {
        public int spokenCategoryId;
        public String categoryName;
        public int questionPartNum;
        public int topicPartNum;

    }
}
