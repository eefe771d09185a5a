/*
 * Main screen that hosts the four bottom tabs. initData initialises the Unicorn client and SDK,
 * asks for storage permissions and lets MainActivityPresenter build the tab bar and fragments. It
 * then sets a push alias for a stored user and subscribes to login-error and tab-switch events.
 * After a fresh login it shows a privacy popup: declining logs the user out and accepting starts
 * the third-party SDKs. Back must be pressed twice within two seconds to leave the app.
 */
package com.veldavio.hungryenglish.page.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;

import com.qiyukf.unicorn.api.Unicorn;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.util.NotificationUtil;
import com.veldavio.client.UnicornClient;
import com.veldavio.pushservice.PushManager;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity extends BaseActivity2<MainActivityPresenter> {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private long firstTime = 0;
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    private Context context;

    @Override
    public void initData(Bundle savedInstanceState) {
        UnicornClient.init(this.getApplicationContext());
        //初始化七鱼sdk
        Unicorn.initSdk();

        //1，判断是否开启了读写权限
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUitl.showShort("授权失败，部分功能受限，请退出重试");
                    }
                });

        // This must run before any MainEvent arrives, because SwitchTo uses the fragments created
        // here.
        getP().initMagicIndicator(savedInstanceState, magicIndicator);
        context = this;
        //去通知页面
        NotificationUtil.checkNotifiactionOpenPage(this);
        LoginBean dbUser = DataManager.getUserData();
        if (dbUser != null) {
            // For example, accountId 42 gives the alias ACCOUNT42.
            String alis = "ACCOUNT" + dbUser.accountId;
            PushManager.getInstance().setJPushAlias(this, alis);
        }

        // Any NetError posted on the bus is handled as a failed login. Subscriptions are cleared,
        // any toast already showing is replaced by the error message, and the user is sent to
        // LoginActivity before this screen closes.
        mRxManager.on(NetError.class.getName(), (NetError netError) -> {
            mRxManager.clear();
            ToastUitl.cancel();
            ToastUitl.showShort("登录异常："+netError.getMessage());
            LoginActivity.start(this,false);
            finish();
        });

        //接收切换页面事件
        mRxManager.on(MainEvent.class.getName(), (MainEvent mainEvent) -> getP().SwitchTo(mainEvent.getIndex()));


        //登录完成后弹出隐私通知
        if(BaseApplication.fromLogin){
            // The flag is reset before the popup opens, so the notice appears only once per login.
            BaseApplication.fromLogin=false;
            // Declining the privacy notice logs the user out and closes the other screens;
            // accepting it is the consent that the third-party SDKs wait for.
            ListenPopHelper.showYinSiPop(isOk -> {
                if(!isOk){
                    tuichu();
                    finish();
                }else{
                    MyApplication.myApp.initThirdSDK();
                }
            });
        }

    }

    /**
     * Logs the user out. It drops the push alias, clears the stored user and opens LoginActivity,
     * then closes this screen and asks ActivityUtils to finish every activity except the newest.
     */
    private void tuichu(){
        PushManager.getInstance().deleteAlias("", "");
        DataManager.clearUserData();
        LoginActivity.start(MainActivity.this, false);
        finish();
        ActivityUtils.finishAllActivitiesExceptNewest();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTimeMillis = System.currentTimeMillis();
            // firstTime starts at 0, so the first press always lands here. Example: a press at
            // 10000 ms sets firstTime. A press at 11500 ms (a gap of 1500) falls through and
            // finishes every activity, while one at 12500 ms (a gap of 2500) only shows the toast
            // again.
            if ((currentTimeMillis - firstTime) > 2000) {
                showShortToast("再按一次退出应用");
                firstTime = currentTimeMillis;
                return true;
            }
            AppManager.getAppManager().finishAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().onResume();
    }

    @Override
    public MainActivityPresenter newP() {
        return new MainActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
