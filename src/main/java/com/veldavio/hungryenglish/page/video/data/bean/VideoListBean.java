package com.veldavio.hungryenglish.page.video.data.bean;

import java.util.List;

/**
 * One page of a category's videos, with the category's count (num) and the overall count (totalNum).
 */
public class VideoListBean {
    public int num;
    public int totalNum;
    public List<VideosBean> videos;

    public static class VideosBean {
        public int videoId;
        public String title;
        public String videoCoverUrl;
        public String happenTime;
        public int readNum;
        public int likeNum;
    }
}
