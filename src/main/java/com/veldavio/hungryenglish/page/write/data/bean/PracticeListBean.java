/*
 * List response with a total count and composition entries. Each entry carries an int id, a title,
 * a practice count and a practiceStatus flag.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.util.List;

public class PracticeListBean {

    public int totalNum;
    public List<CompositionsBean> compositions;

    public static class CompositionsBean {

        public int practiceCompositionId;
        public String title;
        public int practiceNum;
        public boolean practiceStatus;

    }
}
