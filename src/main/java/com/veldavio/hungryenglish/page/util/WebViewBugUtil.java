package com.veldavio.hungryenglish.page.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A full-screen activity does not shrink when the soft keyboard opens, so a WebView input can end
 * up under the keyboard. assistActivity resizes the content view to the visible area instead.
 */
public class WebViewBugUtil {

    private final View content;
    private final FrameLayout.LayoutParams params;
    private int usedHeight;

    public static void assistActivity(Activity activity) {
        new WebViewBugUtil(activity);
    }

    private WebViewBugUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int visible = r.bottom;
        if (visible != usedHeight && visible > 0) {
            int full = content.getRootView().getHeight();
            // A gap over a quarter of the screen is the keyboard; otherwise fill the screen.
            params.height = full - visible > full / 4 ? visible : FrameLayout.LayoutParams.MATCH_PARENT;
            content.requestLayout();
            usedHeight = visible;
        }
    }
}
