/*
 * Holds a teacher's profile: id, name, poster, avatar and descriptive text.
 */
package com.veldavio.hungryenglish.page.course.data;

public class TeacherBean {

    public int teacherId;
    public String teacherName;
    public String posterUrl;
    public String teacherAvatarUrl;
    public String teacherDesc;
    public String transcripts;
    public String characteristics;

}
