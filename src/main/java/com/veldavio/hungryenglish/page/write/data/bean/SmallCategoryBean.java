/*
 * Letter and chart category lists that share one entry type. Each entry carries a select flag
 * alongside its id and name.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.util.List;

public class SmallCategoryBean {


    public List<CategoriesBean> letterCategories;
    public List<CategoriesBean> chartCategories;

    public static class CategoriesBean {

        public int categoryId;
        public String categoryName;

        /**
         * Plain mutable flag that starts false and is never set by this class.
         */
        public boolean select;
    }
}
