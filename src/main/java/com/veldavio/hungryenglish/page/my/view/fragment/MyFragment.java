/*
 * Drives the profile tab. It fills the header with the logged-in user's avatar and nickname, asks
 * the presenter for index and correction-voucher data, and renders that data through showIndex and
 * pigaiNum. The header is refreshed on lazy resume when DataManager returns a different user
 * object, and on a LoginBean event from mRxManager. The index is re-requested on an EventBus
 * UpdateInfoEvent, with registration done in onCreateView and undone in onDestroy. Every tappable
 * row goes through onViewClicked, and the clock-in entry depends on the flag that showIndex
 * stores.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.qiyukf.unicorn.api.Unicorn;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.data.MyPiGaiNum;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.message.view.MessageListActivity;
import com.veldavio.hungryenglish.page.my.data.bean.MyBean;
import com.veldavio.hungryenglish.page.my.data.bean.UpdateInfoEvent;
import com.veldavio.hungryenglish.page.my.presenter.MyFragmentPresenter;
import com.veldavio.hungryenglish.page.my.view.activity.AddressManagementActivity;
import com.veldavio.hungryenglish.page.my.view.activity.ClockInCenterFormalActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CouponActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderActivity;
import com.veldavio.hungryenglish.page.my.view.activity.GlossaryActivity;
import com.veldavio.hungryenglish.page.my.view.activity.LearningRecordActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyCollectionActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyOrdersActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyServiceActivity;
import com.veldavio.hungryenglish.page.my.view.activity.OpinionActivity;
import com.veldavio.hungryenglish.page.my.view.activity.SettingActivity;
import com.veldavio.hungryenglish.page.my.view.activity.SuggestActivity;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.valrovex.common.base.BaseFragment2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class MyFragment extends BaseFragment2<MyFragmentPresenter> {
    @BindView(R.id.ibt_clock_in_center)
    View ibt_clock_in_center;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.tv_my_learn_duration)
    TextView mTvMyLearnDuration;
    @BindView(R.id.my_learn_duration_today)
    TextView mTvLearnDurationToday;
    @BindView(R.id.tv_exam_value)
    TextView mTvExamValue;
    @BindView(R.id.tv_last_value)
    TextView mTvLastValue;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_punch_in_key)
    TextView sendWordContent;
    @BindView(R.id.tv_my_num)
    TextView tv_my_num;

    /**
     * Last user object shown in the header, compared by reference in onResumeLazy so the avatar
     * and index are reloaded only when DataManager hands back a different instance.
     */
    private LoginBean userData;
    /**
     * Copied from the index data in showIndex; false until the first index arrives, and it decides
     * whether a clock-in tap opens the clock-in screen or the purchase prompt.
     */
    private boolean mNewsServiceStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again on the same instance when the view is recreated, and EventBus
        // throws if an already registered subscriber registers again, so the check keeps a second
        // pass harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        try {
            // Either first resume or a new login object. If getUserData() returns null, the next
            // line throws, and the empty catch then skips the header update and the index request.
            if (userData == null || userData != DataManager.getUserData()) {
                userData = DataManager.getUserData();
                ILFactory.getLoader().loadCircle(userData.avatar, mIvHead, ILoader.Options.defaultOptions());
                mTvUserName.setText(userData.nickname);
                // Only the index is re-requested here; voucher counts are requested through
                // getData.
                getP().sendMyIndex();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Requests both the index and the voucher counts, and does nothing while no presenter is
     * available.
     */
    public void getData() {
        if (getP() != null) {
            getP().sendMyIndex();
            getP().myPiGaiNum();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initScroll();
        // Updates only the header on a LoginBean event and leaves userData as it was, so the next
        // onResumeLazy still compares against the older cached object.
        mRxManager.on(LoginBean.class.getName(), new Action1<LoginBean>() {
            @Override
            public void call(LoginBean loginBean) {
                ILFactory.getLoader().loadCircle(loginBean.avatar, mIvHead, ILoader.Options.defaultOptions());
                mTvUserName.setText(loginBean.nickname);

            }
        });
    }

    private void initScroll() {
        // Scroll distance in pixels over which the status bar fades in, from 90dp converted for
        // the screen density.
        float maxDistance = CommonUtil.dip2px(getContext(), 90);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // maxDistance is a float, so this is float division; at 270px (density 3), scrollY
                // 135 gives 0.5 and scrollY 400 is capped at 1.
                float percent = Math.min(1F, scrollY / maxDistance);
                // An alpha at or below zero, such as from a negative scrollY during overscroll, is
                // clamped to 0, so the bar stays transparent at the top.
                mImmersionBar.statusBarColorTransform(R.color.colorFF).statusBarAlpha(percent <= 0 ? 0 : percent).init();

            }
        });
    }

    @Override
    public MyFragmentPresenter newP() {
        return new MyFragmentPresenter();
    }

    /**
     * One handler for the 17 ids bound in MyFragment_ViewBinding; each case opens one screen, and
     * ids not listed fall to the empty default.
     */
    @OnClick({R.id.iv_head, R.id.ibt_set, R.id.tv_my_learn_suggestion, R.id.tv_my_customer_service, R.id.tv_my_message, R.id.tv_my_collection, R.id.tv_my_suggestions_box
            , R.id.tv_my_address_management, R.id.tv_my_new_words_notebook, R.id.tv_my_pigai, R.id.tv_my_coupon, R.id.tv_my_course, R.id.tv_my_orders, R.id.tv_my_service,
            R.id.tv_my_learn_duration_today, R.id.ibt_clock_in_center, R.id.my_learn_duration_today})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibt_set:
                SettingActivity.start(getContext());
                break;
            case R.id.tv_my_suggestions_box://意见反馈
                OpinionActivity.start(getContext());
                break;
            case R.id.tv_my_customer_service://七鱼客服云
                // The isInit result is discarded; initSdk runs on every tap and its result is only
                // logged before the customer-service screen opens.
                Unicorn.isInit();
                Log.e("=======", "onViewClicked: "+Unicorn.initSdk());
                QiYuUtils.startCustomer(requireContext(),"","七鱼客服");
                break;
            case R.id.tv_my_collection://我的收藏
                MyCollectionActivity.start(getContext());
                break;
            case R.id.tv_my_pigai://去批改
                PiGaiListFragment.start(getContext());
                break;
            case R.id.tv_my_coupon://优惠券列表
                CouponActivity.start(getContext());
                break;
            case R.id.tv_my_course:
                CourseOrderActivity.start(getContext());
                break;
            // The avatar goes to settings when a user is stored, otherwise it opens login.
            case R.id.iv_head:
                if (DataManager.getUserData() != null) {
                    SettingActivity.start(getContext());
                } else {
                    LoginActivity.start(getContext(), false);
                }
                break;
            case R.id.tv_my_orders://我的订单
                startActivity(new Intent(getContext(), MyOrdersActivity.class));
                break;
            case R.id.tv_my_new_words_notebook://我的单词本
                GlossaryActivity.start(getContext());
                break;
            case R.id.tv_my_message://消息
                MessageListActivity.start(getContext());
                break;
            case R.id.tv_my_address_management://地址管理
                startActivity(new Intent(getContext(), AddressManagementActivity.class));
                break;
            case R.id.tv_my_service://我的服务
                startActivity(new Intent(getActivity(), MyServiceActivity.class));
                break;
            case R.id.tv_my_learn_suggestion://学习建议
                SuggestActivity.start(getContext());
                break;
            case R.id.tv_my_learn_duration_today://学习记录
                LearningRecordActivity.start(getContext());
                break;
            // A second id for the same learning-record screen; both ids are bound with click
            // listeners.
            case R.id.my_learn_duration_today://学习记录
                LearningRecordActivity.start(getContext());
                break;
            case R.id.ibt_clock_in_center:
                // Before showIndex has run, the flag is false, so a tap shows the purchase prompt.
                if (mNewsServiceStatus) {
                    startActivity(new Intent(getContext(), ClockInCenterFormalActivity.class));
                } else {
                    showPlay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a yes/no dialog asking whether to join the clock-in activity; the click callback does
     * not act on the answer.
     */
    private void showPlay() {
        ListenPopHelper.showMsgDialogView("", "您当前未购买英文报料套餐，不可参与打卡得奖活动，是否想立即参与该打卡活动？", "", "否", "是", true, "#FFB83F", true, new XPopMsgDialogView.OnMsgDialogClick() {
            @Override
            public void onClick(boolean isConfirm) {
            }
        });
    }

    /**
     * Renders the index; a null bean leaves every view unchanged, and null durations, exam date or
     * target score show as "0".
     */
    public void showIndex(MyBean myBean) {
        if (myBean == null) {
            return;
        }
        mTvMyLearnDuration.setText(String.format("学习时长：%s", myBean.totalLearningDuration));
        mTvLearnDurationToday.setText(myBean.todayLearningDuration == null ? "0" : myBean.todayLearningDuration);
        mTvExamValue.setText(myBean.examDate == null ? "0" : myBean.examDate);
        mTvLastValue.setText(myBean.targetExamResult == null ? "0" : myBean.targetExamResult);
        // Stored so onViewClicked can choose the clock-in path without another request.
        mNewsServiceStatus = myBean.newsServiceStatus;
        // The clock-in entry is shown only when the same flag is true, and it is removed from
        // layout otherwise.
        ibt_clock_in_center.setVisibility(myBean.newsServiceStatus ? View.VISIBLE : View.GONE);
        sendWordContent.setText("" + myBean.sendWordContent);
    }

    /**
     * Shows the speaking and writing voucher counts on one line, separated by spaces and a tab.
     */
    public void pigaiNum(MyPiGaiNum num) {
        tv_my_num.setText("口语批改券：" + num.speaking + "  " + "\t" + "  写作批改券：" + num.composition);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    /**
     * Runs on the main thread, so the presenter call and any view updates it leads to start from
     * the UI thread; only the index is refreshed, not the voucher counts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(UpdateInfoEvent event) {
        getP().sendMyIndex();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView; unregistering before super keeps events
        // from reaching a fragment being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
