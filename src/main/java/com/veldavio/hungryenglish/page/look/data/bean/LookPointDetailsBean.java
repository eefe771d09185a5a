package com.veldavio.hungryenglish.page.look.data.bean;

/**
 * Detail of one opinion plus its neighbours. The presenter overwrites opinionId with the id it
 * requested rather than keeping the response value.
 */
public class LookPointDetailsBean {

    /**
     * opinionId : 1
     * opinionContent : 体系
     * collocations :
     * translation :
     */
    /**
     * opinion
     * <p>
     * 观点详情（详情见下）
     */
    public OpinionBean opinion;
    /**
     * authStatus
     * <p>
     * 未登录 / 未购买课程（false），已登录（true）
     */
    public boolean authStatus;
    /**
     * opinionId
     */
    public int opinionId;
    /**
     * 平台下 上一篇ID（0:表示当前是第一篇）
     */
    public int lastOpinionId;
    /**
     * 当前所在分类 下一篇ID（0: 表示当前是最后一篇）
     */
    public int nextOpinionId;

    public static class OpinionBean {
        public int opinionId;
        public String opinionContent;
        public String collocations;
        public String translation;
        public String opinionTitle;

    }
}
