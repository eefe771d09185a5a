package com.veldavio.hungryenglish.page.my.data.bean;

public class CourseOrderBean {
    /**
     * orderStatus : PAID
     * courseStartTime : 2023-04-06 16:11
     * courseEndTime : 2023-04-06 19:11
     * courseName : 小课名称x
     * classId : 240114171
     * orderId : 1
     * payAmount : 10000
     */

    public String activityType;//单独报名 拼单报名 group_buying 团购
    /**
     * Joined count, read against the total in groupLimitNum, e.g. 3 of 5.
     */
    public int groupingNum;//活动已参与
    public int groupLimitNum;//原有总共可参与的
    public String courseCoverUrl;
    public String orderStatus;
    public String courseStartTime;
    public String courseEndTime;
    public String courseName;
    public String className;
    public int classId;
    public int orderId;
    /**
     * Integer amount, e.g. 10000 in the sample.
     */
    public int payAmount;
    public int customId;//自定义类型

    public String courseType;
}
