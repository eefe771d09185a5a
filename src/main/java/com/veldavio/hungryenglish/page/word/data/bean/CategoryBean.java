/*
 * Holds a category list response as public fields: a display flag plus a list of category entries,
 * each with an id, a name and a word count, shaped like the sample below.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

import java.util.List;

public class CategoryBean {


    /**
     * categories : [{"categoryId":1,"categoryName":"范畴1","wordNum":12},{"categoryId":2,"categoryName":"范畴2","wordNum":18}]
     * collectCategoryShow : false
     */

    public boolean collectCategoryShow;
    public List<CategoriesBean> categories;

    public static class CategoriesBean {
        /**
         * categoryId : 1
         * categoryName : 范畴1
         * wordNum : 12
         */

        public int categoryId;
        public String categoryName;
        public int wordNum;
    }
}
