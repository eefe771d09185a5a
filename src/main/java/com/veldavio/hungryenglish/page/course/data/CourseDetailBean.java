/*
 * Carries a course detail page: the course, its purchasable options, feedback titles, teachers,
 * the classes on offer and purchase-notes text. Classes reuse the shared ClassesBean, so each
 * entry brings its own application-window and countdown helpers; the other nested beans are plain
 * holders, separate from the similarly named types in ClassDetailBean and BookDetailBean.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

public class CourseDetailBean {

    /**
     * course : {"courseId":0,"courseName":"课程名称","courseType":"课程类型","courseDetail":"课程详情","applyNum":0,"courseDesc":"课程介绍","courseCoverUrl":"课程封面","courseGuide":"完课系统"}
     * options : [{"optionId":0,"optionName":"选项名称","optionIconUrl":"选项图标","unitPrice":2800}]
     * feedbacks : [{"feedbackId":0,"feedbackTitle":"反馈标题"}]
     * teachers : [{"teacherId":0,"teacherName":"老师名称","teacherAvatarUrl":"老师头像"}]
     * classes : [{"classId":0,"className":"班号名称","teacherName":"老师姓名","applyStartTime":"2019-09-11 05:21:00","applyEndTime":"2019-09-11 05:21:00","courseStartTime":"2019-09-11 05:21:00","courseEndTime":"2019-09-11 05:21:00","unitPrice":200,"discountPrice":100,"activityType":"IMITED_TIME_SECKILL","classStatus":"APPLYING"}]
     * purchaseNotes : 选课须知
     *
     */

    public CourseBean course;
    public List<OptionsBean> options;
    public List<FeedbacksBean> feedbacks;
    public List<TeachersBean> teachers;
    /**
     * Each ClassesBean reads the current clock in canApply and getShowTime at call time, so labels
     * computed once from this list can go stale.
     */
    public List<ClassesBean> classes;
    public String purchaseNotes;

    public static class CourseBean {
        /**
         * courseId : 0
         * courseName : 课程名称
         * courseType : 课程类型
         * courseDetail : 课程详情
         * applyNum : 0
         * courseDesc : 课程介绍
         * courseCoverUrl : 课程封面
         * courseGuide : 完课系统
         */

        public int courseId;
        public String courseName;
        public String courseType;
        public String courseDetail;
        public int applyNum;
        public String courseDesc;
        public String courseCoverUrl;
        public String courseGuide;
    }

    public static class OptionsBean {
        /**
         * optionId : 0
         * optionName : 选项名称
         * optionIconUrl : 选项图标
         * unitPrice : 2800
         */

        public int optionId;
        public String optionName;
        public String optionIconUrl;
        /**
         * unitPrice is an int; the code attaches no currency or scale to values such as the sample
         * 2800.
         */
        public int unitPrice;
    }

    public static class FeedbacksBean {
        /**
         * feedbackId : 0
         * feedbackTitle : 反馈标题
         */

        public int feedbackId;
        public String feedbackTitle;
    }

    public static class TeachersBean {
        /**
         * teacherId : 0
         * teacherName : 老师名称
         * teacherAvatarUrl : 老师头像
         */

        public int teacherId;
        public String teacherName;
        public String teacherAvatarUrl;
    }
}
