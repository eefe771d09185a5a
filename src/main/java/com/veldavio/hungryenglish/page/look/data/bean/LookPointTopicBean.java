package com.veldavio.hungryenglish.page.look.data.bean;

import java.util.List;

/**
 * The totals cover the whole opinion library and the condition counts cover only the current
 * filter. dataList holds just this page of topics, and missing counts default to 0.
 */
public class LookPointTopicBean {

    /**
     * topicTotalNum : 1000
     * opinionTotalNum : 2000
     * conditionTopicNum : 50
     * conditionOpinionNum : 100
     * dataList : [{"topicId":1000,"topicName":"人际关系","examNum":200}]
     */
    /**
     * topicTotalNum
     * <p>
     * 观点库专题总数（若无则默认为0）
     */
    public int topicTotalNum;
    /**
     * opinionTotalNum
     * <p>
     * 观点库观点总数（若无则默认为0）
     */
    public int opinionTotalNum;
    /**
     * conditionTopicNum
     * <p>
     * 筛选条件下，观点库专题总数（若无则默认为0）
     */
    public int conditionTopicNum;
    /**
     * conditionOpinionNum
     * <p>
     * 筛选条件下，观点库观点总数（若无则默认为0）
     */
    public int conditionOpinionNum;
    /**
     * dataList
     * <p>
     * 观点专题分页对象（详情见下）
     */
    public List<DataListBean> dataList;

    public static class DataListBean {
        public int topicId;//专题id
        public String topicName;//专题名称
        public int examNum;//专题关联的试卷数量
    }
}
