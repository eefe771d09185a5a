// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.cache;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value store in the app's private SharedPreferences file "xdroid_shared_pref". */
public class SharedPref {

    private static SharedPref instance;

    private final SharedPreferences prefs;

    private SharedPref(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("xdroid_shared_pref", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPref(context);
        }
        return instance;
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
