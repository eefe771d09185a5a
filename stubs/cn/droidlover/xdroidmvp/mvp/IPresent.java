// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.mvp;

/** A presenter bound to one view of type V at a time. */
public interface IPresent<V> {

    void attachV(V view);

    void detachV();
}
