package com.veldavio.hungryenglish.page.ielts.data.bean;

import java.util.List;

/**
 * One page of the FAQ list: an overall total, a filtered total, an authStatus flag and the summary
 * rows in dataList.
 */
public class IELTSListBean {

    public int totalNum;
    public int conditionTotalNum;
    public boolean authStatus;
    public List<DataListBean> dataList;

    /**
     * One row of the list, a short form of the FAQ without like or collect state.
     */
    public static class DataListBean {

        public int faqId;
        public String question;
        public String answer;
        public int likeNum;
        public int readNum;
    }
}
