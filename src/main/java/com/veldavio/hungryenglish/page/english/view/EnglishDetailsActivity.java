/*
 * Shows one English news article. It has a list with pull-to-refresh, keep and like buttons, a
 * share action, a comment entry and an exercise button. The presenter owns the list, refresh, the
 * content WebView (mTvContent) and the pay group (mGroupPay). It re-requests details on every
 * resume. updateBtn receives the details and the selected tab, caches the data in mData and
 * decides what to show. Content and the exercise button are shown when the tab is the first one,
 * the user has authStatus, or the screen was opened from homework; otherwise the pay group is
 * shown. Taps on the exercise area read mData to open the answer screen or a no-permission dialog.
 */
package com.veldavio.hungryenglish.page.english.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewDetailsBean;
import com.veldavio.hungryenglish.page.english.presenter.EnglishDetailsPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

public class EnglishDetailsActivity extends BaseActivity2<EnglishDetailsPresenter> {

    @BindView(R.id.v_top)
    View mVTop;

    @BindView(R.id.toolbar)
    TitleToolBar mToolbar;

    @BindView(R.id.refresh_english_details)
    TwinklingRefreshLayout mRefreshEnglishDetails;

    @BindView(R.id.rv_english_details)
    RecyclerView mRvEnglishDetails;

    @BindView(R.id.iv_keep)
    ImageView mIvKeep;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.et_message)
    TextView mEtMessage;
    @BindView(R.id.v_comment)
    View vComment;
    @BindView(R.id.tv_exercise_comment)
    View tvExerciseComment;
    @BindView(R.id.tv_exercise)
    TextView tvExercise;

    @BindView(R.id.root_view)
    View rootView;

    /**
     * Set from the intent in initData and false when the extra is absent; when true it bypasses
     * the authStatus check for both the content and the exercise.
     */
    private boolean fromHomeWork;

    /**
     * The news id goes under "extra_english_news_id"; this class never reads it itself.
     */
    public static void start(Context context, int newsId, boolean fromHomeWork) {
        Intent starter = new Intent(context, EnglishDetailsActivity.class);
        starter.putExtra("extra_english_news_id", newsId);
        starter.putExtra("fromHomeWork", fromHomeWork);
        context.startActivity(starter);
    }

    /**
     * Leaves out "fromHomeWork", so initData reads it as false.
     */
    public static void start(Context context, int newsId) {
        Intent starter = new Intent(context, EnglishDetailsActivity.class);
        starter.putExtra("extra_english_news_id", newsId);
        context.startActivity(starter);
    }

    @Override
    protected View setLayoutTopView() {
        return mVTop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fromHomeWork = getIntent().getBooleanExtra("fromHomeWork", false);
        getP().init(mRvEnglishDetails, mRefreshEnglishDetails, mIvKeep, mIvLike);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter for details on every resume, so returning from the answer screen
        // refreshes practiceStatus and the button label.
        getP().sendDetails(true);
    }

    @Override
    public EnglishDetailsPresenter newP() {
        return new EnglishDetailsPresenter();
    }

    /**
     * Captures the root view's current drawing into a bitmap and hands it to a ShareDialog shown
     * as an XPopup with a shadow background.
     */
    public void showShare(){
        ShareDialog shareDialog = new ShareDialog(context);
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        shareDialog.setBp(rootView.getDrawingCache());
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(shareDialog)
                .show();
    }

    @OnClick({R.id.v_comment, R.id.iv_like, R.id.iv_keep, R.id.v_lianxi, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showShare();
                break;
            case R.id.v_comment:
                // Opens the comment input with an empty string, 0 and the presenter's dataProvide.
                ListenPopHelper.showMyCommentView(this,
                        "",
                        0,
                        getP().dataProvide
                );
                break;
            case R.id.iv_keep:
                getP().onKeep();
                break;
            case R.id.iv_like:
                getP().onLike();
                break;
            case R.id.v_lianxi:
                // tvExercise is made visible only by the first branch of updateBtn, so a visible
                // button means content is shown; otherwise this area opens the comment input.
                if (tvExercise.getVisibility() == View.VISIBLE) {
                    // A second check is needed because tab 0 shows the button even to users
                    // without access. For example, with authStatus false and fromHomeWork false on
                    // tab 0, the user gets the dialog.
                    if (fromHomeWork || mData.authStatus){
                        // Passes the news id and whether the practice is already finished, so the
                        // answer screen can open in review mode.
                        EnglishAnswerFragment.start(this, mData.news.newsId,TextUtils.equals(mData.practiceStatus,"FINISHED"));
                    }else {
                        showGrammarPointDialog();
                    }
                } else {
                    ListenPopHelper.showMyCommentView(this,
                            "",
                            0,
                            getP().dataProvide
                    );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both buttons do the same thing. They post MainEvent(2) and CourseEvent(0), then finish every
     * activity except MainActivity. Any EnglishBurstActivity also closes on the MainEvent.
     */
    public void showGrammarPointDialog() {
        ListenPopHelper.showReadNoPermission("抱歉，只有报名英文爆料课程的用户可练习，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }

            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }
        });
    }

    /**
     * Last non-null details passed to updateBtn; null until the first call.
     */
    EnglishNewDetailsBean mData;

    /**
     * A null data reuses mData and returns only if nothing is cached yet. Positions 0 to 3 pick
     * the English, Chinese, mixed or word content; any other position leaves text empty, so an
     * empty paragraph is loaded.
     */
    public void updateBtn(EnglishNewDetailsBean data, int position) {

        if (data == null) {
            if (mData == null) {
                return;
            }
        } else {
            mData = data;
        }

        String text = "";
        switch (position) {
            case 0:
                text = mData.news.newsEnContent;
                break;
            case 1:
                text = mData.news.newsCnContent;
                break;
            case 2:
                text = mData.news.newsCnEnContent;
                break;
            case 3:
                text = mData.news.newsWordContent;
                break;
        }

        if (position == 0 || mData.authStatus || fromHomeWork){
            getP().mGroupPay.setVisibility(View.GONE);
            getP().mTvContent.setVisibility(View.VISIBLE);
            // Each newline becomes a break tag inside one justified paragraph; "a\nb" becomes
            // "<p>a<br>b</p>" after the style block.
            String htmlDate = "<style>div{text-align:justify;}p{text-align:justify;}</style><p>" + text.replaceAll("\\n", "<br>") + "</p>";
            getP().mTvContent.loadDataWithBaseURL("", htmlDate,"text/html", "UTF-8", "");
            // Only the exact string "FINISHED" picks the finished label; any other value,
            // including null, gets the practise label.
            if (TextUtils.equals(mData.practiceStatus,"FINISHED")) {
                tvExercise.setText("我的练习");
            }else{
                tvExercise.setText("去练习");
            }

            vComment.setVisibility(View.VISIBLE);
            tvExercise.setVisibility(View.VISIBLE);
            tvExerciseComment.setVisibility(View.GONE);
        }else{
            // Users without access see the pay group and the comment hint; the WebView is hidden
            // but still loaded with the text.
            getP().mGroupPay.setVisibility(View.VISIBLE);
            getP().mTvContent.setVisibility(View.GONE);
            String htmlDate = "<style>div{text-align:justify;}p{text-align:justify;}</style><p>" + text.replaceAll("\\n", "<br>") + "</p>";
            getP().mTvContent.loadDataWithBaseURL("", htmlDate,"text/html", "UTF-8", "");
            vComment.setVisibility(View.GONE);
            tvExercise.setVisibility(View.GONE);
            tvExerciseComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_english_details;
    }
}
