/*
 * One row of a sectioned synonym list, holding either header text or an ArticleDetailsBean, as
 * chosen by isHeader.
 */
package com.veldavio.hungryenglish.page.discover.data.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SynonymSectionBean extends JSectionEntity {
    public boolean isHeader;
    public String head;
    public ArticleDetailsBean bean;

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
