/*
 * Intent extra keys and the integer order-type codes sent with them between the personal pages.
 */
package com.veldavio.hungryenglish.page.my.constant;

public interface IntentConstant {
    String EXTRA_GLOSSARY_GROUP_NAME = "extra_glossary_group_name";

    /**
     * 课程订单各页面
     */
    String EXTRA_COURSE_ORDER_TYPE = "extra_course_order_type";
    int COURSE_ORDER_TYPE_ALL = 1;
    int COURSE_ORDER_TYPE_PENDING_PAYMENT = 2;
    int COURSE_ORDER_TYPE_SHARED = 3;

    /**
     * 服务订单各页面
     */
    String EXTRA_SERVICE_ORDER_TYPE = EXTRA_COURSE_ORDER_TYPE;
    /**
     * Service types go under the same extra key as course types, so 48 and 49 are kept apart from
     * 1–3.
     */
    int SERVICE_ORDER_TYPE_ALL = 48;
    int SERVICE_ORDER_TYPE_PENDING_PAYMENT = SERVICE_ORDER_TYPE_ALL + 1;
}
