/*
 * One answer option, pairing its number with its sentence; ChineseAnswerPresenter joins the
 * selected optionNo values with semicolons.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

public class OptionsBean {

    public OptionsBean() {
    }

    public OptionsBean(String optionNo, String optionSentence) {
        this.optionNo = optionNo;
        this.optionSentence = optionSentence;
    }

    public String optionNo;
    public String optionSentence;


}
