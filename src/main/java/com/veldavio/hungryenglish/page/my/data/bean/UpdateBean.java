/*
 * Holds the result of an update check. oldMaintenanceStatus sits at the top level, and
 * latestVersion describes the newest build with its md5, log, client type, market, download link
 * and versionCode.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

public class UpdateBean {

    public boolean oldMaintenanceStatus;
    public LatestVersionBean latestVersion;

    public static class LatestVersionBean {
        /**
         * maintenanceStatus : false
         * versionId : 8
         * md5 : 3773900aa0584e3c3326e2aa190697fe
         * updateLog : 优化订单算法，丰富算法策略；优化APP性能；
         * clientType : ANDROID
         * market : MI
         * versionCode : 1.0.1
         */

        public boolean maintenanceStatus;
        public int versionId;
        public String md5;
        public String updateLog;
        public String clientType;
        public String market;
        public String downloadUrl;
        /**
         * Text such as 1.0.1, not an integer, so it cannot be compared as a number directly.
         */
        public String versionCode;
    }
}
