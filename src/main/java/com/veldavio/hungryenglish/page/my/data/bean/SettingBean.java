package com.veldavio.hungryenglish.page.my.data.bean;

public class SettingBean {
    /**
     * nickname : 昵称
     * avatar : http://xxxxxx
     * wrQuestionType : 填空2
     * remindStatus : true
     * remindTime : 08:00
     */
    public String nickname;
    public String avatar;
    public String wrQuestionType;
    public boolean remindStatus;
    /**
     * Time of day as an "HH:mm" string, e.g. "08:00".
     */
    public String remindTime;
}
