// Stand-in for XDroidMvp (cn.droidlover.xdroidmvp), which no registry serves: only the members this app calls.
package cn.droidlover.xdroidmvp.net;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import cn.droidlover.xdroidmvp.log.XLog;

/**
 * Subscriber for one API response. Subclasses get the response in onNext; any error reaches
 * onFail as a NetError (a NetError raised upstream, e.g. for an IModel auth error, passes through
 * unchanged).
 */
public abstract class ApiSubscriber<T extends IModel> implements Subscriber<T> {

    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onError(Throwable e) {
        onFail(toNetError(e));
    }

    @Override
    public void onComplete() {
    }

    /** Default handling only logs the error. */
    protected void onFail(NetError error) {
        XLog.e("request failed (type " + error.getType() + "): " + error.getMessage());
    }

    private static NetError toNetError(Throwable e) {
        if (e instanceof NetError) {
            return (NetError) e;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException) {
            return new NetError(e, NetError.NoConnectError);
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            return new NetError(e, NetError.ParseError);
        }
        // retrofit2.HttpException's message already reads "HTTP <code> <reason>".
        return new NetError(e, NetError.OtherError);
    }
}
