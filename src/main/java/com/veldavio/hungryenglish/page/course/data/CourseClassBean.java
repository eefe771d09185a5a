/*
 * Holds a student's view of a class: student number, check-in count, access rights, schedule text,
 * today's live session and the attached files, videos and FAQs. The type, its nested beans,
 * CourseVideoBean and CourseQuestionBean all implement Serializable, so the whole object graph can
 * be written with Java serialization.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseClassBean implements Serializable {


    /**
     * studentNo : 编号
     * clockNum : 打卡次数
     * access : {"expireDate":"9999-01-01","dataAccess":"DATA_VIEWER"}
     * courseSchedule : ABDCF
     * files : []
     * video : []
     * faqs : []
     * todayLive : {"liveId":0,"liveStartTime":"2019-03-16 19:00:00","liveEndTime":"2019-03-16 21:00:00"}
     */

    public String studentNo;
    public String clockNum;
    public AccessBean access;
    public String courseSchedule;
    public TodayLive todayLive;
    /**
     * files is declared as the concrete ArrayList, which is itself Serializable, while video and
     * faqs use the List interface.
     */
    public ArrayList<FilesBean> files;
    public List<CourseVideoBean> video;
    public List<CourseQuestionBean> faqs;

    public static class AccessBean implements Serializable {
        /**
         * expireDate : 9999-01-01
         * dataAccess : DATA_VIEWER
         */

        public String expireDate;
        public String dataAccess;
    }

    public static class TodayLive implements Serializable{
        /**
         * liveId : 0
         * liveStartTime : 2019-03-16 19:00:00
         * liveEndTime : 2019-03-16 21:00:00
         */

        public int liveId;
        public String liveStartTime;
        public String liveEndTime;
    }

    public static class FilesBean implements Serializable {
        /**
         * fileName : 文件名称
         * fileType : PDF
         */

        public String fileName;
        public String fileType;
        public String fileUrl;
    }
}
