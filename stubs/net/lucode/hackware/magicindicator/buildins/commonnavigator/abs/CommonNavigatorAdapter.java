// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator's tabs: their number, title views and the indicator. */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /** The title view of tab index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator, a View, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the bar width that tab index takes in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
