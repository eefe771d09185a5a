// Stand-in for Banner 1.4 (com.youth.banner), which no registry serves: only the members this app calls.
package com.youth.banner.listener;

/** Told the position of a tapped banner page. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
