/*
 * Holds the home-page payload as public fields: lists for banners, live sessions, news, grammar
 * Q&A, IELTS Q&A and videos, plus one nested type for each kind of row. HomeFragment reads these
 * fields directly to build each section.
 */
package com.veldavio.hungryenglish.page.home.data.bean;

import java.util.List;

public class HomeBean {

    /**
     * 轮播图
     */
    public List<BannerData> banners;
    /**
     *是否在直播期间（false否，true是）
     */
    public boolean noticeStatus;
    /**
     *直播信息
     */
    public List<LiveData> lives;
    /**
     *每日好课
     */
    public List<NewsListData> newsList;

    public List<GrammarFaqsData> grammarFaqs;

    public List<IeltsFaqsData> ieltsFaqs;

    public List<VideoData> videos;

    /**
     * Besides the listed types, HomeFragment also accepts "SERVICE", and it sends bannerTypeId as
     * the extra of whichever detail screen it opens.
     */
    public static class BannerData{
        /**
         * 1.BOOK：书籍2.FEEDBACK：反馈3.SERVERL：服务
         */
        public String bannerType;
        /**
         * 对应跳转id
         */
        public int bannerTypeId;
        public String bannerUrl;
    }

    /**
     * The home screen shows only the first two entries and joins startTime and endTime with a
     * hyphen.
     */
    public static class LiveData{

        public int liveId;
        public String liveTitle;
        public String liveIntroduce;
        public String startTime;
        public String endTime ;
    }

    /**
     * On a count-only refresh, likeNum and readNum are the only fields written back to the screen;
     * newsId selects the article that a tap opens.
     */
    public static class NewsListData{
        public int newsId;
        public String newsCoverUrl;
        public String title;
        public int likeNum;
        public int readNum;
    }

    /**
     * grammarFaqId is passed to the detail screen as a string, together with the question text.
     */
    public static class GrammarFaqsData{
       public int grammarFaqId;
       public String question;
       public String answer;
       public String categoryName;
       public boolean authStatus;
    }

    /**
     * The home screen renders answer as HTML through RichText, not as plain text.
     */
    public static class IeltsFaqsData{
        public int ieltsFaqId;
        /**
         *题干
         */
        public String question;
        /**
         *答案
         */
        public String answer;
        public String categoryName;
    }

    /**
     * As with news items, only likeNum and readNum change on a count-only refresh; videoId selects
     * the video that a tap opens.
     */
    public static class VideoData{

        public int videoId;
        public String videoCoverUrl;
        public String title;
        public int likeNum;
        public int readNum;
    }
}
