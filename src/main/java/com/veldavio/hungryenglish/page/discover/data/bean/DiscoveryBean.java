package com.veldavio.hungryenglish.page.discover.data.bean;

import java.util.List;

/**
 * Reply of sendIndex: one prediction plus lists of articles and applications. A reference field
 * that is never set stays null.
 */
public class DiscoveryBean {
    public PredictionBean prediction;
    public List<ArticlesBean> articles;
    public List<ApplicationsBean> applications;

    public static class PredictionBean {
        /**
         * predictId : 1001
         * authStatus : true
         * hitTopicNum : 22
         * hitCompositionNum : 22
         * totalExamNum : 22
         */
        public int predictId;//	题目id
        public boolean authStatus;//	授权状态 true: 已授权
        public int hitTopicNum;//	题目命中数
        public int hitCompositionNum;//	作文命中数
        public int totalExamNum;//	考试总数
    }

    public static class ArticlesBean {
        /**
         * articleId : 1001
         * articleTitle : 晚来秋
         * categoryName : 成语
         */
        public int articleId;//	文章id
        public String coverUrl;//	封面
        public String articleTitle;//	文章标题
        public String categoryName;//	文章类型
    }

    /**
     * Here articleId identifies an institution, as the field comment says.
     */
    public static class ApplicationsBean {
        /**
         * articleId : 1001
         * articleTitle : 晚来秋
         */
        public int articleId;//	院校id
        public String articleTitle;//	院校名字
    }
}
