// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The view shown above the content while refreshing. The layout asks getView() once, calls
 * startAnim when a refresh starts and onFinish when it ends, then reset once the header is hidden.
 * The pulling methods belong to drag gestures, which this stand-in does not have.
 */
public interface IHeaderView {
    View getView();

    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    void startAnim(float maxHeadHeight, float headHeight);

    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
