/*
 * Holds a two-level list response: tests, each with its own sections, plus category and test
 * totals. Each section keeps its practice results and page URLs, and turns partType into a display
 * label through QuestionTypeUtil.
 */
package com.veldavio.hungryenglish.page.read.data.bean;

import com.veldavio.hungryenglish.page.write.util.QuestionTypeUtil;

import java.util.List;

public class JianYaListBean {


    public int categoryTotalNum;
    public int testTotalNum;
    public List<TestsBean> tests;

    public static class TestsBean {
        public int ieltsTestId;
        public String testName;
        public List<SectionsBean> sections;

        public static class SectionsBean {
            public int sectionId;
            public String topicName;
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
             * Uses the same partType-only mapping as the flat section list in
             * JiJingListBean.SectionsBean.
             */
            public String getShowSubjectType() {
                return QuestionTypeUtil.getShowSubjectType(partType);
            }
        }
    }
}
