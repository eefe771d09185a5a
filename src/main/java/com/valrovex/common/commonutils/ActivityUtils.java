package com.valrovex.common.commonutils;

import android.app.Activity;

import com.valrovex.common.baseapp.AppManager;

import java.util.List;

/**
 * Static helpers over the open activities that AppManager tracks.
 */
public class ActivityUtils {

    /**
     * Finishes every open activity that is not of the given class.
     */
    public static void finishAllOnlyNotActivity(Class<? extends Activity> keep) {
        for (Activity activity : AppManager.getAppManager().getActivities()) {
            if (!activity.getClass().equals(keep)) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : AppManager.getAppManager().getActivities()) {
            if (activity.getClass().equals(clz)) {
                AppManager.getAppManager().finishActivity(activity);
            }
        }
    }

    public static boolean isActivityExistsInStack(Class<? extends Activity> clz) {
        for (Activity activity : AppManager.getAppManager().getActivities()) {
            if (activity.getClass().equals(clz) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every open activity except the most recently opened one.
     */
    public static void finishAllActivitiesExceptNewest() {
        List<Activity> activities = AppManager.getAppManager().getActivities();
        for (int i = 0; i < activities.size() - 1; i++) {
            AppManager.getAppManager().finishActivity(activities.get(i));
        }
    }

    public static Activity getTopActivity() {
        return AppManager.getAppManager().getTopActivity();
    }
}
