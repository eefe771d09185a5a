package com.valrovex.common.bean;

/**
 * One button of a button bar (e.g. the main bottom tabs): its index, icon, title and an extra
 * text value.
 */
public class ButtonBean {
    private int index;
    private int icon;
    private String title;
    private String value;

    public ButtonBean(int index, int icon, String title, String value) {
        this.index = index;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
