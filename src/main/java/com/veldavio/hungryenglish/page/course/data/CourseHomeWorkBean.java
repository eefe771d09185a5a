/*
 * Groups one schedule date with the homework entries under it; each entry carries its name, end
 * date as a string, finish and collect flags and a finish count, with no logic.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

public class CourseHomeWorkBean {

    /**
     * scheduleDate : 课程时间
     * homeworks : [{"homeworkId":0,"homeworkName":"作业名称","endDate":"作业截止时间","finishStatus":false,"collectStatus":false,"finishNum":0}]
     */

    public String scheduleDate;
    public List<HomeworksBean> homeworks;

    public static class HomeworksBean {
        /**
         * homeworkId : 0
         * homeworkName : 作业名称
         * endDate : 作业截止时间
         * finishStatus : false
         * collectStatus : false
         * finishNum : 0
         */

        public int homeworkId;
        public String homeworkName;
        public String endDate;
        public boolean finishStatus;
        public boolean collectStatus;
        public int finishNum;
    }
}
