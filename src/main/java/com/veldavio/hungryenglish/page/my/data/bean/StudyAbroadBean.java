/*
 * One display row of a key, a value and an isOnclick flag, all set by the only constructor.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

public class StudyAbroadBean {

    /**
     * key : 客服电话
     * isOnclick : true
     */
    public String key;
    public String value;
    public boolean isOnclick;

    public StudyAbroadBean(String key, String value, boolean isOnclick) {
        this.key = key;
        this.value = value;
        this.isOnclick = isOnclick;
    }
}
