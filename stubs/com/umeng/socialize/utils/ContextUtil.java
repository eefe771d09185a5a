// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: the application context
// the app reads through ContextUtil.getContext().
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    /** Set by UMShareAPI.get with the application context. */
    public static void setContext(Context applicationContext) {
        context = applicationContext;
    }

    /**
     * The application context. Before any UMShareAPI.get call (the app reaches these screens without
     * signing in through QQ) it is taken from the running application.
     */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return context;
    }
}
