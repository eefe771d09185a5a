/*
 * Describes one service an account holds: its type and category, cover image, validity window as
 * strings and remaining count.
 */
package com.veldavio.hungryenglish.page.course.data;

public class ServiceTypeBean {
    public int accountServiceId;
    public String serviceCategory;
    public String serviceType;
    public String serviceTypeName;
    public String serviceCoverUrl;
    public String effectiveTime;
    public String expireTime;
    public int remainNum;
}
