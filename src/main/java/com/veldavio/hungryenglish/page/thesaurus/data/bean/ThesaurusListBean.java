/*
 * Holds one page of collocation results: an auth flag, a total count and entries, each with ids,
 * category, both texts and a collect flag.
 */
package com.veldavio.hungryenglish.page.thesaurus.data.bean;

import java.util.List;

public class ThesaurusListBean {

    public boolean authStatus;
    public int totalNum;
    public List<DataListBean> dataList;

    public static class DataListBean {

        public boolean collectStatus;
        public int categoryId;
        public String enCollocation;
        public int collocationId;
        public String cnCollocation;
        public String categoryName;
    }
}
