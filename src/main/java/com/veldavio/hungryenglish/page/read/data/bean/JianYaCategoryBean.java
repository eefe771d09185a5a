/*
 * Holds one category's id and name as plain public fields.
 */
package com.veldavio.hungryenglish.page.read.data.bean;

public class JianYaCategoryBean {

    public int ieltsCategoryId;
    public String categoryName;
}
