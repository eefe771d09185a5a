package com.veldavio.hungryenglish.page.course.data;

public class CourseQaBean {

    /**
     * classQaId : 问答id
     * qaTitle : 问答标题
     * qaDetail : 问答内容
     * startDate : 适用开始日期
     * endDate : 适用结束日期
     * commentStatus : 是否开启学生评论
     * createTime : 创建时间
     * creatorName : object
     */

    public Integer classQaId;
    public String qaTitle;
    public String qaDetail;
    public String startDate;
    public String endDate;
    public boolean commentStatus;
    public String createTime;
    /**
     * creatorName is typed Object, so its runtime type depends on the parser. Check it with
     * instanceof before casting.
     */
    public Object creatorName;
}
