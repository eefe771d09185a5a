package com.veldavio.hungryenglish.page.my.data.bean;

/**
 * Detail of one course order. It repeats the activity and group fields of CourseOrderBean.
 */
public class CourseOrderDetailBean {
    /**
     * orderId : 1
     * totalAmount : 10000
     * courseDesc : 课程描述
     * orderNo : 20230405114750OTX
     * payAmount : 8000
     * courseName : 小课名称x
     * couponAmount : 2000
     * courseType : group_buying
     * className : 班级名称
     * unitPrice : 10000
     * orderStatus : PAID
     * orderTime : 2023-04-05 16:55
     * payTime : 2023-04-05 16:56
     * courseStartTime : 2023-04-06 16:11
     * courseEndTime : 2023-04-06 19:11
     * refundTime : 2023-04-07 19:11
     * successTime : 2023-04-09 19:11
     * classId : 240114171
     */

    public String activityType;//单独报名 拼单报名 group_buying 团购
    public int groupingNum;//活动已参与
    public int groupLimitNum;//原有总共可参与的
    public int orderId;
    public int totalAmount;
    public String courseCoverUrl;
    public String courseDesc;
    public String orderNo;
    public int payAmount;
    public String courseName;
    /**
     * In the sample, payAmount 8000 equals totalAmount 10000 minus couponAmount 2000.
     */
    public int couponAmount;
    public String courseType;
    public String className;
    public int unitPrice;
    public String orderStatus;
    public String orderTime;
    public String payTime;
    /**
     * Times are "yyyy-MM-dd HH:mm" strings, e.g. "2023-04-06 16:11".
     */
    public String courseStartTime;
    public String courseEndTime;
    public String refundTime;
    public String successTime;
    public String studentNo;
    public String wechatId;
    public int classId;
    public int customId;//自定义类型
}
