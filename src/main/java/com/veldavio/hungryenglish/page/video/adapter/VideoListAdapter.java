/*
 * Binds each VideosBean to a recycle_item_video_list row. The cover is loaded with rounded
 * corners, and the title, relative time, read count and like count are written into text views.
 * The data list may start as null; VideoDetailsPresenter does this and later supplies the items
 * through setNewInstance.
 */
package com.veldavio.hungryenglish.page.video.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.video.data.bean.VideoListBean;
import com.valrovex.common.commonutils.TimeUtils;

import java.util.List;

/**
 * List of videos showing cover, title, relative time, read count and like count.
 */
public class VideoListAdapter extends BaseQuickAdapter<VideoListBean.VideosBean, BaseViewHolder> {

    public VideoListAdapter(List<VideoListBean.VideosBean> data) {
        super(R.layout.recycle_item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.VideosBean item) {
        ILFactory.getLoader().loadCorner(item.videoCoverUrl, (ImageView) helper.getView(R.id.iv_icon),
                5, new ILoader.Options(-1, -1));
        // An empty or null happenTime shows an empty string instead of being parsed; otherwise
        // TimeUtils turns it into a span relative to now. Each count is appended before its label,
        // so readNum 12 shows as 12 followed by the label text.
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_time, TextUtils.isEmpty(item.happenTime) ? "" : TimeUtils.getFriendlyTimeSpanByNow(item.happenTime))
                .setText(R.id.tv_read, item.readNum + "阅读数")
                .setText(R.id.tv_like, item.likeNum + "点赞数");
    }
}
