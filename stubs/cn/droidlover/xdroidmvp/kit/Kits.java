// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.kit;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Small helpers grouped by topic. */
public class Kits {

    public static class Package {

        /** versionName from the manifest, or null when the package cannot be read. */
        public static String getVersionName(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static class Date {

        /** Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss" in the default time zone. */
        public static String getYmdhms(long millis) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new java.util.Date(millis));
        }
    }
}
