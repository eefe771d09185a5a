/*
 * One page of records that reuses ServiceCheckDetailBean.UsedStampsBean, with the total count.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import com.veldavio.hungryenglish.page.course.data.ServiceCheckDetailBean;

import java.util.List;

public class PiGaiListBean {
    public List<ServiceCheckDetailBean.UsedStampsBean> records;
    public int total;
}
