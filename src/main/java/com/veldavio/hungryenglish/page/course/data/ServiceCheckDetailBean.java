/*
 * Describes a user's checking-service state: the most recent service, an expired-stamp count, and
 * lists of usable, used and expired stamps. showUpload is the only logic and reads
 * recentService.serviceType. expireNum is its own field and is not computed from expireStamps; the
 * nested beans are plain holders.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

public class ServiceCheckDetailBean {
    /**
     * recentService : {"serviceId":0,"serviceName":"写作批改单项","serviceCoverUrl":"封面","serviceDesc":"描述","applyNum":0}
     * expireNum : 过期邮票个数
     * usableStamps : [{"stampId":0,"effectiveTime":"2018-9-9 21:04:43","expireTime":"2018-9-9 21:04:43"}]
     * usedStamps : [{"stampId":"邮票id","practiceId":"作业id","time":"批改时间","dataId":"批改id","dataName":"批改名称","useTime":"使用时间"}]
     * expireStamps : [{"stampId":0,"effectiveTime":"2018-9-9 21:04:43","expireTime":"2018-9-9 21:04:43"}]
     */

    public RecentServiceBean recentService;
    public int expireNum;
    public List<UsableStampsBean> usableStamps;
    public List<UsedStampsBean> usedStamps;
    public List<ExpireStampsBean> expireStamps;

    /**
     * Returns true only when recentService exists and its serviceType is one of the two
     * composition-correction values; a null recentService or a null type gives false, since equals
     * is called on the constant string.
     */
    public boolean showUpload(){
        if (recentService != null) {
            if ("GREAT_COMPOSITION_CORRECT".equals(recentService.serviceType)||"SHORT_COMPOSITION_CORRECT".equals(recentService.serviceType)) {
                return true;
            }
        }
        return false;
    }

    public class RecentService {
        /**
         * serviceId : 0
         * serviceName : 写作批改单项
         * serviceCoverUrl : 封面
         * serviceDesc : 描述
         * applyNum : 0
         */

        public int serviceId;
        public String serviceName;
        public String serviceCoverUrl;
        public String serviceDesc;
        public String serviceType;
        public int applyNum;
    }

    /**
     * RecentServiceBean is the type of the recentService field, so its serviceType is what
     * showUpload checks.
     */
    public static class RecentServiceBean {
        /**
         * serviceId : 0
         * serviceName : 写作批改单项
         * serviceCoverUrl : 封面
         * serviceDesc : 描述
         * applyNum : 0
         */

        public int serviceId;
        public String serviceName;
        public String serviceCoverUrl;
        public String serviceDesc;
        public String serviceType;
        public int applyNum;
    }

    public static class UsableStampsBean {
        /**
         * stampId : 0
         * effectiveTime : 2018-9-9 21:04:43
         * expireTime : 2018-9-9 21:04:43
         */

        public int stampId;
        public String effectiveTime;
        public String expireTime;
    }

    /**
     * A used stamp records what it was spent on, adding practiceType beside the practice and
     * correction fields; its shape differs from the usable and expired entries.
     */
    public static class UsedStampsBean {
        /**
         * stampId : 邮票id
         * practiceId : 作业id
         * time : 批改时间
         * dataId : 批改id
         * dataName : 批改名称
         * useTime : 使用时间
         */

        public int stampId;
        public String practiceId;
        public String practiceType;
        public String time;
        public int dataId;
        public String dataName;
        public String useTime;
    }

    /**
     * ExpireStampsBean has the same three fields as UsableStampsBean, but the two are separate
     * types, so one list cannot be assigned to the other without copying.
     */
    public static class ExpireStampsBean {
        /**
         * stampId : 0
         * effectiveTime : 2018-9-9 21:04:43
         * expireTime : 2018-9-9 21:04:43
         */

        public int stampId;
        public String effectiveTime;
        public String expireTime;
    }
}
