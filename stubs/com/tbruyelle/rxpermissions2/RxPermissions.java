// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

/**
 * What getRxPermissions() returns: reports whether permissions are already granted. It shows no
 * system dialog, so a permission not yet granted is reported as refused.
 */
public class RxPermissions {

    private final Context context;

    public RxPermissions(Context context) {
        this.context = context;
    }

    /** Emits once, on subscribe: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
