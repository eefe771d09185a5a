package com.valrovex.common.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.valrovex.common.utils.ApkUtils;

/**
 * Downloads the new APK from the "url" extra with the system DownloadManager into the app's
 * download folder as ApkUtils.APK_NAME. Progress and the finished file show as a notification;
 * tapping it opens the installer.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                    .setMimeType("application/vnd.android.package-archive")
                    .setTitle(ApkUtils.APK_NAME)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, ApkUtils.APK_NAME);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
