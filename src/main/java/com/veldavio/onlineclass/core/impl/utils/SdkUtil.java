package com.veldavio.onlineclass.core.impl.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class SdkUtil {

    /** True in the app's main process, whose name is the package name (not "pkg:push" and the like). */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
