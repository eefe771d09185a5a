/*
 * Holds a word practice summary: totals and practiced counts for groups and words, plus the list
 * of groups, each with its counts, correct rates, access flag and practice state.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

import java.util.List;

public class WordBean {

    /**
     * groupTotalNum : 14
     * wordTotalNum : 155
     * wordPracticedNum : 43
     * groupPracticedNum : 2
     */

    public int groupTotalNum;
    public int wordTotalNum;
    public int wordPracticedNum;
    public int groupPracticedNum;
    public List<GroupsBean> groups;

    public static class GroupsBean {
        /**
         * groupId : 1
         * groupName : 先生组
         * practiceNum : 2
         * questionNum : 14
         * answerNum : 14
         * correctRate : 0.85
         * userCorrectRate : 1
         * authStatus : false
         * practiceStatus : 用户的练习状态。枚举：NO-未体验；EXPERIENCE-体验；PRACTICED-已练习
         * reviewStatus : false
         */

        public int groupId;
        public String groupName;
        public int practiceNum;
        public int questionNum;
        public int answerNum;
        /**
         * Held as double so that fractional rates such as the sample 0.85 are kept.
         */
        public double correctRate;
        public double userCorrectRate;
        public boolean authStatus;
        public String practiceStatus;
        /**
         * reviewStatus is the only field this group type has beyond the hearing group type in
         * HearingBean.
         */
        public boolean reviewStatus;
    }
}
