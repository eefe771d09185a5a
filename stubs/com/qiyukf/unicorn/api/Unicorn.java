// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: only the
// members this app calls. Customer service is a remote service: nothing connects, and opening it only
// tells the user it is not available.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

public class Unicorn {

    private static YSFOptions options;

    /** Keeps the options; nothing is loaded or connected, so the key and loader go unused. */
    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        options = ysfOptions;
        return true;
    }

    /** The delayed start after consent: succeeds once init has run. */
    public static boolean initSdk() {
        return isInit();
    }

    public static boolean isInit() {
        return options != null;
    }

    /** No chat screen exists here: a toast says customer service is unavailable. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
