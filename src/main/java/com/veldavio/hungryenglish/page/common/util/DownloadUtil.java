/*
 * Downloads a file with OkHttp into a directory under external storage, naming it after the last
 * segment of the URL and reporting progress, success or failure through OnDownloadListener. get
 * hands out one shared instance so every download reuses the same client. The request runs
 * asynchronously, so listener calls arrive on OkHttp's worker thread rather than the main thread.
 */
package com.veldavio.hungryenglish.page.common.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param saveDir  储存下载文件的目录
     */
    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue returns at once, so download returns before any bytes arrive.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败 
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录 
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException so the catch below reports failure
                    // before any file is created.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    String savePath = isExistDir(saveDir);
                    long total = response.body().contentLength();
                    // For a URL ending in /files/a.mp3 the name is a.mp3; FileOutputStream
                    // overwrites an existing file of that name.
                    String fileName = getNameFromUrl(url);
                    File file = new File(savePath, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of contentLength received so far, e.g. 1024 of 4096 bytes gives
                        // 25; it is reported after every chunk of up to 2048 bytes.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中 
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try so a failure closing one still lets the
                    // other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * 在外部存储下建立目录并返回其绝对路径
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置 
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        // mkdirs returns false when the directory already exists; createNewFile then finds the
        // name taken and leaves it as is.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        return downloadFile.getAbsolutePath();
    }


    /**
     * 取URL最后一个“/”之后的部分作为文件名
     */
    private String getNameFromUrl(String url) {
        // With no "/" lastIndexOf gives -1, so the whole URL becomes the name.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
