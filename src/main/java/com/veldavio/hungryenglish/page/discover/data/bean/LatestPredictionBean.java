/*
 * Plain holder for the name and type of the latest prediction, read and written only through its
 * getters and setters.
 */
package com.veldavio.hungryenglish.page.discover.data.bean;

public class LatestPredictionBean {

    /**
     * 最近预测名称
     */
    private String latestPredictionName;

    /**
     * 最近预测类型
     */
    private String latestPredictionType;

    /**
     * Leaves both fields null until the setters run; the two-argument constructor sets both in one
     * step.
     */
    public LatestPredictionBean(){}
    public LatestPredictionBean(String latestPredictionName, String latestPredictionType) {
        this.latestPredictionName = latestPredictionName;
        this.latestPredictionType = latestPredictionType;
    }

    public String getLatestPredictionName() {
        return latestPredictionName;
    }

    public void setLatestPredictionName(String latestPredictionName) {
        this.latestPredictionName = latestPredictionName;
    }

    public String getLatestPredictionType() {
        return latestPredictionType;
    }

    public void setLatestPredictionType(String latestPredictionType) {
        this.latestPredictionType = latestPredictionType;
    }
}
