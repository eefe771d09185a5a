/*
 * Carries a student question with a list of typed extra items.
 */
package com.veldavio.hungryenglish.page.course.data.request;

import java.util.List;

public class StuQaReq {

    public String question;
    public List<ExtraReq> questionExtra;

    public static class ExtraReq {
        public String contentType;
        public String content;
        /**
         * A String here, while StudentQaBean.ExtraBean reads the duration back as an Integer.
         */
        public String audioDuration;
    }
}
