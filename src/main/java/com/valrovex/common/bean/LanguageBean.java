package com.valrovex.common.bean;

import java.util.Locale;

/**
 * A language the user can choose: its LanguageType id, display name, tag (e.g. "ZH") and Locale.
 */
public class LanguageBean {
    public int id;
    public String langName;
    public String langTag;
    public Locale locale;
}
