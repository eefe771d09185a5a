package com.valrovex.common.commonutils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.baseapp.BaseApplication;

/**
 * Runtime permissions: PermissionUtils.permission(...).callback(...).request() asks on the
 * top activity and reports the answer through the callback. The camera permission group is
 * checked and requested as the camera permission.
 */
public final class PermissionUtils {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private final String[] permissions;
    private SimpleCallback callback;

    private PermissionUtils(String... permissions) {
        this.permissions = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            this.permissions[i] = toPermission(permissions[i]);
        }
    }

    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getAppContext(), toPermission(permission))
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Reports granted at once when every permission is held. Otherwise asks the user on the top
     * activity; with no activity to ask on, reports denied.
     */
    public void request() {
        if (isGranted(permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        Activity top = AppManager.getAppManager().getTopActivity();
        if (!(top instanceof FragmentActivity) || top.isFinishing()) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, "PermissionUtils").commitNowAllowingStateLoss();
    }

    private static String toPermission(String name) {
        return Manifest.permission_group.CAMERA.equals(name) ? Manifest.permission.CAMERA : name;
    }

    /**
     * Invisible fragment that asks for the permissions and removes itself once answered.
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        SimpleCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system after the request's owner is gone: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        }
    }
}
