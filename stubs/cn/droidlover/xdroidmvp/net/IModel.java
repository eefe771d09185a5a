// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.net;

/** A response envelope that reports whether its request failed and why. */
public interface IModel {

    /** True when the response carries no data. */
    boolean isNull();

    /** True when the server refused the request's credentials. */
    boolean isAuthError();

    /** True when the server reports a business-rule failure. */
    boolean isBizError();

    String getErrorMsg();
}
