/*
 * Lets the Unicorn SDK load images through Glide. loadImage decodes the URL to a Bitmap
 * asynchronously and reports success or failure to the listener. loadImageSync does no loading.
 * The constructor keeps only the application context, so requests are tied to the application
 * rather than to the caller's Activity.
 */
package com.veldavio.hungryenglish.page.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * 用于加载七鱼客服的web链接或者图片链接
 */
public class MyGlide implements UnicornImageLoader {
    private Context context;

    public MyGlide(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String url, int width, int height, final ImageLoaderListener listener) {
        // url是待下载的图片地址，尺寸无效时按原图加载
        if (width <= 0 || height <= 0) {
            // A non-positive width or height sets both dimensions to SIZE_ORIGINAL, so Glide
            // decodes at the image's own size rather than for a zero-sized target.
            width = Target.SIZE_ORIGINAL;
            height = Target.SIZE_ORIGINAL;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The listener may be null; the decoded bitmap is then simply dropped.
                        if (listener != null) {
                            listener.onLoadComplete(resource);
                        }
                    }

                    // The target keeps no reference to the bitmap, so there is nothing to release
                    // here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (listener != null) {
                            // No error detail is passed on: the listener always receives null.
                            listener.onLoadFailed(null);
                        }
                    }
                });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        // Synchronous loading always yields null, whatever the arguments.
        return null;
    }
}
