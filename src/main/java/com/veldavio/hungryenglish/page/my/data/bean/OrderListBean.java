/*
 * Holds an orderId and a list of OrderBean. Both fields are private with no accessors, so outside
 * code can reach them only by reflection.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import java.util.List;

public class OrderListBean {

    /**
     * orderId : 1
     * orderBeanList : [{"orderId":1,"orderNo":"订单号1","orderName":"报名艾斯的非期中高一年级A班课程","orderAmount":100000,"orderStatus":"NON_PAYMENT","payType":"ALIPAY","createDate":"2023/05/05","payDate":"支付时间"}]
     */

    private String orderId;
    private List<OrderBean> orderBeanList;

}
