/*
 * Derives a usable file path and file name from a picture-selector LocalMedia, returning an empty
 * string instead of null when nothing is set.
 */
package com.veldavio.hungryenglish.page.listening.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/*
* 选择图片的一些实体类数据
* */
public class SelectImgUtil {

    /**
     * 根据 LocalMedia 获取 path
     * 包含  content://media/external/images/media/95038,
     * /storage/emulated/0/Pictures/DEV48/02553da642eb4e34fb5db3a1e8f36307.jpg
     *
     * @return
     */
    public static String getMediaPath(LocalMedia localMedia) {
        if (localMedia == null) {
            return "";
        }
        // Path preference order: the Android Q copy path, then the real path, then the plain path.
        // The first non-empty one wins.
        if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
            return localMedia.getAndroidQToPath();
        } else {
            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                return localMedia.getRealPath();
            } else {
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                    return localMedia.getPath();
                } else {
                    return "";
                }
            }
        }
    }

    /**
     * 获取文件名称
     *
     * @return
     */
    public static String getMediaName(LocalMedia localMedia) {
        if (localMedia == null) {
            return "";
        }
        if (!TextUtils.isEmpty(localMedia.getFileName())) {
            return localMedia.getFileName();
        } else {
            String path = getMediaPath(localMedia);
            if (TextUtils.isEmpty(path)) {
                return "";
            } else {
                // Falls back to the text after the last slash. For example, "/a/b/c.jpg" gives
                // "c.jpg", and a path with no slash comes back whole because lastIndexOf returns
                // -1.
                return path.substring(path.lastIndexOf("/") + 1);
            }
        }
    }

}
