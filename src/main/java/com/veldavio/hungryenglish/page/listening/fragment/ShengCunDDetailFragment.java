/*
 * Shows the detail of one big scene. start() opens it inside CommonActivity with the scene id,
 * initData passes that id to the presenter's getData, and showData fills the texts, the title and
 * the optional audio row. The loaded bean is kept in mData and gates the clicks: zwTv toggles
 * freely, but chTv, the flLin block and the small-scene list must first pass checkBuy. When the
 * host pauses, both the shared MediaPlayerUtil player and this page's audio widget are stopped.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.ListenCloseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunDDteailBean;
import com.veldavio.hungryenglish.page.listening.presenter.ShengCunDDetailPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;

/**
 * 生存英语大场景详情页面
 */
public class ShengCunDDetailFragment extends BaseFragment2<ShengCunDDetailPresenter> implements CommonActivity.CommonActivityLifecycleObserver {
    @BindView(R.id.flLin)
    View flLin;
    @BindView(R.id.audioLin)
    View audioLin;
    @BindView(R.id.flAudio)
    WidgetListenArticleView audio;
    @BindView(R.id.chTv)
    TextView chTv;
    @BindView(R.id.zwTv)
    TextView zwTv;
    @BindView(R.id.flTv)
    TextView flTv;
    @BindView(R.id.zw_eye)
    ImageView zw_eye;
    @BindView(R.id.ch_eye)
    ImageView ch_eye;
    @BindView(R.id.fl_eye)
    ImageView fl_eye;
    /**
     * Stays null until showData runs, and checkBuy treats null the same as not bought, so taps
     * made before loading show the no-permission popup.
     */
    ShengCunDDteailBean mData;
    @BindView(R.id.bigTitle)
    TextView bigTitle;
    int bigSceneId;


    /**
     * The id travels in the Bundle under the key bigSceneId, which is the same key initData reads
     * back.
     */
    public static void start(Context context, int bigSceneId) {
        Bundle data = new Bundle();
        data.putInt("bigSceneId", bigSceneId);
        CommonActivity.start(context, "生存英语", true, data, ShengCunDDetailFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is only set when the fragment was opened through start(); if the key were
        // absent, Bundle.getInt would yield 0.
        bigSceneId = getArguments().getInt("bigSceneId");
        getP().getData(bigSceneId);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shengcun_d_detail;

    }

    @Override
    public ShengCunDDetailPresenter newP() {
        return new ShengCunDDetailPresenter();
    }


    /**
     * The icon is chosen from the new state, after the flip. For example, a visible zwTv becomes
     * GONE with eye_close, and a second tap makes it VISIBLE again with eye_open.
     */
    private void changeVisiable(View show, ImageView eye, int n) {
        show.setVisibility(show.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        eye.setImageResource(show.getVisibility() == View.VISIBLE ? R.mipmap.eye_open : R.mipmap.eye_close);

    }

    /**
     * Returns true only when data is loaded and buyStatus is set. Otherwise it shows the popup and
     * returns false, so callers skip the gated action.
     */
    private boolean checkBuy() {
        if (mData != null && mData.buyStatus) {
            return true;
        }
        String tips = "抱歉，只有报名生存英语套餐的用户可查看\n参考答案和小场景，您当前无权限！";
        ListenPopHelper.showReadNoPermission(tips, new XPopNoPermissionView.ClickViewListener() {
            // Both popup buttons post MainEvent(2), a CourseEvent and a ListenCloseEvent on RxBus,
            // then finish this activity; this one sends CourseEvent(1).
            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(1));
                RxBus.getInstance().post(new ListenCloseEvent());
                getActivity().finish();
            }

            // Same sequence as onClickBuy, but with CourseEvent(0).
            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                RxBus.getInstance().post(new ListenCloseEvent());
                getActivity().finish();
            }
        });
        return false;
    }

    /**
     * fl_eye toggles the whole flLin container rather than flTv alone.
     */
    @OnClick({R.id.bback, R.id.smallcj, R.id.zw_eye, R.id.ch_eye, R.id.fl_eye})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bback:
                getActivity().finish();
                break;
            case R.id.smallcj:
                if (checkBuy()) {
                    ShengCunXiaoFragment.start(getContext(), bigSceneId);
                }
                break;
            case R.id.zw_eye:
                changeVisiable(zwTv, zw_eye, 1);
                break;
            case R.id.ch_eye:
                if (checkBuy()) {
                    changeVisiable(chTv, ch_eye, 2);
                }
                break;
            case R.id.fl_eye:
                if (checkBuy()) {
                    changeVisiable(flLin, fl_eye, 3);
                }
                break;
        }
    }

    /**
     * Expects a non-null bean. TextUtils.isEmpty covers both null and an empty URL, and either
     * case hides the audio row.
     */
    public void showData(ShengCunDDteailBean mData) {
        this.mData = mData;
        zwTv.setText(mData.cnExample);
        chTv.setText(mData.wordTips);
        flTv.setText(mData.enExample);
        if (TextUtils.isEmpty(mData.audioUrl)) {
            audioLin.setVisibility(View.GONE);
        } else {
            audioLin.setVisibility(View.VISIBLE);
            audio.setAudioUrl(mData.audioUrl);
            audio.setAudioDuration(mData.audioDuration);

        }
        bigTitle.setText("大场景：" + mData.bigSceneTitle);

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onDestory(LifecycleOwner owner) {

    }

    /**
     * audio is null-checked because unbind clears that field.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        MediaPlayerUtil.getInstance().stop();
        if (audio != null) {
            audio.stopPlay();
        }
    }
}
