/*
 * Plain data holder for one order, with public fields that are read and written directly.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

/**
 * One order of OrderListBean.orderBeanList.
 */
public class OrderBean {
    public int orderId;
    public String orderNo;
    public String orderName;
    public int orderAmount;
    public String orderStatus;
    public String payType;
    public String createDate;
    public String payDate;
}
