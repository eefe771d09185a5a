// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.log;

import android.util.Log;

/** Error-level logging under the tag "XLog". */
public class XLog {

    public static void e(String msg) {
        Log.e("XLog", String.valueOf(msg));
    }
}
