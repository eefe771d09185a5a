/*
 * Connects Glide to the Unicorn SDK's image-loader interface. loadImage decodes the URI as a
 * bitmap asynchronously and reports the bitmap, or a failure, to the supplied listener through a
 * CustomTarget callback.
 */
package com.veldavio.client;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

public class MyGlide implements UnicornImageLoader {

    /**
     * Holds the application context, so Glide requests follow the application's lifecycle and this
     * loader keeps no Activity alive.
     */
    private Context context;

    public MyGlide(Context context) {
        this.context  = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // A size of zero or less means no target size. For example, width 0 and height 200 set
        // both to SIZE_ORIGINAL, so the bitmap is decoded at its source dimensions.
        if (width <= 0 || height <= 0) {
            width = SIZE_ORIGINAL;
            height = SIZE_ORIGINAL;
        }
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(width, height) {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The listener may be null, and the result is then dropped.
                if (listener != null)
                    listener.onLoadComplete(resource);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (listener != null)
                    listener.onLoadFailed(null);
            }
        });
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
