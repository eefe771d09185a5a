/*
 * Carries a study-plan form submission: the area id, school and applicant details, five service
 * flags and four document counts.
 */
package com.veldavio.hungryenglish.page.course.data.request;

public class StudyFormReq {
    /**
     * An int id here, where FormsBean stores the area as a String overseasArea.
     */
    public int areaId;
    public String college;
    public String major;
    public String degree;
    public String birthday;
    public String email;
    public String highestGrade;
    public String graduationDate;
    public String enrollmentDate;
    public boolean guidedEssay;
    public boolean submissionService;
    public boolean visa;
    public boolean resumeWriting;
    public boolean researchProgram;
    /**
     * Primitive ints, so any count left unset is sent as 0.
     */
    public int psNum;
    public int rlNum;
    public int academicTranslationNum;
    public int certificateTranslationNum;
}
