/*
 * Starts a Umeng share of one bitmap to one platform and reports the outcome to the user with a
 * short toast.
 */
package com.valrovex.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.valrovex.common.commonutils.ToastUitl;

/**
 * Shares through Umeng and tells the user how it ended.
 */
public class ShareUtils {

    public static void shareImg(Activity activity, Bitmap bitmap, SHARE_MEDIA platform) {
        // If the activity or bitmap is missing, nothing is shared and no toast appears.
        if (activity == null || bitmap == null) return;
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        ToastUitl.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        ToastUitl.showShort("分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        ToastUitl.showShort("分享已取消");
                    }
                })
                .share();
    }
}
