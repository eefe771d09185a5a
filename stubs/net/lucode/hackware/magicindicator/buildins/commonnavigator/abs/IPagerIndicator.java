// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** The mark under the selected tab; it is drawn over the whole tab row. */
public interface IPagerIndicator {
    /** The title view of the selected tab, whose place the mark follows. */
    void onTitleSelected(View title);
}
