package com.valrovex.common.utils;

import android.content.Context;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * One-call setup of a TwinklingRefreshLayout: which gestures are on and who handles them. The
 * listener ends each gesture itself with finishRefreshing() / finishLoadmore().
 */
public class RefreshLoadmoreUtil {

    /**
     * @param context        the screen the layout belongs to (headers come from the layout's default)
     * @param enableRefresh  pull down to refresh
     * @param enableLoadmore pull up to load more
     */
    public static void setRefreshLayout(Context context, TwinklingRefreshLayout refreshLayout, RefreshListenerAdapter listener,
                                        boolean enableRefresh, boolean enableLoadmore) {
        refreshLayout.setEnableRefresh(enableRefresh);
        refreshLayout.setEnableLoadmore(enableLoadmore);
        refreshLayout.setOnRefreshListener(listener);
    }
}
