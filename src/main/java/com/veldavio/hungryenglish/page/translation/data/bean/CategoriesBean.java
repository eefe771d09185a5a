/*
 * Category list response; SentencePresenter blocks a category whose chargeStatus is set when
 * authStatus is false.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

import java.util.List;

public class CategoriesBean {

    public boolean authStatus;
    public List<Category> categories;

    public class Category {
        public int categoryId;
        public String categoryName;
        public boolean chargeStatus;
    }

}
