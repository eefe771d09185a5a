/*
 * Serves PictureSelector's image requests through Glide from one shared instance. Folder covers
 * and grid cells are decoded at fixed small sizes and center-cropped. GIFs load as animations.
 * Both preview overloads go through loadPreview, which decodes the full bitmap, chooses between
 * the plain view and the scrollable long-image view from its proportions, and reports the start
 * and end of loading to an optional callback.
 */
package com.valrovex.common.commonwidget.selectimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created on the first createGlideEngine call and held in a static field, so every later
     * caller gets the same engine.
     */
    private static GlideEngine instance;

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // This overload passes the caller's loading callback on to loadPreview.
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // No callback here, so loadPreview skips the show and hide loading calls.
        loadPreview(context, url, imageView, longImageView, null);
    }

    /**
     * Preview: a very long image goes to the scrollable long-image view, any other to imageView.
     */
    private void loadPreview(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                             OnImageCompleteCallback callback) {
        if (callback != null) callback.onShowLoading();
        // A CustomTarget built without a size asks Glide for the original size, so the width and
        // height tested below are the image's real ones.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Loading is hidden on both success and failure, matching the onShowLoading call
                // above.
                if (callback != null) callback.onHideLoading();
                // isLong can be true only when a long-image view exists, so the setImage branch
                // below never reaches a null view. Without that view, every image goes to
                // imageView.
                boolean isLong = longImageView != null && MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                // Exactly one of the two views stays visible. When a long image follows a normal
                // one, or the other way round, the view that showed the previous image is hidden.
                if (longImageView != null) longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                if (isLong) {
                    // cachedBitmap: the bitmap stays Glide's, the view does not recycle it
                    longImageView.setImage(ImageSource.cachedBitmap(bitmap));
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null) callback.onHideLoading();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decoding at 180×180 keeps folder covers small in memory. asBitmap shows a GIF cover as a
        // still frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells decode at 200×200 and crop to fill. Unlike the folder cover, this load is not
        // forced to a bitmap.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
