// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

/** Told when a header or footer has finished its closing animation. */
public interface OnAnimEndListener {
    void onAnimEnd();
}
