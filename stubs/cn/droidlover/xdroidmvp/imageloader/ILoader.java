// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.imageloader;

import android.widget.ImageView;

import java.io.File;

/** Loads images into ImageViews. A null Options means no placeholder and no error image. */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    /** radius is in pixels. */
    void loadCorner(String url, ImageView target, int radius, Options options);

    void loadCircle(String url, ImageView target, Options options);

    void loadCircle(File file, ImageView target, Options options);

    /** Drawable resources shown while loading and on failure; -1 means none. */
    class Options {

        public final int loadingResId;
        public final int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        public static Options defaultOptions() {
            return new Options(-1, -1);
        }
    }
}
