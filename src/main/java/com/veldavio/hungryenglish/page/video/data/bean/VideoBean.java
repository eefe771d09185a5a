package com.veldavio.hungryenglish.page.video.data.bean;

/**
 * One video category with its paging state. data caches the category's loaded list.
 */
public class VideoBean {
    public int categoryId;
    public String categoryName;
    public int pageNo = 1;
    public int pageSize = 20;
    public VideoListBean data;
}
