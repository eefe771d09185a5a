/*
 * Holds a class note page: one live session, the curriculum text, notices, and homework entries
 * typed as the top-level HomeWorkBean with its title and star helpers.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

/**
 * 班级笔记类
 */
public class CourseNoteBean {

    /**
     * notice : [{"noticeName":"标题","noticeContent":"内容"}]
     * lives : {"liveId":0,"liveStartTime":"2019-03-16 19:00:00","liveEndTime":"2019-03-16 21:00:00"}
     * homeworks : [{"homeworkId":0,"homeworkName":"标题","endDate":"2019-3-16","homeworkType":"确认评分的方式,IELTS_PIGAI(机器批改),GREAT_COMPOSITION_CORRECT(大作文人工批改),SHORT_COMPOSITION_CORRECT(小作文人工批改)等等.....","finishStatus":false,"correctStatus":false,"collectStatus":false,"courseType":"InnerClassesCourse(一对多)/ IELTSSpeakingCourse(雅思口语)/ IELTSWritingCourse(雅思写作)","homeworkDesc":"作业简述","homeworkPriority":"优先级,LOW(低),MIDDLE(中),HIGH(高)"}]
     * liveCurriculum : 课程安排
     */

    public LiveBean lives;
    public String liveCurriculum;
    public List<NoticeBean> notice;
    public List<HomeWorkBean> homeworks;

    /**
     * NoticeBean and LiveBean are inner classes, not static, so creating one in code needs an
     * enclosing CourseNoteBean instance, as in note.new NoticeBean().
     */
    public class NoticeBean {
        /**
         * noticeName : 标题
         * noticeContent : 内容
         */

        public String noticeName;
        public String noticeContent;
    }

    /**
     * LiveBean is the type of the lives field, which holds one object rather than a list.
     */
    public class LiveBean {
        /**
         * liveId : 0
         * liveStartTime : 2019-03-16 19:00:00
         * liveEndTime : 2019-03-16 21:00:00
         */

        public int liveId;
        public String liveStartTime;
        public String liveEndTime;
    }
}
