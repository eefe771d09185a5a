// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: only the members this app calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it is told the pager's selection. */
public interface IPagerNavigator {
    /** Called when the navigator is put into a MagicIndicator, to build its views. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
