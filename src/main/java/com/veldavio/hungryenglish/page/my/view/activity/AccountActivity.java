/*
 * Shows the signed-in user's profile and linked accounts as a sectioned list and lets each row
 * start an edit. The presenter fetches the profile and hands it to showAccount, which builds
 * eleven rows whose positions the click listener switches on. Avatar, nickname, gender and address
 * edits send a one-key update map to the presenter and set a pending flag plus the new value.
 * showUpdate then copies each pending value into its row and into the saved user data and clears
 * the flag. The phone and password rows open other screens, and the two binding rows start WeChat
 * or QQ authorization.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.AssociatedMobileNumberActivity;
import com.veldavio.hungryenglish.page.my.adapter.AccountAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.AccountBean;
import com.veldavio.hungryenglish.page.my.presenter.AccountPresenter;
import com.veldavio.hungryenglish.page.my.utils.PhoneUtils;
import com.veldavio.hungryenglish.page.my.widget.XPopAddGroup;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.PermissionUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.selectimageview.GlideEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人账户信息
 */
public class AccountActivity extends BaseActivity2<AccountPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv_account)
    RecyclerView mRvAccount;
    /**
     * Created empty in initData and filled only by getAccountBeans.
     */
    private AccountAdapter mAdapter;
    /**
     * Pending-edit flags: each is set when an update request for its field is sent and cleared by
     * showUpdate, and while it is set, clicking that row does nothing.
     */
    private boolean isGender = false;
    private boolean isNiceName = false;
    /**
     * Nickname that was sent, written into the row and the saved user data by showUpdate.
     */
    private String mName = "";
    private String mGender;
    /**
     * Index of the current gender in the picker list, 0 for male and 1 for female, taken from the
     * profile in showAccount and changed on each new choice, so picking the same gender again
     * sends nothing.
     */
    private int mGenderIndex;
    private boolean isAddress = false;
    private String mAddress = "";
    private LoginBean result;
    private boolean isAvatar = false;
    private String mAvatar = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override
    public AccountPresenter newP() {
        return new AccountPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area by the status bar height so it sits below the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The profile request goes out first, and the rows appear only once showAccount receives
        // the result.
        getP().sendMineInfo();
        //设置数据
        mRvAccount.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data until getAccountBeans supplies the rows.
        mAdapter = new AccountAdapter(null);
        mRvAccount.setAdapter(mAdapter);

        initListener();
    }

    /**
     * Row order matters because the click listener and showUpdate address rows by position: 0
     * header, 1 avatar, 2 nickname, 3 gender, 4 address, 5 header, 6 phone, 7 password, 8 header,
     * 9 WeChat, 10 QQ. Inserting or moving a row shifts every later position.
     */
    private void getAccountBeans(LoginBean result) {
        List<AccountBean> datas = new ArrayList<>();
        datas.add(new AccountBean(true, "个人信息", new AccountBean.ChildBean()));
        datas.add(new AccountBean(false, "个人信息", new AccountBean.ChildBean("头像", result.avatar, "", true)));
        datas.add(new AccountBean(false, "个人信息", new AccountBean.ChildBean("昵称", "", result.nickname, true)));
        // Any gender other than exactly FEMALE, including null, is shown as male.
        datas.add(new AccountBean(false, "个人信息", new AccountBean.ChildBean("性别", "", TextUtils.equals(result.gender, "FEMALE") ? "女" : "男", true)));
        datas.add(new AccountBean(false, "个人信息", new AccountBean.ChildBean("现居地", "", result.presentAddress, true)));

        datas.add(new AccountBean(true, "账号安全", new AccountBean.ChildBean()));
        // The phone number is shown after passing through turnStar.
        datas.add(new AccountBean(false, "", new AccountBean.ChildBean("账号  " + PhoneUtils.turnStar(result.phoneNumber), "", "更换", true)));
        datas.add(new AccountBean(false, "", new AccountBean.ChildBean("密码  ·······", "", "修改", true)));

        datas.add(new AccountBean(true, "第三方账号绑定", new AccountBean.ChildBean()));
        // The binding rows pass false as the last argument, unlike the profile rows, and carry an
        // icon; their value text follows wechatStatus and qqStatus.
        AccountBean.ChildBean wechatChild = new AccountBean.ChildBean("微信", "", result.wechatStatus ? "已绑定" : "点击绑定", false);
        wechatChild.icon = R.mipmap.wechat;
        datas.add(new AccountBean(false, "", wechatChild));
        AccountBean.ChildBean qqChild = new AccountBean.ChildBean("QQ", "", result.qqStatus ? "已绑定" : "点击绑定", false);
        qqChild.icon = R.mipmap.qq;
        datas.add(new AccountBean(false, "", qqChild));

        mAdapter.setNewInstance(datas);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Header positions 0, 5 and 8 match no case and do nothing.
                switch (position) {
                    case 1://头像
                    {

                        // Skipped while an avatar update is pending; otherwise opens the picker at
                        // once if the permission is already granted, or after the user grants it.
                        if (!isAvatar) {
                            if (PermissionUtils.isGranted(Manifest.permission_group.CAMERA)) {
                                sendPicture();
                            } else {
                                PermissionUtils.permission(Manifest.permission_group.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                                    @Override
                                    public void onGranted() {
                                        sendPicture();
                                    }

                                    @Override
                                    public void onDenied() {
                                        showShortToast("没有授权此权限，不能使用相机");
                                    }
                                }).request();
                            }
                        }
                    }
                    break;

                    case 2://昵称
                    {
                        if (!isNiceName) {
                            // The dialog callback records the new nickname and sends the update;
                            // the row changes only when showUpdate runs.
                            ListenPopHelper.showAddGlossaryGroup("请输入修改的昵称", "确定", new XPopAddGroup.onCreateListener() {
                                @Override
                                public void onCreate(String content) {
                                    isNiceName = true;
                                    mName = content;
                                    Map<String, Object> request = new HashMap<>();
                                    request.put("nickname", content);
                                    getP().sendUpdatePersonal(request);
                                }
                            });
                        }
                    }
                    break;
                    case 3: //性别
                    {
                        if (!isGender) {
                            List<String> data = new ArrayList<>();
                            data.add("男");
                            data.add("女");
                            ListenPopHelper.showChoosePop(data, new OnSelectListener() {
                                @Override
                                public void onSelect(int tempIndex, String content) {
                                    // Example: a FEMALE profile gives mGenderIndex 1, so picking
                                    // index 1 sends nothing, while picking index 0 stores it and
                                    // sends gender MALE.
                                    if (mGenderIndex != tempIndex) {
                                        mGenderIndex = tempIndex;
                                        isGender = true;
                                        mGender = content;
                                        String gender = tempIndex == 0 ? "MALE" : "FEMALE";
                                        Map<String, Object> request = new HashMap<>();
                                        request.put("gender", gender);
                                        getP().sendUpdatePersonal(request);
                                    }
                                }
                            });
                        }
                    }
                    break;
                    case 4://现居住地
                    {
                        if (!isAddress) {
                            ListenPopHelper.showAddGlossaryGroup("请输入修改的现居地", "确定", new XPopAddGroup.onCreateListener() {
                                @Override
                                public void onCreate(String content) {
                                    isAddress = true;
                                    mAddress = content;
                                    Map<String, Object> request = new HashMap<>();
                                    request.put("presentAddress", content);
                                    getP().sendUpdatePersonal(request);
                                }
                            });
                        }
                    }
                    break;
                    // Phone and password changes open their own screens and set no pending flag.
                    case 6://更换手机号
                    {
                        ModifyPhoneActivity.start(AccountActivity.this);
                    }
                    break;
                    case 7://修改密码
                    {
                        ModifyPasswordActivity.start(AccountActivity.this);
                    }
                    break;
                    // Positions 9 and 10 start WeChat or QQ authorization whatever their shown
                    // status.
                    case 9: //微信绑定
                    {
                        showThird("WX");
                    }
                    break;
                    case 10://QQ绑定
                    {
                        thirdQQLogin();
                    }
                    break;

                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so the QQ authorization started in thirdQQLogin
        // can report back to its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 发起微信授权
     */
    private void showThird(String url) {
        // Sends a user-info scope authorization request; its response is not handled in this
        // class.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");//传入appid
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "english";
        api.sendReq(req);
    }

    /**
     * QQ第三方登录
     */
    private void thirdQQLogin() {
        // Shown here and dismissed in onComplete, onError and onCancel, but not in onStart.
        LoadingDialog.showDialogForLoading(this);
        UMShareConfig mShareConfig = new UMShareConfig();
        // Sets the SDK to authorize when fetching user info before the QQ profile request is made.
        mShareConfig.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(mShareConfig);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LoadingDialog.cancelDialogForLoading();

                // Success is judged by a non-empty openid; the access token is then passed with
                // the QQ type to the phone-linking screen.
                if (map != null && !TextUtils.isEmpty(map.get("openid"))) {
                    AssociatedMobileNumberActivity.start(AccountActivity.this, "QQ", map.get("accessToken"));
                } else {
                    ToastUitl.showShort("获取用户信息失败，请重试");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LoadingDialog.cancelDialogForLoading();
                ToastUitl.showShort("绑定失败请重试");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LoadingDialog.cancelDialogForLoading();
                ToastUitl.showShort("绑定已取消");
            }
        });
    }

    /**
     * 选择并上传头像
     */
    private void sendPicture() {
        // Single-image selection with camera and free-form crop, so one cropped image comes back.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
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
                    public void onResult(List<LocalMedia> result1) {
                        // Only the first item is used, which matches maxSelectNum of 1.
                        LocalMedia media = result1.get(0);
                        List<HunOssUtil.UploadFile> uploadFiles = new ArrayList<>();
                        // getCutPath gives the cropped file, since cropping is enabled.
                        uploadFiles.add(new HunOssUtil.UploadFile(media.getFileName(), media.getCutPath()));
                        HunOssUtil.uploadFile(AccountActivity.this, AccountActivity.this, uploadFiles, new HunOssUtil.UploadFileCallback() {
                            @Override
                            public void uploadSuccess(List<String> result) {
                                // The first returned URL becomes the pending avatar; the row and
                                // saved user data change only when showUpdate runs.
                                String url = result.get(0);
                                Map<String, Object> request = new HashMap<>();
                                request.put("avatar", url);
                                isAvatar = true;
                                mAvatar = url;
                                getP().sendUpdatePersonal(request);
                            }

                            @Override
                            public void uploadFail(String error) {
                                ToastUitl.showShort("头像上传失败，请重试");
                            }
                        });

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds the rows from the fetched profile, then records the gender index the gender picker
     * compares against.
     */
    public void showAccount(LoginBean result) {
        getAccountBeans(result);
        mGenderIndex = TextUtils.equals(result.gender, "FEMALE") ? 1 : 0;
    }

    /**
     * Applies every pending edit whose flag is set, so one call can cover several fields. For
     * each, it updates the row at its fixed position, writes the value into the stored user data
     * and clears the flag. Nickname and avatar changes are also posted on RxBus; gender and
     * address are only saved.
     */
    public void showUpdate() {
        if (isNiceName) {
            isNiceName = false;
            // Row 2 is the nickname row built in getAccountBeans.
            AccountBean accountBean = mAdapter.getItem(2);
            accountBean.child.value = mName;
            mAdapter.setData(2, accountBean);
            LoginBean userData = DataManager.getUserData();
            userData.nickname = mName;
            DataManager.saveUserData(userData);
            RxBus.getInstance().post(userData);
        }
        // 性别
        if (isGender) {
            isGender = false;
            AccountBean accountBean = mAdapter.getItem(3);
            accountBean.child.value = mGender;
            mAdapter.setData(3, accountBean);
            LoginBean userData = DataManager.getUserData();
            // Saves the server form derived from the index, not the shown text.
            userData.gender = mGenderIndex == 0 ? "MALE" : "FEMALE";
            DataManager.saveUserData(userData);
        }
        // 现居住地
        if (isAddress) {
            isAddress = false;
            AccountBean accountBean = mAdapter.getItem(4);
            accountBean.child.value = mAddress;
            mAdapter.setData(4, accountBean);
            LoginBean userData = DataManager.getUserData();
            userData.presentAddress = mAddress;
            DataManager.saveUserData(userData);
        }
        //头像
        if (isAvatar) {
            isAvatar = false;
            AccountBean accountBean = mAdapter.getItem(1);
            accountBean.child.headUrl = mAvatar;
            mAdapter.setData(1, accountBean);
            LoginBean userData = DataManager.getUserData();
            userData.avatar = mAvatar;
            DataManager.saveUserData(userData);
            RxBus.getInstance().post(userData);
        }
    }

    /**
     * Keeps and logs the result as JSON; a null result shows an error toast and closes the screen,
     * otherwise it is saved as the current user and a binding success toast appears.
     */
    public void onDataSuccess(LoginBean result) {
        this.result = result;
        LogUtils.e(new Gson().toJson(result));
        if (result == null) {
            ToastUitl.showShort("获取数据失败");
            finish();
        } else {
            DataManager.saveUserData(result);
            ToastUitl.showShort("绑定成功");
        }

    }
}
