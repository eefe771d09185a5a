// Stand-in for AppUpdate (com.azhon.appupdate), which no registry serves: only the members this app
// calls. Downloading and installing an APK is not done here: download() reports an error through
// the configured listener.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

public class DownloadManager {
    private static DownloadManager instance;

    private final UpdateConfiguration configuration = new UpdateConfiguration();
    private String apkName;
    private String apkUrl;
    private int smallIcon;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Reports the failure on the main thread after the caller returns, so a listener set right after
     * download() (as the app does) still receives it.
     */
    public void download() {
        new Handler(Looper.getMainLooper()).post(() -> {
            OnDownloadListener listener = configuration.getOnDownloadListener();
            if (listener != null) {
                listener.error(new UnsupportedOperationException("APK download is not available: " + apkUrl));
            }
        });
    }
}
