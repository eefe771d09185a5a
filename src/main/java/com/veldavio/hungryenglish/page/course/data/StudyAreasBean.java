/*
 * Pairs a study area id with its display name.
 */
package com.veldavio.hungryenglish.page.course.data;

public class StudyAreasBean {
    public int areaId;
    public String overseasArea;
}
