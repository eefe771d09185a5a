/*
 * Shows and edits the user's settings: nickname and avatar, push notifications, a reminder switch
 * with its time, and the wrQuestionType question mode. initData asks the SettingPresenter for the
 * settings and attaches the switch listeners. showSettingIndex fills the views from a SettingBean,
 * and each user change is sent to the presenter as a map of fields through sendUpdatePersonal. A
 * question-mode change stays pending until showUpdate applies its label. Signing out and deleting
 * the account both end in tuichu, which clears local user data and returns to the login screen.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.jpush.android.api.JPushInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.main.CommonWebViewActivity;
import com.veldavio.hungryenglish.page.my.data.bean.SettingBean;
import com.veldavio.hungryenglish.page.my.presenter.SettingPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.veldavio.pushservice.PushManager;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.utils.PickerViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class SettingActivity extends BaseActivity2<SettingPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.switch_remind)
    Switch mSwitchRemind;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_memory_value)
    TextView mTvMemoryValue;
    @BindView(R.id.tv_out)
    TextView mTvOut;
    @BindView(R.id.tv_remind_time)
    TextView mTvRemindTime;
    @BindView(R.id.group_time)
    Group mGroupTime;
    //防止重复设置相同值
    private int mMemoryIndex = 0;
    /**
     * Set once a question-mode choice has been sent but not yet applied. While it is true, tapping
     * tv_memory does nothing; showUpdate resets it.
     */
    private boolean isMemory = false;
    /**
     * Label of the pending choice, copied into mTvMemoryValue by showUpdate.
     */
    private String mMemory = "";
    @BindView(R.id.ts_switch_remind)
    Switch mTsSwitchRemind;


    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area by the status bar height so it sits below the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Requests the settings from the presenter. showSettingIndex is the view method that
        // displays a SettingBean.
        getP().sendSettingIndex();

        initSwitch();
        // Subscribes to LoginBean events keyed by the class name, so a profile change posted
        // elsewhere refreshes the avatar and nickname here.
        mRxManager.on(LoginBean.class.getName(), new Action1<LoginBean>() {
            @Override
            public void call(LoginBean loginBean) {
                ILFactory.getLoader()
                        .loadCircle(loginBean.avatar, mIvHead, ILoader.Options.defaultOptions());
                mTvName.setText(loginBean.nickname);
            }
        });
    }

    private void initSwitch() {

        // This switch only resumes or stops JPush on the device; nothing is sent to the presenter.
        mTsSwitchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                }
            }

        });
        // The reminder switch enables or greys out the time row, then reports the new state.
        mSwitchRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mTvRemindTime.setEnabled(isChecked);
                mTvRemindTime.setTextColor(isChecked ? ContextCompat.getColor(SettingActivity.this, R.color.color66) : ContextCompat.getColor(SettingActivity.this, R.color.bg_text_CC));
                mTvTime.setTextColor(isChecked ? ContextCompat.getColor(SettingActivity.this, R.color.color66) : ContextCompat.getColor(SettingActivity.this, R.color.bg_text_CC));
                // Turning off sends only remindStatus false and keeps the shown time. Turning on
                // sends the status and time together, but only if a time is already shown. With an
                // empty time nothing is sent until one is picked through tv_remind_time.
                if (!isChecked) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("remindStatus", false);
                    getP().sendUpdatePersonal(map);
                } else if (!mTvTime.getText().toString().isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("remindStatus", true);
                    map.put("remindTime", mTvTime.getText().toString());
                    getP().sendUpdatePersonal(map);
                }
            }
        });
    }

    @Override
    public SettingPresenter newP() {
        return new SettingPresenter();
    }

    @OnClick({R.id.tv_name, R.id.tv_update, R.id.tv_about, R.id.tv_out
            , R.id.tv_logout, R.id.tv_remind_time, R.id.tv_memory, R.id.tv_yonghu, R.id.tv_yinsi, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                AccountActivity.start(this);
                break;
            case R.id.tv_update:
                UpdateActivity.start(this);
                break;
            case R.id.tv_about:
                startActivity(CommonWebViewActivity.makeIntent(this, "关于我们", "http://www.site.example/aboutUs"));
                break;
            case R.id.tv_out:
                tuichu();
                break;
            case R.id.tv_logout:
                ListenPopHelper.showMsgDialogView(
                        "账号注销",
                        "注销账户会清空所有信息和数据 确认要注销您的账号吗?",
                        "",
                        "确认注销",
                        "暂不注销",
                        true, "#FFB83F", true,
                        true, isCancel -> {
                            // Only a non-cancel result asks the presenter to delete the account.
                            if (!isCancel) {
                                getP().zhuxiao();
                            }
                        }
                );
                break;
            case R.id.tv_remind_time:
                //时间选择器
                PickerViewUtil.showCustomTimePicker(this,
                        false, false, false,
                        false, true, true, false
                        , new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                // Keeps only hours and minutes in 24-hour form, so a picked 7:05
                                // pm becomes "19:05". Picking a time also sends remindStatus true
                                // along with it.
                                mTvTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("HH:mm")));
                                Map<String, Object> map = new HashMap<>();
                                map.put("remindStatus", true);
                                map.put("remindTime", mTvTime.getText().toString());
                                getP().sendUpdatePersonal(map);
                            }
                        });
                break;
            case R.id.tv_memory:
                // While a previous choice is still pending, the chooser is not shown again.
                if (!isMemory) {
                    List<String> datas = new ArrayList<>();
                    datas.add("阅读中文并选择英语");
                    datas.add("阅读英语并选择中文");
                    ListenPopHelper.showChoosePop(datas, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // Picking the option already in use sends nothing. mMemoryIndex moves
                            // to the new position at once, before showUpdate applies the label.
                            if (mMemoryIndex != position) {
                                mMemoryIndex = position;
                                isMemory = true;
                                mMemory = text;
                                // Position 0 maps to "RCCE" and position 1 to "RECC", the inverse
                                // of the mapping in showSettingIndex.
                                String key = position == 0 ? "RCCE" : "RECC";
                                Map<String, Object> map = new HashMap<>();
                                map.put("wrQuestionType", key);
                                getP().sendUpdatePersonal(map);
                            }

                        }
                    });
                }

                break;
            case R.id.tv_yonghu:
                startActivity(CommonWebViewActivity.makeIntent(this, "用户政策", "http://agreement.site.example/protocol.html"));
                break;
            case R.id.tv_yinsi:
                startActivity(CommonWebViewActivity.makeIntent(this, "隐私协议", "http://agreement.site.example/policy.html"));
                break;
            default:
                break;
        }
    }

    /**
     * Local sign-out: removes the push alias, clears stored user data, then opens the login
     * screen.
     */
    private void tuichu() {
        //删除别名
        PushManager.getInstance().deleteAlias("", "");
        //退出登录
        DataManager.clearUserData();
        // LoginActivity is started first; only then are this activity and the rest of the stack
        // finished.
        LoginActivity.start(this, false);
        finish();
        ActivityUtils.finishAllActivitiesExceptNewest();
    }

    /**
     * Fills every settings view from the bean and records the current question mode in
     * mMemoryIndex.
     */
    public void showSettingIndex(SettingBean bean) {
        mTvName.setText(bean.nickname);
        ILFactory.getLoader().loadCircle(
                bean.avatar, mIvHead,
                ILoader.Options.defaultOptions()
        );
        // The checked-change listeners from initSwitch are already attached, so these setChecked
        // calls run them whenever the state changes. That can resume or stop push and send a
        // reminder update.
        mSwitchRemind.setChecked(bean.remindStatus);
        mTsSwitchRemind.setChecked(!JPushInterface.isPushStopped(getApplicationContext()));
        mTvRemindTime.setEnabled(bean.remindStatus);
        mTvRemindTime.setTextColor(bean.remindStatus ? ContextCompat.getColor(this, R.color.color66) : ContextCompat.getColor(this, R.color.bg_text_CC));
        mTvTime.setTextColor(bean.remindStatus ? ContextCompat.getColor(this, R.color.color66) : ContextCompat.getColor(this, R.color.bg_text_CC));
        // The time text is set after setChecked, so a reminder listener fired above still sees the
        // previous text.
        mTvTime.setText(bean.remindTime);
        // Only "RECC" selects the second label and index 1. Any other value, null included, gives
        // the first label and index 0; for example, "RCCE" gives 0.
        mTvMemoryValue.setText(TextUtils.equals("RECC", bean.wrQuestionType) ? "阅读英语并选择中文" : "阅读中文并选择英语");
        mMemoryIndex = TextUtils.equals("RECC", bean.wrQuestionType) ? 1 : 0;
    }

    /**
     * Applies the pending question-mode label and clears isMemory so the chooser can open again.
     * With no pending choice it does nothing.
     */
    public void showUpdate() {
        if (isMemory) {
            isMemory = false;
            mTvMemoryValue.setText(mMemory);
        }
    }

    /**
     * Account deletion ends with the same local sign-out as the sign-out button.
     */
    public void zhuxiao() {
        tuichu();
    }
}
