/*
 * Lets a user set a nickname and password, and optionally a new round avatar, then passes them to
 * the presenter as one parameter map. initData shows the stored avatar and fills in the stored
 * nickname. Tapping the head image checks camera permission and opens a picker; the cropped result
 * is kept in mLocalMedia and isAvatar is set. On the register tap, both inputs are checked. Then
 * either the cropped file is uploaded first and its URL is sent, or the stored avatar URL is sent
 * again.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.presenter.SetNameAndPasswordPresenter;
import com.veldavio.hungryenglish.page.main.CommonWebViewActivity;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.PermissionUtils;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.selectimageview.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 设置用户名和密码
 */
public class SetNameAndPasswordActivity extends BaseActivity2<SetNameAndPasswordPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    /**
     * Stored user data, loaded in initData. Its avatar URL is the fallback when no new picture was
     * picked, so it must be set before any register tap.
     */
    private LoginBean mUserData;
    /**
     * Set to true by the first successful pick and never cleared, so a later cancelled pick still
     * uploads the earlier image.
     */
    private boolean isAvatar;
    /**
     * The picked image. Its crop path is what gets shown and uploaded, and it is read only when
     * isAvatar is true.
     */
    private LocalMedia mLocalMedia;

    /**
     * Starts the screen with no extras; all its data comes from DataManager in initData.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SetNameAndPasswordActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mImmersionBar.statusBarDarkFont(false).init();
        mUserData = DataManager.getUserData();

        // Shows the avatar as a circle, the same shape used after a new pick, and pre-fills the
        // nickname so the user can keep it.
        ILFactory.getLoader().loadCircle(mUserData.avatar, mIvHead, ILoader.Options.defaultOptions());
        mEtAccount.setText(mUserData.nickname);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_name_and_password;
    }

    @Override
    public SetNameAndPasswordPresenter newP() {
        return new SetNameAndPasswordPresenter();
    }

    /**
     * All four clickable views come here, and the bound view's id picks the action.
     */
    @OnClick({R.id.tv_pact_value, R.id.tv_pact_value2, R.id.iv_registration, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pact_value:
                startActivity(CommonWebViewActivity.makeIntent(this, "用户政策", "http://agreement.vocab-app.example/protocol.html"));
                break;
            case R.id.tv_pact_value2:
                startActivity(CommonWebViewActivity.makeIntent(this, "隐私协议", "http://agreement.vocab-app.example/policy.html"));
                break;
            case R.id.iv_registration:
                String nickname = mEtAccount.getText().toString();
                String password = mEtPassword.getText().toString();
                // Both fields are checked before the loading dialog opens, so an empty input only
                // shows a toast and nothing is sent.
                if (TextUtils.isEmpty(nickname)) {
                    showShortToast("用户名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showShortToast("密码不能为空");
                    return;
                }
                // The dialog stays up through the upload. It is cancelled here on upload failure,
                // while the success path hands off to the presenter without cancelling it.
                LoadingDialog.showDialogForLoading(this);
                if (isAvatar) {
                    List<HunOssUtil.UploadFile> uploadFiles = new ArrayList<>();
                    // One entry holding the picked file's name and its cropped path, so the
                    // cropped image is uploaded rather than the original.
                    uploadFiles.add(new HunOssUtil.UploadFile(mLocalMedia.getFileName(), mLocalMedia.getCutPath()));
                    HunOssUtil.uploadFile(this, this, uploadFiles, new HunOssUtil.UploadFileCallback() {
                        @Override
                        public void uploadSuccess(List<String> UrlList) {
                            // Only one file was sent, so the first URL is the avatar's.
                            String url = UrlList.get(0);
                            Map<String, Object> params = new HashMap<>();
                            params.put("avatar", url);
                            params.put("nickname", nickname);
                            // The password is sent only as its MD5 string. Both branches build the
                            // same three keys, so the presenter always gets the same shape of map.
                            params.put("password", MD5Utils.getMD5String(password));
                            getP().sendBindInfo(params);
                        }

                        @Override
                        public void uploadFail(String s) {
                            LoadingDialog.cancelDialogForLoading();
                            showShortToast(s);
                        }
                    });
                } else {
                    Map<String, Object> params = new HashMap<>();
                    // No new picture was picked, so the existing avatar URL is sent back
                    // unchanged.
                    params.put("avatar", mUserData.avatar);
                    params.put("nickname", nickname);
                    params.put("password", MD5Utils.getMD5String(password));
                    getP().sendBindInfo(params);
                }
                break;
            case R.id.iv_head:
                // If camera access is already granted, the picker opens at once. Otherwise it
                // opens only from onGranted, and a denial just shows a toast.
                if (PermissionUtils.isGranted("android.permission-group.CAMERA")) {
                    sendPicture();
                } else {
                    PermissionUtils.permission("android.permission-group.CAMERA")
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    sendPicture();
                                }

                                @Override
                                public void onDenied() {
                                    showShortToast("没有授权此权限，不能使用相机");
                                }
                            })
                            .request();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens an image gallery with a camera option and one pick at most. Cropping is enabled with a
     * circular dimmed layer to match the round avatar.
     */
    private void sendPicture() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isWeChatStyle(true)
                .isCamera(true)
                .maxSelectNum(1)
                .previewImage(true)
                .imageSpanCount(4)
                .enableCrop(true)
                .rotateEnabled(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .isDragFrame(true)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The flag and the picked media are set together, so the register tap can
                        // rely on mLocalMedia whenever isAvatar is true. The head image then shows
                        // the cropped file from disk.
                        isAvatar = true;
                        mLocalMedia = result.get(0);
                        ILFactory.getLoader().loadCircle(new File(mLocalMedia.getCutPath()), mIvHead, ILoader.Options.defaultOptions());
                    }

                    // Cancelling keeps any earlier pick and its flag.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
