/*
 * Carries one collocation's details: its ids and category, English and Chinese text and examples,
 * a collect flag, and the comments shown beneath it.
 */
package com.veldavio.hungryenglish.page.thesaurus.data.bean;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class ThesaurusDetailsBean {
    public int collocationId;
    public boolean collectStatus;
    public int categoryId;
    public String categoryName;
    public String enCollocation;
    public String cnCollocation;
    public String cnExample;
    public String enExample;
    public List<CommentBean> comments;
}
