// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.net;

/** A failed request: a message plus one of the type constants below. */
public class NetError extends Exception {

    public static final int ParseError = 0;     // the body could not be read as JSON
    public static final int NoConnectError = 1; // no network, host unknown, refused or timed out
    public static final int AuthError = 2;      // IModel.isAuthError()
    public static final int NoDataError = 3;    // IModel.isNull()
    public static final int BusinessError = 4;  // IModel.isBizError()
    public static final int OtherError = 5;     // anything else, e.g. an HTTP error status

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    /** Keeps the cause's message (its class name when it has none). */
    public NetError(Throwable cause, int type) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
