package com.valrovex.common.baserx;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds one screen's RxBus listeners so that clear() can drop them all when the screen goes away.
 */
public class RxManager {

    public RxBus mRxBus = RxBus.getInstance();

    private final Map<String, List<Observable<?>>> mObservables = new HashMap<>();
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    /**
     * Calls action on the main thread for each event posted under eventName until clear().
     */
    public <T> void on(String eventName, Action1<T> action) {
        Observable<T> observable = mRxBus.register(eventName);
        List<Observable<?>> list = mObservables.get(eventName);
        if (list == null) {
            list = new ArrayList<>();
            mObservables.put(eventName, list);
        }
        list.add(observable);
        mSubscriptions.add(observable.subscribe(action,
                e -> Log.e("RxManager", "listener of " + eventName + " failed", e)));
    }

    /**
     * Unsubscribes every listener added through on() and unregisters it from the bus.
     */
    public void clear() {
        mSubscriptions.clear();
        for (Map.Entry<String, List<Observable<?>>> entry : mObservables.entrySet()) {
            for (Observable<?> observable : entry.getValue()) {
                mRxBus.unregister(entry.getKey(), observable);
            }
        }
        mObservables.clear();
    }
}
