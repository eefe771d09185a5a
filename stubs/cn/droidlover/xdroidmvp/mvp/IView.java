// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;

/**
 * A screen (activity or fragment) that owns a presenter of type P. P is left unbounded so raw
 * subclasses may declare {@code Object newP()}.
 */
public interface IView<P> {

    /** Layout resource to inflate; 0 or less means no layout. */
    int getLayoutId();

    /** Creates the presenter, or returns null when the screen has none. */
    P newP();

    /** Fills the screen once its views are bound. */
    void initData(Bundle savedInstanceState);
}
