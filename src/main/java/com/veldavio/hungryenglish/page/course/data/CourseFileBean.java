package com.veldavio.hungryenglish.page.course.data;

/**
 * One course file. fileType and issueTime stay as raw strings.
 */
public class CourseFileBean {

    /**
     * fileId : 文件id
     * fileName : 文件名
     * fileType : 文件类型
     * fileUrl : 文件地址
     * issueTime : 发布时间
     */

    public int fileId;
    public String fileName;
    public String fileType;
    public String fileUrl;
    public String issueTime;
}
