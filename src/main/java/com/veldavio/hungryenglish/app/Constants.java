/*
 * Shared constants: storage bucket settings, storage paths, page size and payment channel codes.
 */
package com.veldavio.hungryenglish.app;

import android.os.Environment;

import java.io.File;

public interface Constants {
    String OSS_bucketName = "hunger-english";
    String OSS_endPoint = "oss-cn-shenzhen.aliyuncs.com";

    String ROOT_PATH = "hungryenglish";
    /**
     * This is evaluated once, when the interface is initialised, from the external storage
     * directory.
     */
    String SAVE_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ROOT_PATH;

    /**
     * Twenty items per page, kept as a string.
     */
    String ONE_PAGE_SIZE = "20";//几十条每页
    String SAVE_AUDIO_PATH = SAVE_ROOT_PATH + File.separator + "AUDIO/";
    String SAVE_FILE_PATH = SAVE_ROOT_PATH + File.separator + "FILE/";

    String ALIPAY = "ALIPAY";
    String WX_PAY  = "WECHAT_PAY";
}
