package com.veldavio.hungryenglish.page.english.data.bean;

/**
 * This class is used both for list entries and for recommendedList in the details response.
 */
public class EnglishNewBean {

    /**
     * newsId : 37
     * newsTitle : Sequence our genes to trace journeys of rare diseases, starting with Parkinson’s
     * happenTime : 202003211825
     * publishTime : 202003211950
     * readNum : 1
     * likeNum : 0
     */

    public int newsId;
    public String newsTitle;
    /**
     * The times are kept as strings because the samples use different formats, "202003211825" and
     * "2020-03-16 19:00:00".
     */
    public String happenTime;
    public String publishTime;
    public String newsCoverUrl;
    public int readNum;
    public int likeNum;
}
