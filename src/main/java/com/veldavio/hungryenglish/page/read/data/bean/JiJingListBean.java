/*
 * Holds a list response of reading sections, with a total count and an access flag. Each section
 * carries its practice results and page URLs, and turns its partType into a display label through
 * QuestionTypeUtil.
 */
package com.veldavio.hungryenglish.page.read.data.bean;

import com.veldavio.hungryenglish.page.write.util.QuestionTypeUtil;

import java.util.List;

public class JiJingListBean {


    public boolean authStatus;
    public int totalNum;
    public List<SectionsBean> sections;

    public static class SectionsBean {
        public int sectionId;
        public String topicName;
        public String subjectType;
        public String partType;
        public int questionNum;
        public String questionPageUrl;
        public String passagePageUrl;
        public String sectionTitle;
        public String sectionName;
        public int correctNum;
        public double correctRate;
        public boolean practiceStatus;
        public int practiceNum;

        /**
         * The label depends only on partType; subjectType is not consulted.
         */
        public String getShowSubjectType() {
            return QuestionTypeUtil.getShowSubjectType(partType);
        }
    }
}
