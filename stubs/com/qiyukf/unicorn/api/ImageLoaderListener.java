// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: receives
// a bitmap loaded by a UnicornImageLoader, or the failure.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable cause);
}
