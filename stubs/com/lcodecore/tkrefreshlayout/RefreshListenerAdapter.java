// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

/** Callbacks of a TwinklingRefreshLayout; override the ones needed. */
public abstract class RefreshListenerAdapter {
    /** A refresh started; end it with refreshLayout.finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Loading more started; end it with refreshLayout.finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** Drag progress; never called here, since the stand-in has no drag gestures. */
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    /** Drag progress; never called here, since the stand-in has no drag gestures. */
    public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {
    }
}
