/*
 * Binds each EnglishNewBean into a list row. It loads the cover image with rounded corners and
 * shows the title, the time since happenTime in relative form, and the read and like counts
 * followed by their labels.
 */
package com.veldavio.hungryenglish.page.english.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewBean;
import com.valrovex.common.commonutils.TimeUtils;

import java.util.List;

public class EnglishAdapter extends BaseQuickAdapter<EnglishNewBean, BaseViewHolder> {

    public EnglishAdapter(List<EnglishNewBean> data) {
        super(R.layout.recycle_item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnglishNewBean item) {
        ILFactory.getLoader().loadCorner(item.newsCoverUrl, (ImageView) helper.getView(R.id.iv_icon),
                5, new ILoader.Options(-1, -1));
        // A null or empty happenTime leaves the time blank instead of being passed to TimeUtils.
        String timeStr="";
        if (!TextUtils.isEmpty(item.happenTime)){
            timeStr=TimeUtils.getFriendlyTimeSpanByNow(item.happenTime);
        }
        // Every text is set on each bind, so a recycled row never keeps a previous item's values.
        helper.setText(R.id.tv_name, item.newsTitle)
                .setText(R.id.tv_time, timeStr)
                .setText(R.id.tv_read, item.readNum + "阅读数")
                .setText(R.id.tv_like, item.likeNum + "点赞数");

    }
}
