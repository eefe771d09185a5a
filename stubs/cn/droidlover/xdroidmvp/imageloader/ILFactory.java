// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/** Hands out the app's one image loader, which works over Glide. */
public class ILFactory {

    /**
     * Every image goes through Glide, with a placeholder or error image only for resource ids
     * above zero, so Options.defaultOptions() (both -1) shows neither.
     */
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    private static class GlideLoader implements ILoader {

        @Override
        public void loadNet(ImageView target, String url, Options options) {
            load(target, url, base(options));
        }

        @Override
        public void loadCorner(String url, ImageView target, int radius, Options options) {
            RequestOptions ro = base(options);
            // RoundedCorners rejects a radius of 0 or less.
            ro = radius > 0 ? ro.transform(new CenterCrop(), new RoundedCorners(radius)) : ro.centerCrop();
            load(target, url, ro);
        }

        @Override
        public void loadCircle(String url, ImageView target, Options options) {
            load(target, url, base(options).circleCrop());
        }

        @Override
        public void loadCircle(File file, ImageView target, Options options) {
            load(target, file, base(options).circleCrop());
        }

        private static RequestOptions base(Options options) {
            RequestOptions ro = new RequestOptions();
            if (options != null && options.loadingResId > 0) {
                ro = ro.placeholder(options.loadingResId);
            }
            if (options != null && options.loadErrorResId > 0) {
                ro = ro.error(options.loadErrorResId);
            }
            return ro;
        }

        private static void load(ImageView target, Object model, RequestOptions ro) {
            Glide.with(target).load(model).apply(ro).into(target);
        }
    }
}
