/*
 * Holds one grammar category's name and numeric id as read from the categories endpoint.
 */
package com.veldavio.hungryenglish.page.question_answer.data.bean;

public class GrammarCategory {

    public String categoryName;
    public int categoryId;
}
