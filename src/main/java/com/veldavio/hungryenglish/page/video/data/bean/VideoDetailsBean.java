package com.veldavio.hungryenglish.page.video.data.bean;

import java.util.List;

/**
 * A video with its address, the user's like and keep state, and the videos recommended with it.
 */
public class VideoDetailsBean extends VideoListBean.VideosBean {
    public String videoUrl;
    public boolean likeStatus;
    public boolean collectStatus;
    public List<VideoListBean.VideosBean> recommends;
}
