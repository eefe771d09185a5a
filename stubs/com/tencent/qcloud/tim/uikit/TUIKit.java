// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit), which no registry serves: only the
// members this app calls. IM is a remote service: init keeps the configuration and connects nothing.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static TUIKitConfigs configs = new TUIKitConfigs();

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    /** Keeps the configuration; the app id would identify the IM service, which is not reached. */
    public static void init(Context context, int appId, TUIKitConfigs kitConfigs) {
        configs = kitConfigs;
    }
}
