/*
 * Shows a homework answer popup with a shadowed background, built from the given correction info
 * through XPopup's builder.
 */
package com.veldavio.hungryenglish.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.page.course.widget.HomeWorkAnswerPopView;

public class XpopHelp {
    public static void showHomeWork(Context context, String correctInfo){
        new XPopup.Builder(context)
           .hasShadowBg(true)
           .asCustom(new HomeWorkAnswerPopView(context,correctInfo))
           .show();
    }
}
