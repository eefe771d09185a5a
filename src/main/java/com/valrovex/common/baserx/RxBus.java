package com.valrovex.common.baserx;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * App-wide event bus. Listeners register under a tag (an event's class name, or a plain string)
 * and each post under that tag reaches every registered listener, always on the main thread.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Map<String, List<PublishSubject<Object>>> subjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    /**
     * A new stream of the events posted under tag from now on.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> register(String tag) {
        PublishSubject<Object> subject = PublishSubject.create();
        List<PublishSubject<Object>> list = subjects.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            subjects.put(tag, list);
        }
        list.add(subject);
        return (Observable<T>) (Observable<?>) subject;
    }

    /**
     * Stops delivery to every listener of tag.
     */
    public synchronized void unregister(String tag) {
        subjects.remove(tag);
    }

    /**
     * Stops delivery to one stream returned by register.
     */
    public synchronized void unregister(String tag, Observable<?> observable) {
        List<PublishSubject<Object>> list = subjects.get(tag);
        if (list != null) {
            list.remove(observable);
            if (list.isEmpty()) {
                subjects.remove(tag);
            }
        }
    }

    /**
     * Posts content under its class name.
     */
    public void post(Object content) {
        post(content.getClass().getName(), content);
    }

    /**
     * Delivers at once when called on the main thread, otherwise queues the delivery there.
     */
    public void post(String tag, Object content) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(tag, content);
        } else {
            mainHandler.post(() -> deliver(tag, content));
        }
    }

    private void deliver(String tag, Object content) {
        List<PublishSubject<Object>> targets;
        synchronized (this) {
            List<PublishSubject<Object>> list = subjects.get(tag);
            if (list == null) {
                return;
            }
            targets = new ArrayList<>(list);
        }
        for (PublishSubject<Object> subject : targets) {
            subject.onNext(content);
        }
    }
}
