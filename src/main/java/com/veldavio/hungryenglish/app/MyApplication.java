/*
 * Sets up the application in two phases. initSafeSDK always runs the customer-service client.
 * Third-party SDKs start only after the user has agreed, either directly in initSDK or later
 * through initThirdSDK, and the thirdSDKStarted flag keeps that to one run per process. It also
 * exposes the process-wide instance and shared payment and service options through static fields.
 */
package com.veldavio.hungryenglish.app;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qiyukf.unicorn.api.YSFOptions;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.smtt.sdk.QbSdk;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.client.UnicornClient;
import com.veldavio.onlineclass.core.TICManager;
import com.veldavio.onlineclass.core.impl.utils.SdkUtil;
import com.veldavio.pushservice.PushManager;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baseapp.CheckApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class MyApplication extends BaseApplication {
    public static MyApplication myApp;
    public static YSFOptions ysfOptions;
    public static PayResultActivity.PayResultShowData payResultShowData;

    private TICManager mTIC;
    /**
     * Guards initThirdSDK so that a second call, for example after a new login, does not start the
     * SDKs again.
     */
    private boolean thirdSDKStarted;

    public TICManager getTICManager() {
        return mTIC;
    }

    /**
     * Third-party SDKs start only after user consent. If consent comes later, initThirdSDK must be
     * called then, because this method does not retry: MainActivity calls it when the privacy
     * notice after a login is accepted.
     */
    @Override
    protected void initSDK() {
        super.initSDK();
        // The static instance is set before the consent check, so it is available whether or not
        // the third-party SDKs start.
        myApp = this;
        if (CheckApp.getApp().isUserAgree()) {
            initThirdSDK();
        }
        Log.e("==============", "initSDK: ");
    }

    @Override
    protected void initSafeSDK() {
        super.initSafeSDK();
        // This runs without any consent check, unlike initThirdSDK.
        ysfOptions = UnicornClient.init(getApplicationContext());
    }

    public  void initThirdSDK() {
        // Once per process: a user stored at start got them in initSDK and may log in again.
        if (thirdSDKStarted) {
            return;
        }
        thirdSDKStarted = true;
        RecordManager.getInstance().init(this, false);
        // Recordings go to the app's internal files directory, not to Constants.SAVE_AUDIO_PATH on
        // external storage.
        String dir = getFilesDir().getPath().toString()+ File.separator + "AUDIO/";
        RecordManager.getInstance().changeRecordDir(dir);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        initPushService();
        initOnlineClass();
        iniIM();
        TwinklingRefreshLayout.setDefaultHeader("com.veldavio.hungryenglish.page.common.widget.MyIHeaderView");

        Fresco.initialize(this);

        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.e("@@", "加载内核是否成功:" + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    private void initPushService() {
        try {
            // Catching Throwable means a push SDK failure does not stop the later steps of
            // initThirdSDK.
            PushManager.init(this, (code, msg) -> {

            });
            PushManager.getInstance().setDebug(false);
            PushManager.getInstance().setMessageHandler(new PushMessageHandler());
        } catch (Throwable ignored) {
        }
    }

    private void initOnlineClass() {
        if (!SdkUtil.isMainProcess(this)) {
            return;
        }
    }

    private void iniIM(){
        TUIKitConfigs configs = TUIKit.getConfigs();
        // The same numeric id goes to both TIMSdkConfig and TUIKit.init, so the two must change
        // together.
        TIMSdkConfig sdkConfig = new TIMSdkConfig(1400391854);
        configs.setSdkConfig(sdkConfig);
        CustomFaceConfig customFaceConfig = new CustomFaceConfig();
        configs.setCustomFaceConfig(customFaceConfig);
        GeneralConfig generalConfig = new GeneralConfig();
        configs.setGeneralConfig(generalConfig);
        TUIKit.init(this, 1400391854, configs);
    }


    private static boolean inMainProcess(Context context) {
        return TextUtils.equals(context.getApplicationInfo().processName, getMyProcessName());
    }

    private static String getMyProcessName() {
        // The process name is the first line of this proc file, trimmed. On an IOException the
        // method returns null.
        String cmdlineFile = "/proc/" + android.os.Process.myPid() + "/cmdline";
        String processName = null;
        BufferedReader reader = null;
        try {
            File file = new File(cmdlineFile);
            reader = new BufferedReader(new FileReader(file));
            processName = reader.readLine().trim();
        } catch (IOException e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }


    @Override
    public void onTerminate() {
        // The TIC manager is released only when it has been set.
        if (mTIC != null) {
            mTIC.unInit();
        }
        super.onTerminate();
    }

}
