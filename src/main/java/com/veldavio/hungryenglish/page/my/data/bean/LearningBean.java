/*
 * Learning statistics: learningDetail holds a duration and per-question-type counts, and
 * learningRecords holds one dated flag per entry.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import java.util.List;

public class LearningBean {

    /**
     * learningStatus : true
     * totalDate : 08-31
     */
    public LearningDetailBean learningDetail;
    public List<LearningRecordsBean> learningRecords;

    public static class LearningRecordsBean {

        public boolean learningStatus;
        public String totalDate;

    }


    public static class LearningDetailBean {

        /**
         * questionType : 选词填空
         * totalNum : 253
         */
        public int learningDuration;
        public List<StatisticsBean> statistics;

        public static class StatisticsBean {

            public String questionType;
            /**
             * Kept as a string even though the sample value 253 is numeric, so it must be parsed
             * before any arithmetic.
             */
            public String totalNum;
        }
    }
}
