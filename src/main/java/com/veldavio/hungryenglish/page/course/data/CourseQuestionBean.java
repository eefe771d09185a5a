package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;

/**
 * One FAQ entry. It is Serializable because CourseClassBean holds a list of them.
 */
public class CourseQuestionBean implements Serializable {

    /**
     * faqId : 问答id
     * question : 问题
     * answer : 回答
     */

    public int faqId;
    public String question;
    public String answer;
}
