/*
 * One page of sections with titles, practice count and status, plus testTotalNum; practiceStatus
 * is a String here, unlike BBCDetailBean's boolean.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;
import java.util.List;

public class BBCListBean implements Serializable {
    public List<SectionsBean> sections;
    public int testTotalNum;

    public static class SectionsBean implements Serializable {
        public String enTitle;
        public String cnTitle;
        public int sectionId;
        public String createTime;
        public int practiceNum;
        public String practiceStatus;
    }
}
