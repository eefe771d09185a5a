/*
 * Adapts Glide to the banner library's ImageLoader: createImageView supplies a RoundAngleImageView
 * for each slide, and displayImage loads the slide's BannersBean bannerUrl into it.
 */
package com.veldavio.hungryenglish.page.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldavio.hungryenglish.page.bean.BannersBean;
import com.youth.banner.loader.ImageLoader;
import com.valrovex.common.commonwidget.RoundAngleImageView;

public class BannerGlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Each banner item must be a BannersBean; any other type makes this cast throw
        // ClassCastException.
        BannersBean data = (BannersBean) path;
        Glide.with(context.getApplicationContext())
                .load(data.bannerUrl)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundAngleImageView  imageView = new RoundAngleImageView (context);
        return imageView;
    }
}
