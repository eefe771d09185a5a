/*
 * Holds one page of the FAQ list with its entries, two totals and an authStatus flag; each entry
 * carries an id, question, answer, and the read and like counts the list adapter shows.
 */
package com.veldavio.hungryenglish.page.question_answer.data.bean;

import java.util.List;

public class GrammarListBean {

    public int conditionTotalNum;
    public boolean authStatus;
    public int totalNum;
    public List<DataListBean> dataList;

    public static class DataListBean {

        public int faqId;
        public String question;
        public String answer;
        public int readNum;
        public int likeNum;
    }
}
