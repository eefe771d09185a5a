/*
 * Models one row of a sectioned account list. A header row keeps its title in head, and an item
 * row keeps a ChildBean. The section adapter calls isHeader() to tell which kind a row is.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class AccountBean extends JSectionEntity {


    public String head;
    /**
     * Set only by the constructor and returned unchanged by isHeader().
     */
    public boolean isHead;


    public ChildBean child;


    public AccountBean(boolean isHeader, String header, ChildBean childBean) {
        isHead = isHeader;
        head = header;
        child = childBean;
    }

    @Override
    public boolean isHeader() {
        return isHead;
    }

    public static class ChildBean {


        public String key;//姓名头像 文件列表 手机号 微信 学号 新东方老师
        public String headUrl;//头像
        public String value;
        /**
         * Starts at -1, and neither constructor changes it, so callers assign it directly.
         */
        public int icon = -1;

        public boolean isShowArrow;

        public ChildBean() {
        }

        public ChildBean(String key, String headUrl, String value, boolean isShowArrow) {
            this.key = key;
            this.headUrl = headUrl;
            this.value = value;
            this.isShowArrow = isShowArrow;
        }
    }
}
