/*
 * Holds one service order as a Serializable value: its identifiers, status and times as strings,
 * the display fields of the ordered service, and its price, quantity, total, coupon and paid
 * amounts as plain ints.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;

public class ServiceOrderBean implements Serializable{
    public int orderId;
    public String orderNo;
    public String orderTime;
    public String orderStatus;
    public String payTime;
    public int payAmount;
    public String serviceName;
    public String serviceCoverUrl;
    public String serviceDesc;
    public String optionName;
    public int unitPrice;
    public int quantity;
    public int totalAmount;
    public int couponAmount;
    public String serviceCategory;
}
