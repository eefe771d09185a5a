/*
 * Supplies the banner carousel's page views and image loading: createImageView makes a
 * RoundAngleImageView for each page, and displayImage loads that page's path into it with Glide.
 */
package com.veldavio.hungryenglish.page.home.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.valrovex.common.commonwidget.RoundAngleImageView;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //Glide 加载图片简单用法
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }

    //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
    @Override
    public ImageView createImageView(Context context) {
        RoundAngleImageView imageView = new RoundAngleImageView(context);
        return imageView;
    }
}
