/*
 * Reply of sendSynonym: a total count and the matching article details.
 */
package com.veldavio.hungryenglish.page.discover.data.bean;

import java.util.List;

public class SynonymsBean {
    public int totalNum;
    public List<ArticleDetailsBean> articles;
}
