// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

/**
 * The view shown below the content while loading more; the counterpart of IHeaderView. The
 * layout asks getView() once, calls startAnim when loading starts and onFinish when it ends, then
 * reset once the footer is hidden. The pulling methods belong to drag gestures, which this
 * stand-in does not have.
 */
public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onFinish(OnAnimEndListener animEndListener);

    void reset();
}
