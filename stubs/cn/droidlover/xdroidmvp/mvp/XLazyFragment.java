// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

/**
 * XFragment with onResumeLazy(): called each time the fragment is resumed while the user can see
 * it (visible hint set and not hidden), and again whenever it becomes visible while resumed
 * (ViewPager page selected, or shown after hide).
 */
public abstract class XLazyFragment<P extends IPresent> extends XFragment<P> {

    protected void onResumeLazy() {
    }

    private boolean isLazyVisible() {
        return getUserVisibleHint() && !isHidden();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyVisible()) {
            onResumeLazy();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean wasVisible = isLazyVisible();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isLazyVisible() && isResumed()) {
            onResumeLazy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isLazyVisible() && isResumed()) {
            onResumeLazy();
        }
    }
}
