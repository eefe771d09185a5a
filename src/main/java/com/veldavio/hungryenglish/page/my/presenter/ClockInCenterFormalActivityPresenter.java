/*
 * Sets dark status bar icons for the clock-in screen and loads clock-in data and records.
 * setStatusBarDarkMode stores the activity, then probes in a fixed order: the MIUI flag, then
 * Meizu reflection, then the Android M light status bar flag. It applies the first that matches.
 * The vendor paths use reflection and print and ignore failures. The two network methods call the
 * view only on a true resultStatus.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.ClockBean;
import com.veldavio.hungryenglish.page.my.view.activity.ClockInCenterFormalActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class ClockInCenterFormalActivityPresenter extends XPresent<ClockInCenterFormalActivity> {
    /**
     * Selects the MIUI path in both detection and application; being static, one value is shared
     * by all instances.
     */
    private static boolean isMiUi;
    /**
     * Owner of the window being changed; it must be set before the private helpers run, since they
     * dereference it.
     */
    private Activity mActivity;

    public void setStatusBarDarkMode(Activity activity) {
        this.mActivity = activity;
        // Detection needs mActivity already set. It also applies the Meizu flag or the M system UI
        // flags itself, so types 2 and 3 are applied again below.
        int type = getStatusBarLightMode();
        if (type == 1) {
            setMIUIStatusBarDarkMode();
        } else if (type == 2) {
            setMeiZuDarkMode(mActivity.getWindow(), true);
        } else if (type == 3) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Returns true only when the vendor fields exist and were written; API 24 (N) and above, a
     * null window or any reflection error give false.
     */
    public static boolean setMeiZuDarkMode(Window window, boolean dark) {

        int curVersion = Build.VERSION.SDK_INT;
        if (curVersion >= Build.VERSION_CODES.N) {
            return false;
        }
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag is static, hence getInt(null); the flags word belongs to this window's
                // LayoutParams.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only that bit changes: with bit 4 and value 1, dark gives 5 and light gives 1.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private void setMIUIStatusBarDarkMode() {
        if (isMiUi) {
            Class<? extends Window> clazz = mActivity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams;
                layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is read from the static field and passed as both arguments of
                // setExtraFlags.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(mActivity.getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private int getStatusBarLightMode() {
        int result = 0;
        // MIUI wins first, Meizu next; on API 24 and above the Meizu step always returns false, so
        // a non-MIUI device there gets type 3. Below KitKat the result stays 0 and nothing is
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isMiUi) {
                result = 1;
            } else if (setMeiZuDarkMode(mActivity.getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
        }
        return result;
    }

    public void sendClock() {
        MyDataManage.sendClock(getV(), new ApiSubscriber<BaseBean<ClockBean>>() {
            @Override
            public void onNext(BaseBean<ClockBean> baseBean) {
                if (baseBean.resultStatus) {
                    getV().showClock(baseBean.resultData);
                }
            }
        });
    }

    public void sendClockAnnal(String time) {
        MyDataManage.sendClockAnnal(time, getV(), new ApiSubscriber<BaseBean<List<ClockBean.ClockAnnalBean>>>() {
            @Override
            public void onNext(BaseBean<List<ClockBean.ClockAnnalBean>> baseBean) {
                if (baseBean.resultStatus) {
                    getV().showClockAnnal(baseBean.resultData);
                }
            }
        });
    }

}
