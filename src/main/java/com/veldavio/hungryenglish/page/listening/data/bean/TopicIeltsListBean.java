/*
 * Nests a page of tests, each holding its sections, under category and test totals. Each section
 * carries practice counts and results plus subjectType, a semicolon-separated list of type codes
 * that getShowSubjectType turns into Chinese display labels.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;
import java.util.List;

public class TopicIeltsListBean implements Serializable {

    public int categoryTotalNum;
    public int testTotalNum;
    public List<TestsBean> tests;

    public static class TestsBean implements Serializable {

        public int testId;
        public String testName;
        public List<SectionsBean> sections;

        /**
         * correctNum, questionNum and correctRate are filled independently; nothing here derives
         * the rate from the counts.
         */
        public static class SectionsBean implements Serializable {
            public int practiceNum;
            public int sectionId;
            public String sectionTitle;
            public String sectionName;
            public boolean practiceStatus;
            public String subjectType;
            public int correctNum;
            public String topicName;
            public int questionNum;
            public int testId;
            public double correctRate;

            /**
             * Splits subjectType on semicolons and appends each known code's label plus a space,
             * in input order; unknown codes add nothing. "SINGLE;MAP" gives "单选题 填空图题 " with the
             * trailing space kept, "SINGLE;FOO" gives "单选题 ", and no match gives "".
             */
            public String getShowSubjectType() {
                String show = "";
                // Concatenating with the empty string keeps a null subjectType from throwing: it
                // becomes the text "null", which matches no case, so the result is empty.
                String[] type = (show + subjectType).split(";");
                for (String t : type) {
                    // Matching uses exact, case-sensitive string equality, so in "SINGLE; MAP" the
                    // token " MAP" with its leading space matches nothing.
                    switch (t) {

                        case "SINGLE":
                            show += "单选题 ";
                            break;
                        case "MATCH":
                            show += "配对题 ";
                            break;
                        case "NOTE":
                            show += "笔记填空题 ";
                            break;
                        case "TABLE":
                            show += "表格题 ";
                            break;
                        case "MAP":
                            show += "填空图题 ";
                            break;
                        case "PROFILE":
                            show += "个人信息填空题 ";
                            break;
                        case "SENTENCE":
                            show += "完成句子题 ";
                            break;
                        case "ANSWER":
                            show += "简答题 ";
                            break;
                        case "FLOW_CHART":
                            show += "流程图 ";
                            break;
                        case "CHECKBOX":
                            show += "多选题 ";
                            break;
                        case "MATCH_MAP":
                            show += "配对图题 ";
                            break;
                    }
                }
                return show;
            }
        }
    }
}
