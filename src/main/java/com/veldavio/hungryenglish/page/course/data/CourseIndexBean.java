/*
 * Backs the course index with a banner list and a course list; each course entry holds pricing,
 * activity timing, sale status and an off-shelf description as plain fields.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.veldavio.hungryenglish.page.bean.BannersBean;

import java.util.List;

public class CourseIndexBean {

    /**
     * banners : [{"bannerId":0,"bannerTitle":"标题","bannerDesc":"描述","bannerUrl":"地址","bannerCoverUrl":"封面"}]
     * courses : [{"courseId":0,"activityType":"IMITED_TIME_SECKILL","applyNum":4,"unitPrice":2800,"discountPrice":0,"courseName":"课程名称","courseDesc":"课程描述","courseCoverUrl":"课程封面","saleStatus":true,"offShelfDesc":"下架描述"}]
     */

    public List<BannersBean> banners;
    public List<CoursesBean> courses;

    public static class CoursesBean {
        /**
         * courseId : 0
         * activityType : IMITED_TIME_SECKILL
         * applyNum : 4
         * activityStartTime : 01-01
         * activityEndTime : 01-01
         * unitPrice : 2800
         * discountPrice : 0
         * courseName : 课程名称
         * courseDesc : 课程描述
         * courseCoverUrl : 课程封面
         * saleStatus : true
         * offShelfDesc : 下架描述
         */

        public int courseId;
        public String activityType;
        public int applyNum;
        /**
         * The sample gives activity times in month-day form such as 01-01, unlike the full
         * date-time strings ClassesBean hands to TimeUtils.
         */
        public String activityStartTime;
        public String activityEndTime;
        public int unitPrice;
        public int discountPrice;
        public String courseName;
        public String courseDesc;
        public String courseCoverUrl;
        /**
         * saleStatus is a flag; offShelfDesc carries the off-shelf description text for the same
         * entry.
         */
        public boolean saleStatus;
        public String offShelfDesc;
    }
}
