/*
 * Starts an update download through UpdateService, passing the URL as the "url" extra, but only
 * once write-external-storage permission is granted. Otherwise it asks for that permission
 * instead.
 */
package com.valrovex.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valrovex.common.service.UpdateService;

public class ApkUtils {

    public static final String APK_NAME = "Mall.apk";

    /**
     * Request code passed to requestPermissions, so the Activity's permission result can be
     * matched to this request.
     */
    public static final int MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE = 3;

    private Activity activity;
    private Intent updateService;

    public ApkUtils(Activity activity) {
        this.activity = activity;
    }


    public void downApk(String url) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The url is not kept here, so downApk has to be called again after the permission is
            // granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_WRITE_EXTERNAL_STORAGE);
        } else {
            requestService(url);
        }
    }

    private void requestService(String url) {
        updateService = new Intent(activity, UpdateService.class);
        updateService.putExtra("url", url);
        activity.startService(updateService);
    }
}
