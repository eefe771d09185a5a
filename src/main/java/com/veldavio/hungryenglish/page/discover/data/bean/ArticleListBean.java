/*
 * Holds one article category together with the paging and sort state for listing it, plus the
 * ArticleBean page that sendArticles returns, whose articles list carries the per-item summaries.
 */
package com.veldavio.hungryenglish.page.discover.data.bean;

import java.util.List;

public class ArticleListBean {
    public static String SORT_TYPE_NEW = "NEWEST";
    public static String SORT_TYPE_HOT = "HOTTEST";


    public int categoryId;//文章类表id
    public String categoryName;//文章类别名称
    /**
     * Copies SORT_TYPE_NEW when the object is built, so new instances start sorted as NEWEST;
     * pageNo counts from 1.
     */
    public String sort = SORT_TYPE_NEW;//排序类型
    public int pageNo = 1;//页码  从1开始
    public int pageSize = 20;//页面大小
    public ArticleBean data;

    public static class ArticleBean {

        /**
         * searchNum : 22
         * totalNum : 1
         * articles : [{"articleId":1001,"articleTitle":"成语与生活","publishTime":"2019-01-01","readNum":"2.5W","likeNum":"3000"}]
         */

        public String searchNum;
        public String totalNum;
        public List<ArticlesBean> articles;

        public static class ArticlesBean {
            /**
             * articleId : 1001
             * articleTitle : 成语与生活
             * publishTime : 2019-01-01
             * readNum : 2.5W
             * likeNum : 3000
             */
            public int articleId;
            public String articleTitle;
            public String publishTime;
            public String readNum;
            public String likeNum;
        }
    }
}
