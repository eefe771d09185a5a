/*
 * Serializable category entry with a string id and a display name.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.io.Serializable;

public class PracticeCategoryBean implements Serializable {

    public String categoryId;
    public String categoryName;

}
