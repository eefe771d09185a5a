/*
 * Supplies a fixed footer for TwinklingRefreshLayout's load-more: a centred, vertically padded
 * text label that is shown as it is. The pull and animation callbacks do nothing, and onFinish
 * reports its end at once.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.veldavio.hungryenglish.R;

/**
 * Load-more footer for TwinklingRefreshLayout: a centred "loading" label shown while the next page
 * is fetched.
 */
public class FootLoadingView extends FrameLayout implements IBottomView {

    public FootLoadingView(Context context) {
        super(context);
        TextView tv = new TextView(context);
        tv.setText(R.string.reference_loading);
        tv.setGravity(Gravity.CENTER);
        // Converts 12dp to pixels; on a screen with density 3 the padding is 36 px on top and
        // bottom.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        // No finishing animation runs, so its end is reported immediately.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
    }
}
