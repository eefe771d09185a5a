/*
 * Models one row of a sectioned, checkable list. A header row keeps its title in head, an item row
 * keeps a ChildBean, and isHeader() tells the adapter which it is.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class CleanBean extends JSectionEntity {

    public String head;
    public boolean isHead;

    public ChildBean child;


    public CleanBean(boolean isHeader, String header, ChildBean childBean) {
        isHead = isHeader;
        head = header;
        child = childBean;
    }


    @Override
    public boolean isHeader() {
        return isHead;
    }

    public static class ChildBean {

        public String name;
        public String size;

        public ChildBean(String name, String size) {
            this.name = name;
            this.size = size;
        }

        /**
         * The constructor leaves this false, so callers set selection later.
         */
        public boolean isCheck;
    }
}
