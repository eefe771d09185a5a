/*
 * Holds one homework entry with its status flags and offers two display helpers: a title that
 * prefers the description over the name, and a star count derived from the priority text.
 */
package com.veldavio.hungryenglish.page.course.data;

import android.text.TextUtils;

public class HomeWorkBean {
    public String courseType;
    /**
     * dataId : 0
     * homeworkId : 0
     * homeworkName : 标题
     * endDate : 2019-3-16
     * homeworkType : 确认评分的方式,IELTS_PIGAI(机器批改),GREAT_COMPOSITION_CORRECT(大作文人工批改),SHORT_COMPOSITION_CORRECT(小作文人工批改)等等.....
     * courseType : InnerClassesCourse(一对多)/ IELTSSpeakingCourse(雅思口语)/ IELTSWritingCourse(雅思写作)
     * homeworkDesc : 作业简述
     * homeworkPriority : 优先级,LOW(低),MIDDLE(中),HIGH(高)
     */

    public int dataId;
    public int homeworkId;
    public String homeworkName;
    public String endDate;
    public String homeworkType;
    public String homeworkDesc;
    public String homeworkPriority;
    public boolean customStatus;
    public boolean correctStatus;
    /**
     * finishStatus : false
     * collectStatus : false
     * finishNum : 0
     */

    public boolean finishStatus;
    public boolean collectStatus;
    public boolean attendanceStatus;
    public int finishNum;

    public String getShowTitle(){
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case falls
        // back to homeworkName, which may itself be null.
        if (!TextUtils.isEmpty(homeworkDesc)){
            return homeworkDesc;
        }else {
            return homeworkName;
        }
    }

    public int getStarNum(){
        int starNum = 0;
        // Appending "" keeps a null priority out of the switch; it becomes "null" and, like any
        // unknown value, gives 0 stars, while LOW gives 1, MIDDLE 2 and HIGH 4.
        String priority = homeworkPriority + "";
        switch (priority){
            case "LOW":
                starNum = 1;
                break;
            case "MIDDLE":
                starNum = 2;
                break;
            case "HIGH":
                starNum = 4;
                break;
        }
        return starNum;
    }
}
