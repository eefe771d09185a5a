package com.veldavio.hungryenglish.page.word.data.bean;

import java.util.List;

public class TranslateWordBean {


    /**
     * dictionaryId : 1
     * word : moon
     * translation : ["n. 月亮；天然卫星；[the ～] 人造卫星","vt. 虚度，消磨"]
     * pronunciation : /muːn/
     * examples : [{"en":"like a bright moon among little stars","cn":"众星拱月"}]
     * collectStatus : false
     */

    public int dictionaryId;
    public String word;
    public String pronunciation;
    public boolean collectStatus;
    /**
     * A list of sense lines, one per part of speech in the sample ("n. ..." and "vt. ..."), not a
     * single string.
     */
    public List<String> translation;
    public List<ExamplesBean> examples;

    public static class ExamplesBean {
        /**
         * en : like a bright moon among little stars
         * cn : 众星拱月
         */

        public String en;
        public String cn;
    }
}
