/*
 * Checks runtime permissions, but skips the system check for any permission listed in a
 * comma-separated cache in the "permissSave" preferences while that cache is recent. Nothing here
 * writes the cache.
 */
package com.veldavio.hungryenglish.page.util;

import android.content.Context;

import com.valrovex.common.commonutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public  class MyPremissUtil {

    public static boolean hasPermissions(Context context, String... perms){
        // A missing timestamp defaults to now, so an absent cache still counts as recent and is
        // read as an empty list.
        long mSaveTime = context.getSharedPreferences("permissSave", 0).getLong("hasPermissionsTime",System.currentTimeMillis());
        String mSavePermission = context.getSharedPreferences("permissSave", 0).getString("hasPermissionsValue","");
        // The cache is used while TimeUtils reports a span under 2, in units of 86400000 ms,
        // between the saved time and now.
        if (Math.abs(TimeUtils.getTimeSpanByNow(mSaveTime, 86400000)) < 2) {
            // 传入的权限数组与sp缓存的进行对比,缓存权限中若有传入的数组中的权限,不去调用系统方法判断,若不相同,再调用系统方法判断权限
            List<String > noSavePermissionList = new ArrayList<>();
            // For example, with the cache "A,B" and perms {A, C}, only C goes to EasyPermissions.
            // With perms {A, B}, or with no perms at all, the result is true without a system
            // check.
            for (int i = 0; i < perms.length; i++) {
                boolean isSaved = false;
                String[] savedLongs = mSavePermission.split(",");
                for (int j = 0; j < savedLongs.length; j++) {
                    if (perms[i].equals(savedLongs[j])) {
                        isSaved = true;
                    }
                }
                if (!isSaved){
                    noSavePermissionList.add(perms[i]);
                }
            }
            if(noSavePermissionList.size()>0){
                String[] strings = new String[noSavePermissionList.size()];
                for(int i=0;i<noSavePermissionList.size();i++){
                    strings[i]=noSavePermissionList.get(i);
                }
                return EasyPermissions.hasPermissions(context, strings);
            }else {
                return true;
            }
        }else {
            return EasyPermissions.hasPermissions(context, perms);
        }
    }
}
