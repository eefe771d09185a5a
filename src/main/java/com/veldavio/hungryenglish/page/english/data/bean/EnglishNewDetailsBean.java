/*
 * Holds the parsed details response for one article: an auth flag, the article itself, its
 * practice status, recommended items reusing EnglishNewBean and comments reusing CommentBean.
 */
package com.veldavio.hungryenglish.page.english.data.bean;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

/**
 * 头条详情
 */
public class EnglishNewDetailsBean {

    /**
     * authStatus : false
     * news : {"newsId":1,"newsCnEnContent":"<p>aaa</p>","newsTitle":"aa","newsCnContent":"<p>aaa</p>","happenTime":"aa","publishTime":"aa","readNum":2,"likeNum":0,"collectStatus":false,"likeStatus":false}
     * recommendedList : [{"newsId":1,"newsTitle":"aa","happenTime":"","publishTime":"2020-03-16 19:00:00","readNum":1,"likeNum":0}]
     * practiceStatus : correct
     */

    public boolean authStatus;
    public NewsBean news;
    /**
     * practiceStatus is a string, not a boolean; the sample value is correct.
     */
    public String practiceStatus;
    public List<EnglishNewBean> recommendedList;
    public List<CommentBean> comments;

    /**
     * Carries the article text in several variants together with read and like counts and the
     * current user's like and collect flags.
     */
    public static class NewsBean {
        /**
         * newsId : 1
         * newsCnEnContent : <p>aaa</p>
         * newsTitle : aa
         * newsCnContent : <p>aaa</p>
         * happenTime : aa
         * publishTime : aa
         * readNum : 2
         * likeNum : 0
         * collectStatus : false
         * likeStatus : false
         */

        public int newsId;
        /**
         * The sample shows newsCnEnContent and newsCnContent as HTML paragraphs, so these strings
         * need rendering as markup rather than plain display.
         */
        public String newsCnEnContent;
        public String newsTitle;
        public String newsCnContent;
        public String happenTime;
        public String publishTime;
        public String newsCoverUrl;
        public int readNum;
        public int likeNum;
        public boolean collectStatus;
        public boolean likeStatus;
        public String newsWordContent;
        public String newsEnContent;
    }
}
