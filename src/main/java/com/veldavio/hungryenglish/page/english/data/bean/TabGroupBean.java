/*
 * Groups topics under a head label; the constructor does not set index, so it starts at 0.
 */
package com.veldavio.hungryenglish.page.english.data.bean;

import java.util.List;

public class TabGroupBean {
    public TabGroupBean(String head, List<EnglishSortBean> tabs) {
        this.head = head;
        this.tabs = tabs;
    }

    public String head;
    public int index;
    public List<EnglishSortBean> tabs;
}
