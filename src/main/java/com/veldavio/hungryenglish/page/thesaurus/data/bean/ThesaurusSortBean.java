/*
 * Serializable category node with id, name, nested child nodes and a select flag that starts
 * false.
 */
package com.veldavio.hungryenglish.page.thesaurus.data.bean;

import java.io.Serializable;
import java.util.List;

public class ThesaurusSortBean implements Serializable {
    public int categoryId;
    public String categoryName;
    public List<ThesaurusSortBean> sortList;

    public boolean select = false;
}
