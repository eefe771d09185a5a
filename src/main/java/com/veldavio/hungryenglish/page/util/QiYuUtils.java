package com.veldavio.hungryenglish.page.util;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/**
 * Opens the Qiyu customer-service chat, telling it the page (url, title) the user came from.
 */
public class QiYuUtils {

    public static void startCustomer(Context context, String sourceUrl, String sourceTitle) {
        Unicorn.openServiceActivity(context, sourceTitle, new ConsultSource(sourceUrl, sourceTitle, null));
    }
}
