package com.veldavio.hungryenglish.page.my.data.bean;

import java.util.List;

public class SuggestBean {
    /**
     * examType : IELTS
     * examResult : [5.5,5.5,6,6]
     * targetExamResult : [6.5,6.5,6.5,6.5]
     * examDate : 2023/06
     * deadlineDate : 截止日期
     * advice : 建议
     * career : 1.金融经济、工商管理
     */

    public String examType;
    /**
     * Year and month only, e.g. "2023/06".
     */
    public String examDate;
    public String deadlineDate;
    public String advice;
    public String career;
    /**
     * One score per part, e.g. [5.5,5.5,6,6]. targetExamResult uses the same order, so index i
     * compares the same part in both lists.
     */
    public List<Double> examResult;
    public List<Double> targetExamResult;
}
