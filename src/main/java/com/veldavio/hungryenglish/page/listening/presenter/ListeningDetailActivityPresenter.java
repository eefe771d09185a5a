/*
 * Loads the detail of one listening section and builds a tabbed pager from it. getDetailData picks
 * one of three requests by the view's type string. Each successful reply stores its bean, calls
 * initIndicViewpager, then starts the media player with the reply's audio URL and duration.
 * initIndicViewpager builds a title array and a fragment list for that type and binds them to the
 * ViewPager and the MagicIndicator navigator. It then shows or hides the view's voice and
 * translation controls through updateVoiceLayout. For the BBC type a separate permission request
 * sets mAuthStatus, which gates the 口语拓展 and 知识点 tabs and opens a purchase prompt when access is
 * denied.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.ListenCloseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.english.view.EnglishAnswerFragment;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCPermissionBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicWordDetailBean;
import com.veldavio.hungryenglish.page.listening.fragment.ArticleFragment;
import com.veldavio.hungryenglish.page.listening.fragment.BBCYuanWenFragment;
import com.veldavio.hungryenglish.page.listening.fragment.DaYiFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ExtendVPFragment;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionRecordFragment;
import com.veldavio.hungryenglish.page.listening.fragment.SubjectFragment;
import com.veldavio.hungryenglish.page.listening.fragment.WordFragment;
import com.veldavio.hungryenglish.page.listening.fragment.WordSubjectFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DarkModeUtil;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ListeningDetailActivityPresenter extends XPresent<ListeningDetailActivity> {


    /**
     * Detail of the BBC section, set by getBBCDetail before it calls initIndicViewpager, which
     * reads its paragraphs, improvementPractice and sectionId.
     */
    BBCDetailBean mBBCDetailBean;

    /**
     * Set by getTopicWordDetail; initIndicViewpager does not read it.
     */
    TopicWordDetailBean mTopicWordDetailBean;

    /**
     * Holds the 原文 fragment for the D_JUZI, D_WORD and D_QUESTION layouts; it is assigned in the
     * same expression that adds it to the page list.
     */
    public ArticleFragment articleFragment;

    /**
     * The BBC 原文 fragment, assigned only in the D_BBC branch.
     */
    public BBCYuanWenFragment bbcYuanWenFragment;

    //口语拓展和知识点的查看权限
    public boolean mAuthStatus = false;

    //初始化选项卡 ViewPager
    public void initIndicViewpager() {

        // The type string drives both switches in this class, so an empty value stops here with a
        // RuntimeException.
        if (TextUtils.isEmpty(getV().type)) {
            throw new RuntimeException("类型不能为空");
        }

        // Titles and fragments are built in parallel: title i labels fragment i. The click handler
        // below relies on this when it opens page i and passes showFragments.get(i) on.
        String[] mTitleDataList = null;
        List<Fragment> showFragments = new ArrayList<>();
        // valueOf throws IllegalArgumentException for a string that matches no DETAIL_TYPE
        // constant.
        switch (ListeningDetailActivity.DETAIL_TYPE.valueOf(getV().type)) {
            case D_BBC:
                // Four tabs; the last two titles are checked against mAuthStatus when clicked.
                mTitleDataList = new String[]{"题目", "原文", "口语拓展", "知识点"};
                //原文
                bbcYuanWenFragment = BBCYuanWenFragment.newInstance(getV().sectionId, mBBCDetailBean.paragraphs);

                showFragments.add(EnglishAnswerFragment.newInstance(getV().sectionId));
                showFragments.add(bbcYuanWenFragment);

                // Copies the practice items into a new list; an empty list is passed when the bean
                // or its improvementPractice is null.
                ArrayList<BBCDetailBean.ImprovementPracticeBean> kouyuList = new ArrayList<>();
                if (mBBCDetailBean != null
                        && mBBCDetailBean.improvementPractice != null) {
                    for (BBCDetailBean.ImprovementPracticeBean improvementPracticeBean :
                            mBBCDetailBean.improvementPractice) {
                        kouyuList.add(improvementPracticeBean);
                    }
                }
                showFragments.add(ExtendVPFragment.newInstance(kouyuList, "" +
                        mBBCDetailBean.sectionId));
                showFragments.add(DaYiFragment.newInstance(getV().sectionId));
                break;
            case D_JUZI:
            case D_WORD:
                // Sentence and word sections share one two-tab layout that differs only in the
                // first fragment.
                mTitleDataList = new String[]{"题目", "原文"};
                showFragments.add(new WordSubjectFragment("" + getV().sectionId, "", getV().showTitle));
                showFragments.add(articleFragment = new ArticleFragment(getV().sectionId,getV().showTitle));
                break;
            case D_QUESTION:
                mTitleDataList = new String[]{"题目", "原文", "词汇", "答题记录"};
                showFragments.add(new SubjectFragment("" + getV().sectionId, "", getV().showTitle));
                showFragments.add(articleFragment = new ArticleFragment(getV().sectionId,getV().showTitle));
                // The vocabulary and collocation data come from the activity's static
                // mTopicListenDetailBean, which getTopicListenDetail sets just before calling this
                // method.
                showFragments.add(WordFragment.newInstance(ListeningDetailActivity.mTopicListenDetailBean.vocabularies,
                        ListeningDetailActivity.mTopicListenDetailBean.collocations));

                showFragments.add(new QuestionRecordFragment( "" +getV().sectionId,""));
                break;

        }

        // The adapter hands out the prebuilt fragments by position, so the page count always
        // equals the title count: 4 for BBC, 2 for sentence or word, 4 for question.
        FragmentStatePagerAdapter mAdapterVP = new FragmentStatePagerAdapter(getV().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return showFragments.get(position);
            }

            @Override
            public int getCount() {
                return showFragments.size();
            }
        };

        // With a limit of 4 on each side and at most four pages, every page of any layout stays
        // retained while the user switches tabs.
        getV().viewPager.setOffscreenPageLimit(4);
        getV().viewPager.setAdapter(mAdapterVP);

        CommonNavigator commonNavigatorFirst = new CommonNavigator(getV());
        // Adjust mode makes the titles share the bar width. It is turned off only for more than
        // four titles, which none of the three layouts reaches.
        commonNavigatorFirst.setAdjustMode(mTitleDataList.length > 4 ? false : true);

        String[] finalTijianArr = mTitleDataList;
        commonNavigatorFirst.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Titles of four or more characters, such as 口语拓展 or 答题记录, get weight 1.5. Shorter
                // ones such as 原文 or 知识点 get 1.0.
                return finalTijianArr[index].length() >= 4 ? 1.5f : 1.0f;
            }

            @Override
            public int getCount() {
                return finalTijianArr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(DarkModeUtil.getLightTextParseColor());
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(finalTijianArr[i]);
                colorTransitionPagerTitleView.setTextSize(14);
                // A title click moves the pager directly and updates the controls for the fragment
                // at the same index.
                colorTransitionPagerTitleView.setOnClickListener((view -> {
                    String titleString = finalTijianArr[i];
                    switch (titleString) {
                        case "口语拓展":
                        case "知识点":
                            // Without access the pager stays on the current page and the purchase
                            // prompt is shown instead.
                            if(mAuthStatus){
                                getV().viewPager.setCurrentItem(i);
                                updateVoiceLayout(showFragments.get(i));
                            }else {
                               showPermission();
                            }
                            break;
                        default:
                            getV().viewPager.setCurrentItem(i);
                            updateVoiceLayout(showFragments.get(i));
                            break;
                    }
                }));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(60.0f);
                linePagerIndicator.setRoundRadius(4.0f);
                linePagerIndicator.setColors(ContextCompat.getColor(getV(), R.color.main_light_color));
                return linePagerIndicator;
            }
        });
        getV().magicIndicator.setNavigator(commonNavigatorFirst);
        //viewpager 指示器
        getV().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getV().magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                getV().magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                getV().magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Sets the controls for page 0, the page that is visible right after the adapter is
        // attached.
        updateVoiceLayout(showFragments.get(0));
    }

    /**
     * 根据当前页面切换控件的显示和隐藏
     */
    private void updateVoiceLayout(Fragment fragment) {
        // Each flag is an instanceof test on the given fragment. The voice layout shows for either
        // marker interface, while its menu shows only for ShowVoiceReadLayout. showFanYi2 covers
        // the BBC transcript and answer pages, showEngAns only the answer page, and showPanYi both
        // transcript fragments plus the answer page.
        getV().showVoiceLayout(fragment instanceof ListeningDetailActivity.ShowVoiceLayout||fragment instanceof ListeningDetailActivity.ShowVoiceReadLayout);
        getV().showVoiceMenuLayout(fragment instanceof ListeningDetailActivity.ShowVoiceReadLayout);
        getV().showFanYi2(fragment instanceof BBCYuanWenFragment||fragment instanceof EnglishAnswerFragment);
        getV().showEngAns(fragment instanceof EnglishAnswerFragment);
        getV().showPanYi(fragment instanceof ArticleFragment||fragment instanceof BBCYuanWenFragment||fragment instanceof EnglishAnswerFragment);
    }


    //获取数据
    public void getDetailData() {
        // Uses the same type mapping as initIndicViewpager, so the request chosen here sets the
        // bean that method later reads; D_JUZI and D_WORD share one request.
        switch (ListeningDetailActivity.DETAIL_TYPE.valueOf(getV().type)) {
            case D_BBC:
                getBBCDetail();
                break;
            case D_JUZI:
            case D_WORD:
                getTopicWordDetail();
                break;
            case D_QUESTION:
                getTopicListenDetail();
                break;
        }
    }

    private void getBBCDetail() {

        // The permission and detail requests start together, and nothing orders their replies.
        // Until the permission reply arrives, mAuthStatus stays false and the gated tabs show the
        // prompt.
        ListenDataManager.getBBCPermission("" + getV().sectionId, getV(), new ApiSubscriber<BaseBean<BBCPermissionBean>>() {
            @Override
            public void onNext(BaseBean<BBCPermissionBean> body) {
                mAuthStatus=body.resultData.authStatus;
                LogUtils.e("听力天天听权限==="+body.resultData.authStatus);
            }
        });

        ListenDataManager.getBBCDetail("" + getV().sectionId, getV(), new ApiSubscriber<BaseBean<BBCDetailBean>>() {
            @Override
            public void onNext(BaseBean<BBCDetailBean> body) {
                // On a missing body or result only a toast is shown; the pager and the player are
                // not set up.
                if (body == null || body.resultData == null) {
                    ToastUitl.showShort("获取数据失败，请重试");
                    return;
                }
                // Must be stored before initIndicViewpager, which builds the BBC tabs from it.
                mBBCDetailBean = body.resultData;
                //初始化选项卡 ViewPager
                initIndicViewpager();

                //播放器
                getV().initMediaPlayer(body.resultData.audioUrl, DateUtil.getMinute(body.resultData.audioDuration));
            }
        });
    }

    private void getTopicWordDetail() {
        ListenDataManager.getTopicWordDetail("" + getV().sectionId, getV(), new ApiSubscriber<BaseBean<TopicWordDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicWordDetailBean> body) {
                if (body == null || body.resultData == null) {
                    ToastUitl.showShort("获取数据失败，请重试");
                    return;
                }
                // Stored before the pager is built, as in the other two callbacks.
                mTopicWordDetailBean = body.resultData;
                //初始化选项卡 ViewPager
                initIndicViewpager();
                //播放器
                getV().initMediaPlayer(body.resultData.audioUrl, DateUtil.getMinute(body.resultData.audioDuration));
            }
        });
    }

    private void getTopicListenDetail() {
        ListenDataManager.getTopicListenDetail("" + getV().sectionId, getV(), new ApiSubscriber<BaseBean<TopicListenDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicListenDetailBean> body) {
                if (body == null || body.resultData == null) {
                    ToastUitl.showShort("获取数据失败，请重试");
                    return;
                }
                // Written to the activity's static field because the question layout's word tab
                // reads it from there during initIndicViewpager.
                ListeningDetailActivity.mTopicListenDetailBean = body.resultData;

                //初始化选项卡 ViewPager
                initIndicViewpager();

                //播放器
                getV().initMediaPlayer(body.resultData.audioUrl, DateUtil.getMinute(body.resultData.audioDuration));
            }
        });
    }

    /**
     * 无权限弹窗
     */
    private void showPermission() {
        // Both buttons post the same three bus events and close the activity. They differ only in
        // the CourseEvent argument: 1 for buy, 0 for sign.
        ListenPopHelper.showReadNoPermission("抱歉，只有报名听说天天练课程的用户可查看\n口语拓展和知识点，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(1));
                RxBus.getInstance().post(new ListenCloseEvent());
                getV().finish();
            }

            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                RxBus.getInstance().post(new ListenCloseEvent());
                getV().finish();
            }
        });
    }

}
