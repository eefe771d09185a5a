/*
 * Holds an auth flag, a count and the top-level category tree.
 */
package com.veldavio.hungryenglish.page.thesaurus.data.bean;

import java.util.List;

public class ThesaurusBean {
    public boolean authStatus;
    public int collecationNum;
    public List<ThesaurusSortBean> categorys;
}
