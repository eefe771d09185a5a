package com.veldavio.hungryenglish.page.my.data.bean;

import java.util.List;

/**
 * Sign-up form in three parts: signBaseInfo, signOtherInfo and projectList.
 */
public class StudyFromBean {

    public SignBaseInfoBean signBaseInfo;
    public SignOtherInfoBean signOtherInfo;
    public List<ProjectListBean> projectList;

    public static class SignBaseInfoBean {
        /**
         * orderNo : order15687418897
         * formId : 1
         * birthday : 2023-04-02
         * areaName : 澳大利亚
         * degree : 1
         * college : 重庆大学
         * major : 计算机科学
         * highestGrade : A
         * graduationDate : 2023-6-28
         * resumeWriting : true
         * guidedEssay : true
         * researchProgram : true
         * visa : false
         * submissionService : false
         * enrollmentDate : 2024-5-28
         * rlNum : 2
         * psNum : 1
         * certificateTranslationNum : 4
         * academicTranslationNum : 6
         * totalAmount : 20000
         * overPayFees : 3000
         * createTime : 2023-08-16 18:29
         */
        public String orderNo;
        public int formId;
        public String nickname;
        public String birthday;
        public String email;
        public String areaName;
        /**
         * A String, though the sample sends 1. Compare it as text, not as a number.
         */
        public String degree;
        public String college;
        public String major;
        public String highestGrade;
        /**
         * Date formats differ between fields. graduationDate "2023-6-28" has no zero padding,
         * while birthday "2023-04-02" does. Parse both forms.
         */
        public String graduationDate;
        public boolean resumeWriting;
        public boolean guidedEssay;
        public boolean researchProgram;
        public boolean visa;
        public boolean submissionService;
        public String enrollmentDate;
        /**
         * Per-item counts, e.g. rlNum 2, psNum 1, certificateTranslationNum 4,
         * academicTranslationNum 6.
         */
        public int rlNum;
        public int psNum;
        public int certificateTranslationNum;
        public int academicTranslationNum;
        /**
         * totalAmount is an int, e.g. 20000, but overPayFees is a String, e.g. "3000". Convert
         * overPayFees before adding or comparing the two.
         */
        public int totalAmount;
        public String overPayFees;
        public String createTime;
    }

    /**
     * Many String fields here are null in the sample. Check them before display. The teacher id
     * fields are 0 in the sample.
     */
    public static class SignOtherInfoBean {
        /**
         * depositFee : 68688
         * organization : 学校机构
         * pursuedCollege : 追求学校
         * pursuedMajor : 追求专业
         * applyTeacherId : 0
         * docTeacherId : 0
         * wechatGroup : null
         * languageCourseTime : null
         * mainCourseTime : null
         * visaSubmitDesc : null
         * userSubmitTime : null
         * serviceDesc : null
         * preTripTraining : null
         * refundFee : 5764
         * enrollCondition : null
         * remark : null
         * contractContent : null
         * commissionPayFee : 0
         * commissionPayTime : null
         * commissionGrantFee : 0
         * commissionGrantTime : null
         * serviceFee : 0
         * visaTeacherId : 0
         */

        public int depositFee;
        public String organization;
        public String pursuedCollege;
        public String pursuedMajor;
        public int applyTeacherId;
        public int docTeacherId;
        public String wechatGroup;
        public String languageCourseTime;
        public String mainCourseTime;
        public String visaSubmitDesc;
        public String userSubmitTime;
        public String serviceDesc;
        public String preTripTraining;
        /**
         * Money fields are ints, e.g. depositFee 68688 and refundFee 5764.
         */
        public int refundFee;
        public String enrollCondition;
        public String remark;
        public String contractContent;
        public int commissionPayFee;
        public String commissionPayTime;
        public int commissionGrantFee;
        public String commissionGrantTime;
        public int serviceFee;
        public int visaTeacherId;
    }

    /**
     * projectType is a text code, e.g. "offer". finishTime uses the unpadded form "2022-5-25".
     */
    public static class ProjectListBean {
        /**
         * projectId : 0
         * docRemuneration : 0
         * commissionFee : 0
         * applicationSerrvice : 0
         * projectType : offer
         * signCommission : 0
         * finishTime : 2022-5-25
         * projectStatus : false
         * projectName : 项目
         * teacherId : 0
         */
        public int projectId;
        public int docRemuneration;
        public int commissionFee;
        public int applicationSerrvice;
        public String projectType;
        public int signCommission;
        public String finishTime;
        public boolean projectStatus;
        public String projectName;
        public int teacherId;
    }
}
