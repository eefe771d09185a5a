/*
 * Describes one listening topic in the left-hand list. HearingWordPresenter keeps the loaded page
 * of word groups for the topic in right, and uses pageNo and pageSize as that request's paging
 * parameters.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

import java.util.List;

public class HearingBean {
    public int topicId;
    public String topicName;

    /**
     * Null until the topic's first group page loads; after that the presenter redisplays it or
     * appends to it instead of refetching.
     */
    public HearingRightBean right;

    /**
     * Starts at 1, is reset to 1 on refresh or on a new left-hand selection, and goes up by one
     * per load-more; the default page size of 20 also decides when load-more is switched off.
     */
    public int pageNo=1;
    public int pageSize=20;


    public static class HearingRightBean {
        /**
         * groupTotalNum : 16
         * wordTotalNum : 173
         */

        public int groupTotalNum;
        public int wordTotalNum;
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
             */

            public int groupId;
            public String groupName;
            public int practiceNum;
            public int questionNum;
            public int answerNum;
            public double correctRate;
            public double userCorrectRate;
            public boolean authStatus;
            public String practiceStatus;
        }
    }
}
