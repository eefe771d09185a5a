/*
 * Holds a recently used service together with its effective and expiry times as strings.
 */
package com.veldavio.hungryenglish.page.course.data;

public class ServiceSetDetailBean {
    public RecentServiceBean recentService;
    public String effectiveTime;
    public String expireTime;

    /**
     * This type does not implement Serializable, unlike its namesake in ServiceOverseasDetailBean.
     */
    public static class RecentServiceBean{
        public int serviceId;
        public String serviceName;
        public String serviceDesc;
        public String serviceCoverUrl;
        public int applyNum;
        public String serviceType;
    }
}
