/*
 * Holds one FAQ category: its display name and numeric id.
 */
package com.veldavio.hungryenglish.page.ielts.data.bean;

public class IELTSCategory {

    public String categoryName;
    public int categoryId;
}
