package com.veldavio.hungryenglish.page.look.data.bean;

/**
 * Links an opinion to a great-composition sentence. Unset ids stay 0 and unset titles stay null.
 */
public class LookPointFBean {


    /**
     * opinionId
     * <p>
     * 观点id
     */
    public int opinionId;
    /**
     * opinionTitle
     * <p>
     * 观点
     */
    public String opinionTitle;
    /**
     * greatCompositionId
     * <p>
     * 名言警句所需id
     */
    public int greatCompositionId;
    /**
     * greatCompositionTitle
     * <p>
     * 句子
     */
    public String greatCompositionTitle;
}
