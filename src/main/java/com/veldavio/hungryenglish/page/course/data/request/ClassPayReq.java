/*
 * Carries a class purchase request: class, option and group ids, a coupon id, and the pay type.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class ClassPayReq {

    private Integer classId;
    private Integer optionId;

    private Integer groupId;
    private Integer receiveId;

    private String payType;

    /**
     * Each int getter here unboxes an Integer field that starts as null, so call its setter first
     * or a NullPointerException is thrown.
     */
    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * The coupon getter and setter read and write the receiveId field.
     */
    public int getCouponId() {
        return receiveId;
    }

    public void setCouponId(int receiveId) {
        this.receiveId = receiveId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
