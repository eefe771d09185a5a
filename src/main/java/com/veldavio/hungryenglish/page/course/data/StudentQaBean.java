/*
 * Holds one student question with its teacher answer. Each side carries a list of extra items,
 * such as audio with a duration.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

public class StudentQaBean {

    /**
     * Wrapper types here can be null, so a missing value is not read as zero or false.
     */
    public Integer questionId;
    public String avatar;
    public String nickname;
    public String createTime;
    public String question;
    public List<ExtraBean> questionExtra;
    public String teacherAnswer;
    public Boolean answerStatus;
    public String teacherAnswerTime;
    public List<ExtraBean> teacherExtra;

    public static class ExtraBean {
        /**
         * An Integer here, while StuQaReq.ExtraReq sends the same duration as a String.
         */
        public Integer audioDuration;
        public String content;
        public String contentType;
    }
}
