/*
 * Reports the outcome of a service payment: order number and status, service type and category,
 * paid amount and time, and a linked form id.
 */
package com.veldavio.hungryenglish.page.course.data;

public class ServicePayStateBean {
    /**
     * 留学计划的formId
     */
    public int formId;
    public String orderNo;
    public String orderStatus;
    public String serviceType;
    public String serviceCategory;
    public int payAmount;
    /**
     * Declared Object, so a reader must check its runtime type before use.
     */
    public Object payTime;
}
