/*
 * Intent extra keys for passing a category id and a search bean.
 */
package com.veldavio.hungryenglish.page.thesaurus.constant;

public interface IntentConstant {
    String EXTRA_CATEGORY_ID = "extra_category_id";
    String EXTRA_SEARCH_BEAN = "extra_search_bean";
}
