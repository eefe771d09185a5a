/*
 * Clickable span drawn in the paint's link colour with the underline removed; its own onClick does
 * nothing.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

//无下划线的点击事件
public class NoLineCllikcSpan extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {

    }
}
