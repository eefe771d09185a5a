/*
 * Holds a total count and story categories, each with categoryId, categoryName, serialNo and
 * storyNum.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class StoryCategoryBean {
    public int totalNum;//总主题数
    public List<CategoriesBean> categories;

    public static class CategoriesBean {
        public int categoryId;
        public String categoryName;
        public int serialNo;
        public int storyNum;
    }
}
