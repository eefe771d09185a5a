/*
 * Checks whether the app's notifications are enabled. Only when they are off, it shows a dialog
 * whose positive button opens the system notification settings page for this app's package; the
 * negative button just closes the dialog.
 */
package com.veldavio.hungryenglish.page.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Asks the user to turn notifications on when they are off for the app.
 */
public class NotificationUtil {

    public static void checkNotifiactionOpenPage(Activity activity) {
        // When notifications are already on, the method returns without showing anything.
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("通知权限未开启，开启后才能及时收到消息")
                .setNegativeButton("取消", null)
                .setPositiveButton("去开启", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                .show();
    }
}
