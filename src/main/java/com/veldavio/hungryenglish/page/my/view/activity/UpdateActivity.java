/*
 * Shows the installed app version, asks the presenter about a newer release, and lets the user
 * download it. initData puts the installed version name on screen and passes it to the presenter's
 * sendUpdate. showUpdate stores an UpdateBean and sets the button's text and enabled state; until
 * it is called, bean stays null and a click only shows a toast. A click on the button opens a
 * dialog whose confirm button calls onAppVersionRes, which opens a second dialog. That second
 * dialog's confirm button starts the APK download and shows its progress inside the dialog.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.UpdateBean;
import com.veldavio.hungryenglish.page.my.presenter.UpdatePresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.io.File;

/**
 * 检查更新
 */
public class UpdateActivity extends BaseActivity2<UpdatePresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.tv_current_value)
    TextView mTvCurrentValue;
    @BindView(R.id.tv_new_version_value)
    TextView mTvNewVersionValue;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;

    /**
     * Latest-version data from the most recent showUpdate call; null until then, and onViewClicked
     * treats null, or a null latestVersion, as already up to date.
     */
    private UpdateBean bean;
    private BasePopupView sBasePopupView;


    /**
     * No extras are added; the screen reads the installed version itself.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, UpdateActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void initData(Bundle bundle) {
        // Pads the back-button row down by the status bar height, so the toolbar content sits
        // below the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The same version name is shown with a "V" prefix and sent to the presenter, e.g. a
        // version name 1.2.0 displays as V1.2.0.
        mTvCurrentValue.setText("V" + Kits.Package.getVersionName(this));
        getP().sendUpdate(Kits.Package.getVersionName(this));
    }

    @Override
    public UpdatePresenter newP() {
        return new UpdatePresenter();
    }



    @OnClick(R.id.tv_update)
    public void onViewClicked() {
        // Branches on the button text that showUpdate sets: "一键更新" contains "更新" and leads to the
        // dialog, while "已是最新版本" does not and only shows a toast, so changing either string
        // changes this branch.
        if (mTvUpdate.getText().toString().contains("更新")) {
            // Covers a click that arrives before showUpdate has run, or one where showUpdate
            // received no latestVersion.
            if (bean == null || bean.latestVersion == null) {
                ToastUitl.showShort("已是最新版本");
            } else {
                // The cancel listener does nothing; the confirm listener hands the stored
                // latestVersion to onAppVersionRes.
                showUpdateDialog(
                        UpdateActivity.this,
                        bean.latestVersion.versionCode,
                        bean.latestVersion.updateLog,
                        bean.latestVersion.maintenanceStatus,
                        new BaseDialog.BaseOnClickListener() {
                            @Override
                            public void onDialogClickListener(BaseDialog mBaseDialog,
                                                              View view) {

                            }
                        },
                        new BaseDialog.BaseOnClickListener() {
                            @Override
                            public void onDialogClickListener(BaseDialog mBaseDialog,
                                                              View view) {
                                onAppVersionRes(bean.latestVersion);

                            }
                        });

            }
        }else {
            ToastUitl.showShort("已是最新版本");
        }
    }


    public void showUpdate(UpdateBean bean) {
        this.bean = bean;
        // A null or empty versionCode counts the same as no update, and the button is disabled, so
        // it cannot trigger onViewClicked.
        if (bean == null || bean.latestVersion == null || TextUtils.isEmpty(bean.latestVersion.versionCode)) {
            mTvUpdate.setText("已是最新版本");
            mTvUpdate.setEnabled(false);
        } else {
            // e.g. versionCode 2.0.1 shows as V2.0.1 and enables the button with text containing
            // "更新".
            mTvNewVersionValue.setText("V" + bean.latestVersion.versionCode);
            mTvUpdate.setText("一键更新");
            mTvUpdate.setEnabled(true);
        }

    }

    /**
     * Builds and shows a centred, wrap-content dialog from pop_tips_update and fills in the
     * version and the update log. maintenanceStatus decides whether back or an outside touch can
     * dismiss the dialog, and whether btn_cancel and iv_line are shown; when it is false, confirm
     * is the only button left.
     */
    public void showUpdateDialog(Activity activity,
                                 String versionCode,
                                 String updateLog,
                                 boolean maintenanceStatus,
                                 BaseDialog.BaseOnClickListener onClickListener,
                                 BaseDialog.BaseOnClickListener onClickListenerConfirm) {
        BaseDialog baseDialog = new BaseDialog.Builder().setLayout(R.layout.pop_tips_update)
                .layoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .cancelable(maintenanceStatus)
                .canceledOnTouchOutside(maintenanceStatus)
                .Gravity(Gravity.CENTER)
                .addOnClickListener(R.id.btn_cancel, onClickListener)
                .addOnClickListener(R.id.btn_confirm, onClickListenerConfirm)
                .create(activity);
        baseDialog.show();

        // Looked up after show(); each id must exist in pop_tips_update, because a missing one
        // returns null and the next call throws.
        Button btn_cancel = baseDialog.findViewById(R.id.btn_cancel);
        ImageView iv_line = baseDialog.findViewById(R.id.iv_line);
        btn_cancel.setVisibility(maintenanceStatus ? View.VISIBLE : View.GONE);
        iv_line.setVisibility(maintenanceStatus ? View.VISIBLE : View.GONE);

        TextView tv_version_number = baseDialog.findViewById(R.id.tv_version_number);
        // e.g. versionCode 2.0.1 reads "版本号:V 2.0.1", with a space after the V, unlike the screen
        // label.
        tv_version_number.setText("版本号:V " + versionCode);
        TextView tv_update_content = baseDialog.findViewById(R.id.tv_update_content);
        tv_update_content.setText(updateLog);
    }


    /**
     * Opens the download dialog for the given version. Cancel dismisses it. Confirm starts the
     * download through the DownloadManager singleton and keeps the dialog open as the progress
     * display until the download finishes or fails.
     */
    public void onAppVersionRes(final UpdateBean.LatestVersionBean bean) {
        showUpdateDialog(
                UpdateActivity.this,
                bean.versionCode,
                bean.updateLog,
                bean.maintenanceStatus,
                new BaseDialog.BaseOnClickListener() {
                    @Override
                    public void onDialogClickListener(BaseDialog mBaseDialog, View view) {
                        mBaseDialog.dismiss();

                    }
                },
                new BaseDialog.BaseOnClickListener() {
                    // Set in start() and read by downloading(); it belongs to this listener
                    // instance, so each dialog keeps its own reference.
                    private ProgressBar mProgress;

                    @Override
                    public void onDialogClickListener(BaseDialog baseDialog, View view) {


                        DownloadManager manager = DownloadManager.getInstance(UpdateActivity.this);
                        // The APK file name embeds the version, e.g. versionCode 2.0.1 gives
                        // english_2.0.1.apk.
                        manager.setApkName("english_"+bean.versionCode+".apk")
                                .setApkUrl(bean.downloadUrl)
                                .setSmallIcon(R.mipmap.en_logo)
                                .download();

                        // Turns off the library's logging, marks the upgrade as forced, and
                        // attaches the listener that drives this dialog's progress bar.
                        UpdateConfiguration configuration = manager.getConfiguration();
                        configuration.setEnableLog(false)
                                .setForcedUpgrade(true);
                        configuration.setOnDownloadListener(new OnDownloadListener() {
                            @Override
                            public void start() {
                                // The progress bar comes from the dialog layout and is made
                                // visible only when the download starts.
                                mProgress = baseDialog.findViewById(R.id.progress);
                                mProgress.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void downloading(int max, final int progress) {
                                // Progress updates are posted with runOnUiThread before the view
                                // is touched.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Converts to a 0–100 percentage, which matches a bar
                                        // whose max is 100: max 2,000,000 and progress 500,000
                                        // give round(0.25 * 100) = 25. The float cast avoids
                                        // integer division, which would give 0 until the download
                                        // completes. A max of 0 gives NaN, which Math.round turns
                                        // into 0.
                                        mProgress.setProgress(Math.round(progress / (float) max * 100));
                                    }
                                });

                            }

                            @Override
                            public void done(File apk) {
                                // Closes the dialog when the download completes.
                                baseDialog.dismiss();
                            }

                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void error(Exception e) {
                                // On failure the user sees a toast and the dialog closes, so
                                // another attempt starts again from onViewClicked.
                                ToastUitl.showShort("下载失败");
                                baseDialog.dismiss();
                            }
                        });
                    }
                });
    }

}
