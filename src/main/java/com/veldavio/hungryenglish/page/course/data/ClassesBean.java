/*
 * Serializable list-entry form of a class with the same time-derived helpers as the detail form:
 * canApply, canClick, getShowClassState and getShowTime read the time strings through TimeUtils on
 * each call, and getShowTime and getTeJia both format through the private getTime. Unlike the
 * detail form, canClick here checks only the course end time and ignores classStatus.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.valrovex.common.commonutils.TimeUtils;

import java.io.Serializable;

/**
 * Implementing Serializable needs nothing more here because every field is a primitive or a
 * String.
 */
public class ClassesBean implements Serializable {

    /**
     * classId : 班号id
     * className : 班号名称
     * activityType : 活动类型,IMITED_TIME_SECKILL(限时秒杀)
     * applyStartTime : 活动报名时间
     * applyEndTime : 活动报名时间
     * courseStartTime : 课程开课时间
     * courseEndTime : 课程结束时间
     * unitPrice : 单价
     * discountPrice : 折扣价
     * classStatus : 班号状态,APPLYING(报名中), DOING(已开课), FINISHED(已关课)
     * activityStartTime : 2019-08-21 17:19:27
     * activityEndTime : 2019-08-21 17:19:27
     * orderTag : 是否可下单
     * teacherName : 老师名称
     * applyFlag : 1可报名，0不可以
     */

    public int classId;
    public String className;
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
    public boolean orderTag;
    public String teacherName;
    public boolean applyFlag;

    /**
     * Both bounds are inclusive: a zero span at the start or at the end still counts as inside the
     * application window.
     */
    public boolean canApply() {
        long applyStartSpan = TimeUtils.getTimeSpanByNow(applyStartTime, 1);
        if (applyStartSpan <= 0 && TimeUtils.getTimeSpanByNow(applyEndTime, 1) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean canClick() {
        long courseEndSpan = TimeUtils.getTimeSpanByNow(courseEndTime, 1);
        if (courseEndSpan < 0) {//已经结课
            return false;
        }
        return true;
    }

    public String getShowClassState() {
        //报名状态,DOING(进行中),PENDING(排班中),FINISHED(已结束)
        String showDesc = "报名已结束";
        long applyEndSpan = TimeUtils.getTimeSpanByNow(applyEndTime, 1);
        // Appending "" turns a null status into "null", so the switch never sees null and such a
        // value keeps the default label.
        String classState = classStatus + "";
        switch (classState) {
            case "APPLYING": //报名中
                showDesc = "报名中";
                break;
            case "DOING": //已开课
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
     * Checks days first, then hours, then minutes, returning at the first unit whose count is at
     * least 1; a count of 0 days and 3 hours gives the tag followed by 3 and the hour unit. A
     * minute count that is not positive gives an empty string.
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

    /**
     * Counts down to activityEndTime with a fixed prefix; when the remaining minute count is not
     * positive the result is an empty string.
     */
    public String getTeJia(){
        String title;
        title = "特价仅剩:";
        return getTime(title, activityEndTime);
    }

    public String getShowTime() {
        String title;
        long applyStartSpan = TimeUtils.getTimeSpanByNow(applyStartTime, 1);
        if (applyStartSpan > 0) {//活动未开始
            title = "距报名开始：";
            return getTime(title,applyStartTime);
        } else {//活动已开始
            long courseStartSpan = TimeUtils.getTimeSpanByNow(courseStartTime, 1);
            long applyEndSpan = TimeUtils.getTimeSpanByNow(applyEndTime, 1);
            // css splits the logic into two branches that agree while the application end is ahead
            // (count to applyEndTime) and after the course has started (count to courseEndTime);
            // they differ only between those points.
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

}
