/*
 * Holds one prediction as returned by sendPredictions: its detail text and time, plus the linked
 * great compositions, each with an id, a title and a type.
 */
package com.veldavio.hungryenglish.page.discover.data.bean;

import java.util.List;

public class DiscoverPredictBean {

    /**
     * predictDetail : 回家过年：点评伯父母对“父母在不在都不回家”这件事的看法
     * predictTime : 2019-01-01
     * greatCompositions : [{"greatCompositionId":1001,"greatCompositionTitle":"晚来秋","predictType":"语文"}]
     */

    public String predictDetail;
    public String predictTime;
    public List<GreatCompositionsBean> greatCompositions;

    public static class GreatCompositionsBean {
        /**
         * greatCompositionId : 1001
         * greatCompositionTitle : 晚来秋
         * predictType : 语文
         */

        public int greatCompositionId;
        public String greatCompositionTitle;
        public String predictType;
    }
}
