/*
 * Pairs the most recent overseas service with the study-plan forms filed for it. Both nested types
 * implement Serializable so the whole object can be serialized together. Each form records the
 * target area, school and applicant details as strings, its status, five boolean service flags and
 * four document counts.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;
import java.util.List;

public class ServiceOverseasDetailBean implements Serializable{
    public RecentServiceBean recentService;
    public List<FormsBean> forms;

    /**
     * Has the same fields as the RecentServiceBean nested in ServiceSetDetailBean, but it is a
     * separate type and only this one is Serializable.
     */
    public static class RecentServiceBean implements Serializable{
        public int serviceId;
        public String serviceName;
        public String serviceDesc;
        public String serviceCoverUrl;
        public int applyNum;
        public String serviceType;
    }

    public static class FormsBean implements Serializable{
        /**
         * 表单编号
         */
        public int formId;
        public String createTime;
        public String updateTime;
        public String overseasArea;
        public String college;
        public String major;
        public String degree;
        public String birthday;
        public String email;
        public String highestGrade;
        public String graduationDate;
        public String enrollmentDate;
        public String formStatus;
        /**
         * These five flags and the four counts below match, name for name, the fields of
         * StudyFormReq, so a form read here can be copied into that request field by field; the
         * area differs, a String overseasArea here against an int areaId there.
         */
        public boolean guidedEssay;
        public boolean submissionService;
        public boolean visa;
        public boolean resumeWriting;
        public boolean researchProgram;
        public int psNum;
        public int rlNum;
        public int academicTranslationNum;
        public int certificateTranslationNum;
    }
}
