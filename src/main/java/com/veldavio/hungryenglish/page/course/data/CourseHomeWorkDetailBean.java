/*
 * Bundles one homework's detail with the student's answer and the comment thread, both typed as
 * the CommentBean from the ielts data package. The nested HomeworkBean carries the task text,
 * optional audio and video media with their timed transcript JSON, and status flags, and holds
 * data only.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class CourseHomeWorkDetailBean {

    /**
     * homework : {"dataId":0,"homeworkId":0,"homeworkName":"作业名称","homeworkType":"作业类型","homeworkDesc":"作业简述","endDate":"作业截止时间","homeworkAnswer":"这个地址或内容,是学生做答案时必传的参数","audioName":"音频名称","audioUrl":"音频地址","audioDuration":1214,"audioJsonStr":"带时间轴的音频文字json内容,成绩分析报告时必传的参数","videoName":"视频名称","videoUrl":"视频地址","videoDuration":1214,"videoJsonStr":"带时间轴的视频文字json内容,成绩分析报告时必传的参数","customContent":"自定义内容","customStatus":false,"finishStatus":false,"collectStatus":false,"finishNum":0}
     * answer : 学生答案
     * comments : []
     */

    public HomeworkBean homework;
    /**
     * answer is a single CommentBean, kept apart from the comments list.
     */
    public CommentBean answer;
    public List<CommentBean> comments;

    public static class HomeworkBean {
        /**
         * dataId : 0
         * homeworkId : 0
         * homeworkName : 作业名称
         * homeworkType : 作业类型
         * homeworkDesc : 作业简述
         * endDate : 作业截止时间
         * homeworkAnswer : 这个地址或内容,是学生做答案时必传的参数
         * audioName : 音频名称
         * audioUrl : 音频地址
         * audioDuration : 1214
         * audioJsonStr : 带时间轴的音频文字json内容,成绩分析报告时必传的参数
         * videoName : 视频名称
         * videoUrl : 视频地址
         * videoDuration : 1214
         * videoJsonStr : 带时间轴的视频文字json内容,成绩分析报告时必传的参数
         * customContent : 自定义内容
         * customStatus : false
         * finishStatus : false
         * collectStatus : false
         * finishNum : 0
         */

        public Integer dataId;
        public int homeworkId;
        public String homeworkName;
        public String homeworkType;
        public String homeworkDesc;
        public String endDate;
        public String homeworkAnswer;
        public boolean customStatus;
        public boolean finishStatus;
        public boolean collectStatus;
        public String homeworkPriority;
        public int finishNum;
        public String audioJsonStr;
        public String videoJsonStr;
        public String customContent;
        public String audioName;
        public String audioUrl;
        /**
         * audioDuration and videoDuration, like dataId, are boxed Integers and can be null;
         * assigning one to an int unboxes it and throws NullPointerException when it is null.
         */
        public Integer audioDuration;
        public String videoName;
        public String videoUrl;
        public Integer videoDuration;
    }
}
