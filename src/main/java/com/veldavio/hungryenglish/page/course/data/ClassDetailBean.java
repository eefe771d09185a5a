/*
 * Describes one class and derives its display state from stored time strings. canApply, canClick,
 * getShowClassState and getShowTime read the time fields through TimeUtils on every call, so their
 * answers follow the clock and nothing is cached. getShowTime picks which milestone to count down
 * to and hands it to the private getTime, which formats the remaining span in days, hours or
 * minutes. The nested beans only carry the lives, teachers and groups lists.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.valrovex.common.commonutils.TimeUtils;

import java.util.List;

public class ClassDetailBean {

    /**
     * classId : 班号id
     * className : 班号名称
     * courseName : 课程名称
     * activityType : 活动类型,IMITED_TIME_SECKILL(限时秒杀)
     * applyStartTime : 活动报名时间
     * applyEndTime : 活动报名时间
     * courseStartTime : 课程开课时间
     * courseEndTime : 课程结束时间
     * unitPrice : 单价
     * discountPrice : 折扣价
     * classStatus : 班号状态,APPLYING(报名中), DOING(已开课), FINISHED(已关课)
     * orderTag : 是否可下单
     * courseCoverUrl : 课程封面
     * teacherName : 老师名称
     * teacherAvatarUrl : 老师头像
     */

    public int classId;
    public String className;
    public String courseName;
    public String activityType;
    public String applyStartTime;
    public String applyEndTime;
    public String courseStartTime;
    public String courseEndTime;
    public int unitPrice;
    public int discountPrice;
    public String classStatus;
    public String activityStartTime;
    public String activityEndTime;
    public String courseGuide;
    public String classPrivilege;
    public boolean orderTag;
    public String courseCoverUrl;
    public String teacherName;
    public String teacherAvatarUrl;
    public List<LivesBean> lives;
    public List<TeachersBean> teachers;
    public List<GroupsBean> groups;
    public int groupingTotalNum;

    /**
     * The start span must be at or below zero and the end span at or above zero, so both edges are
     * inclusive: a span of exactly zero at either bound still returns true.
     */
    public boolean canApply(){
        long applyStartSpan = TimeUtils.getTimeSpanByNow(applyStartTime, 1);
        if (applyStartSpan <= 0 && TimeUtils.getTimeSpanByNow(applyEndTime, 1) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false when the course end span is negative or classStatus is FINISHED; for any other
     * status, including null, the result rests on the time check alone.
     */
    public boolean canClick(){
        long courseEndSpan = TimeUtils.getTimeSpanByNow(courseEndTime, 1);
        if (courseEndSpan < 0 || "FINISHED".equals(classStatus)) {//已经结课
            return false;
        }
        return true;
    }

    public String getShowClassState() {
        //报名状态,DOING(进行中),PENDING(排班中),FINISHED(已结束)
        String showDesc = "报名已结束";
        long applyEndSpan = TimeUtils.getTimeSpanByNow(applyEndTime, 1);
        // Appending an empty string turns a null status into the text "null", which the switch
        // takes without a NullPointerException and which, like any unknown value, keeps the
        // default label set above.
        String classState = classStatus + "";
        switch (classState) {
            case "APPLYING": //报名中
                showDesc = "报名中";
                break;
            case "DOING": //已开课
                // A DOING class whose application end is still ahead is shown as open for late
                // joining rather than as started.
                if (applyEndSpan > 0) {//报名结束时间未到
                    showDesc = "可插班";
                } else {
                    showDesc = "已开课";
                }
                break;
            case "PENDING": //排班中
                showDesc = "排班中";
                break;
            case "FINISHED": //已结课
                showDesc = "报名已结束";
                break;
        }
        return showDesc;
    }

    /**
     * Tries the span in whole days (86400000 ms), then hours (3600000 ms), then minutes (60000
     * ms), returning at the first unit whose count is at least 1; for example a count of 0 in days
     * and 5 in hours yields the tag followed by 5 and the hour unit. If even the minute count is
     * not positive the result is an empty string.
     */
    private String getTime(String tag, String timeStr){
        long time = TimeUtils.getTimeSpanByNow(timeStr,86400000);
        if (time < 1){
            time = TimeUtils.getTimeSpanByNow(timeStr,3600000);
            if (time < 1){
                time = TimeUtils.getTimeSpanByNow(timeStr,60000);
                if (time > 0){
                    return tag + time + "分钟";
                }
            }else {
                return tag + time + "小时";
            }
        }else {
            return tag + time + "天";
        }
        return "";
    }

    public String getShowTime(){
        String title;
        long applyStartSpan = TimeUtils.getTimeSpanByNow(applyStartTime, 1);
        if (applyStartSpan > 0) {//活动未开始
            title = "距报名开始：";
            return getTime(title,applyStartTime);
        } else {//活动已开始
            long courseStartSpan = TimeUtils.getTimeSpanByNow(courseStartTime, 1);
            long applyEndSpan = TimeUtils.getTimeSpanByNow(applyEndTime, 1);
            // css compares the course start with the application end and splits the rest into two
            // branches; both count down to applyEndTime while that time is still ahead and to
            // courseEndTime once the course has started, differing only when the application has
            // closed but the course has not begun.
            long css = TimeUtils.getTimeSpan(courseStartTime, applyEndTime, 1);
            if (css <= 0) {//课程开课时间早于申请结束时间
                if (applyEndSpan > 0) {//申请结束时间未到
                    title = "距报名结束：";
                    return getTime(title,applyEndTime);
                } else {//申请结束时间已到
                    if (courseStartSpan > 0) {
                        //课程未开始
                        title = "距报名结束：";
                        return getTime(title,applyEndTime);
                    } else {//课程已经开始
                        //计算距离课程结束
                        title = "距课程结束：";
                        return getTime(title,courseEndTime);
                    }
                }
            } else {//申请结束时间早于课程开课时间
                if (applyEndSpan > 0) {//申请结束时间未到
                    title = "距报名结束：";
                    return getTime(title,applyEndTime);
                }else {//申请结束时间已到
                    // In this branch a closed application with a course yet to start counts down
                    // to courseStartTime.
                    if (courseStartSpan > 0){//课程未开始
                        //显示距离开课时间
                        title = "距课程开始：";
                        return getTime(title,courseStartTime);
                    }else {//课程已经开始
                        //显示距离结课
                        title = "距课程结束：";
                        return getTime(title,courseEndTime);
                    }
                }
            }
        }
    }

    public static class TeachersBean {
        /**
         * teacherId : 老师id
         * teacherName : 老师名称
         * teacherAvatarUrl : 老师头像
         */

        public int teacherId;
        public String teacherName;
        public String teacherAvatarUrl;
    }

    public static class GroupsBean {
        /**
         * groupId : 拼团id
         * accountName : 发起人姓名
         * accountAvatar : 发起人头像
         * groupAccounts : 组团人头像(是一个图片地址拼接字符串)
         * groupStartTime : 拼团开始时间
         * groupEndTime : 拼团结束时间
         * groupingNum : 拼团人数
         * groupLimitNum : 拼团限制人数
         */

        public int groupId;
        public String accountName;
        public String accountAvatar;
        public String groupAccounts;
        public String groupStartTime;
        public String groupEndTime;
        public int groupingNum;
        public int groupLimitNum;
    }

    public static class LivesBean {
        /**
         * liveId : 直播id
         * liveTitle : 直播标题
         * startTime : 直播开始时间
         * endTime : 直播结束时间
         */

        public int liveId;
        public String liveTitle;
        public String startTime;
        public String endTime;
    }
}
