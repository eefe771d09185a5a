package com.veldavio.hungryenglish.page.course.data;

public class ServiceBean {
    /**
     * serviceId : 附加服务id
     * serviceName : 服务名称
     * serviceCoverUrl : 封面
     * serviceDesc : 描述
     * unitPriceStr : 单价
     * applyNum : 报名人数
     * serviceStatus : 服务开关
     * offShelfDesc : 下架描述文案
     */

    public int serviceId;
    public String serviceName;
    public String serviceCoverUrl;
    public String serviceDesc;
    /**
     * The price arrives as display text, not as a number.
     */
    public String unitPriceStr;
    public int applyNum;
    /**
     * serviceStatus false goes with offShelfDesc as the off-shelf text.
     */
    public boolean serviceStatus;
    public String offShelfDesc;
}
