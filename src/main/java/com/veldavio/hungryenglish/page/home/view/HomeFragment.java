/*
 * Builds the home screen: a banner carousel with its own dot indicators, a live-notice block, and
 * rows of news, videos, grammar Q&A and IELTS Q&A, each inflated into a LinearLayout from the
 * presenter's results. initData requests a full load and repeats it on pull-to-refresh and on each
 * LoginEvent; onMyResume requests a light reload that only rewrites read and like counts. The
 * count TextViews of news and video rows are kept in parallel lists: the show methods fill them
 * and the update methods read them, so a show must run before an update can change anything. Taps
 * on the shortcut icons and the "more" links open other screens.
 */
package com.veldavio.hungryenglish.page.home.view;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BookDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.ServiceDetailActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.english.view.EnglishBurstActivity;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.home.data.bean.HomeBean;
import com.veldavio.hungryenglish.page.home.presenter.HomeFragmentPresenter;
import com.veldavio.hungryenglish.page.home.util.GlideImageLoader;
import com.veldavio.hungryenglish.page.ielts.view.IELTSDetailActivity;
import com.veldavio.hungryenglish.page.ielts.view.IELTSListFragment;
import com.veldavio.hungryenglish.page.listening.activity.ListenActivity;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointActivity;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQADetailActivity;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQAFragment;
import com.veldavio.hungryenglish.page.read.activity.ReadActivity;
import com.veldavio.hungryenglish.page.speak.activity.SpeakActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusActivity;
import com.veldavio.hungryenglish.page.translation.view.activity.TranslationActivity;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.veldavio.hungryenglish.page.video.view.VideoActivity;
import com.veldavio.hungryenglish.page.video.view.VideoDetailsActivity;
import com.veldavio.hungryenglish.page.word.view.activity.ReciteWordsActivity;
import com.veldavio.hungryenglish.page.write.activity.WriteActivity;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonutils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment2<HomeFragmentPresenter> {
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.home_banner)
    Banner banner;
    @BindView(R.id.home_banner_indicator)
    LinearLayout bannerLin;
    @BindView(R.id._h_notice)
    View liveLin;
    @BindView(R.id.h_live_time1)
    TextView h_live_time1;
    @BindView(R.id.h_live_time2)
    TextView h_live_time2;
    @BindView(R.id.h_live_title1)
    TextView h_live_title1;
    @BindView(R.id.h_live_title2)
    TextView h_live_title2;
    @BindView(R.id.english_lin)
    LinearLayout englishLin;
    @BindView(R.id.yasi_lin)
    LinearLayout yasiLin;
    @BindView(R.id.yufa_lin)
    LinearLayout yufaLin;
    @BindView(R.id.video_lin)
    LinearLayout videoLin;


    /**
     * These hold the read and like count views of the news rows, in row order, so index i in both
     * lists belongs to the same row; showEnglishLin rebuilds them and updateEnglishLin writes to
     * them.
     */
    ArrayList<TextView> englishReadNumViews = new ArrayList<>();
    ArrayList<TextView> englishLikeNumViews = new ArrayList<>();
    /**
     * These are the same pair of lists for the video rows, kept by showVideoRecomm and
     * updateVideoRecomm.
     */
    ArrayList<TextView> videoReadNumViews = new ArrayList<>();
    ArrayList<TextView> videoLikeNumViews = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeFragmentPresenter newP() {
        return new HomeFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load passes false, which makes the presenter rebuild every section rather than
        // only the counts.
        getP().getData(false);
        // Each LoginEvent received through mRxManager reloads the whole page.
        mRxManager.on(LoginEvent.class.getName(), (o) -> {
            getP().getData(false);
        });

        /*要刷新的内容布局，和上下拉刷新布局*/
        ProgressLayout headerView = new ProgressLayout(context);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setEnableRefresh(true);
        // Only pull-down refresh is used; load-more is off in both its manual and its automatic
        // form.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setOverScrollRefreshShow(false);
        // The presenter stops the spinner started here in both its success and its failure
        // callbacks.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getP().getData(false);
            }
        });
    }

    public void onMyResume() {
        // True makes the presenter rewrite only the read and like counts of rows that already
        // exist; banners, Q&A and the live block stay as they are.
        getP().getData(true);
    }

    @OnClick({R.id.icon_text_1, R.id.icon_text_2,
            R.id.icon_text_3, R.id.icon_text_4,
            R.id.icon_text_5, R.id.icon_text_6,
            R.id.icon_text_7, R.id.icon_text_8, R.id.home_notice, R.id.yasi_more,
            R.id.tv_english, R.id.qa_more, R.id.tv_video_more
    })
    public void clickMethod(View view) {
        // Each bound id has its own case, and each case opens one screen with the fragment's
        // context.
        switch (view.getId()) {
            case R.id.yasi_more:
                IELTSListFragment.start(getContext());
                break;
            case R.id.qa_more:
                GrammarQAFragment.start(getContext());
                break;
            case R.id.icon_text_1:
                ListenActivity.start(getContext());
                break;
            case R.id.icon_text_2:
                SpeakActivity.start(getContext());
                break;
            case R.id.icon_text_3:
                ReadActivity.start(getContext());
                break;
            case R.id.icon_text_4:
                WriteActivity.start(getContext());
                break;
            case R.id.icon_text_5:
                ReciteWordsActivity.start(getContext());
                break;
            case R.id.icon_text_6:
                TranslationActivity.start(getContext());
                break;
            case R.id.icon_text_7:
                ThesaurusActivity.start(getContext());
                break;
            case R.id.icon_text_8:
                LookPointActivity.start(getContext());
                break;
            case R.id.home_notice:
                // The notice opens a customer-service session through QiYuUtils, passing a page
                // address and a title, instead of a screen of this app.
                QiYuUtils.startCustomer(getContext(), "www.baidu.com", "七鱼客服");
                break;
            case R.id.tv_english:
                EnglishBurstActivity.start(getContext());
                break;
            case R.id.tv_video_more:
                VideoActivity.start(getContext());
                break;
        }

    }


    public void showOtherData(HomeBean bean) {
        // Fills the live block from the first two entries of lives and ignores the rest; when
        // lives is null or empty, the block is hidden.
        if (bean == null) return;

        //有直播信息才显示直播界面
        if (bean.lives != null && bean.lives.size() > 0) {
            liveLin.setVisibility(View.VISIBLE);

            if (bean.lives.size() > 0) {
                HomeBean.LiveData d0 = bean.lives.get(0);
                // A null first entry returns early, so neither row is written and both keep their
                // previous text.
                if (d0 == null) return;
                h_live_title1.setText(d0.liveTitle);
                // The time is shown as start-end; for example, "19:00" and "20:00" give
                // "19:00-20:00", and a null field prints as "null".
                h_live_time1.setText(d0.startTime + "-" + d0.endTime);
            }
            if (bean.lives.size() > 1) {
                HomeBean.LiveData d0 = bean.lives.get(1);
                // A null second entry leaves the second row with whatever text it had before.
                if (d0 == null) return;
                h_live_title2.setText(d0.liveTitle);
                h_live_time2.setText(d0.startTime + "-" + d0.endTime);
            }
        } else {
            liveLin.setVisibility(View.GONE);
        }
    }

    //轮播图
    public void showBanner(List<HomeBean.BannerData> bList) {
        // Starts the carousel with one image per banner and builds a matching row of dot
        // indicators; a null list leaves the previous banner untouched.
        if (bList == null) return;
        ArrayList<String> images = new ArrayList<>();
        for (HomeBean.BannerData bannerData : bList) {
            images.add(bannerData.bannerUrl);
        }
        // Clips the carousel to a rounded rectangle with a 10dp radius, computed from the view's
        // size at the moment the outline is requested.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(), ConvertUtils.dp2px(10));
            }
        });
        // Without this flag, the outline would only shape shadows and would not clip the images.
        banner.setClipToOutline(true);
        //设置图片加载器
        //设置图片集合
        banner.setDelayTime(4000);
        // GlideImageLoader supplies both the rounded page views and the image loading; the banner
        // waits 4000 ms between automatic page changes.
        banner.setImages(images).setImageLoader(new GlideImageLoader()).setBannerStyle(0).start();

        // The indicators are rebuilt from scratch so repeated full loads do not add extra dots;
        // the first dot starts selected, to match the first page.
        bannerLin.removeAllViews();
        ArrayList<ImageView> indicatorViews = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageView iv = new ImageView(getContext());
            if (i == 0) {
                iv.setImageResource(R.drawable.banner_sel);
            } else {
                iv.setImageResource(R.drawable.banner_unsel);
            }
            // A 13 px right padding spaces the dots apart.
            iv.setPadding(0, 0, 13, 0);
            indicatorViews.add(iv);
            bannerLin.addView(iv);
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selects the dot whose index equals the reported position and clears the others;
                // for example, position 2 with three dots lights only the third, and a position
                // outside the list clears them all.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    if (position == i) {
                        indicatorViews.get(i).setImageResource(R.drawable.banner_sel);
                    } else {
                        indicatorViews.get(i).setImageResource(R.drawable.banner_unsel);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // A tap looks up the banner by position and opens the matching detail screen, passing
        // bannerTypeId under that screen's extra key; a type with no case does nothing.
        banner.setOnBannerListener((position) -> {
            HomeBean.BannerData d = bList.get(position);
            switch (d.bannerType) {
                // Both spellings open the service screen.
                case "SERVERL"://服务
                case "SERVICE"://服务
                    startActivity(new Intent(getContext(), ServiceDetailActivity.class)
                            .putExtra("serviceId", d.bannerTypeId));
                    break;
                case "BOOK"://书籍
                    startActivity(new Intent(getContext(), BookDetailActivity.class)
                            .putExtra("bookId", d.bannerTypeId));
                    break;
                case "FEEDBACK"://反馈
                    startActivity(new Intent(getContext(), FeedbackDetailActivity.class)
                            .putExtra("feedbackID", d.bannerTypeId));
                    break;
            }
        });
    }


    /**
     * Rewrites the read and like counts of the existing news rows from a fresh response, without
     * inflating or removing any views.
     */
    public void updateEnglishLin(List<HomeBean.NewsListData> recommList) {
        if (recommList == null) return;
        // Counts are written only when the row count matches the new list. If the list length
        // changed, nothing is updated until the next full load. Null items are skipped, because
        // those items got no row.
        if (recommList.size() == englishReadNumViews.size()) {
            int i = 0;
            for (HomeBean.NewsListData d : recommList) {
                if (d == null) continue;
                // The int is turned into a String because TextView.setText(int) would treat it as
                // a string resource id.
                englishReadNumViews.get(i).setText(d.readNum + "");
                englishLikeNumViews.get(i).setText(d.likeNum + "");
                i++;
            }
        }
    }

    /**
     * Replaces all news rows and both count lists together, so the lists keep matching the rows; a
     * null item gets no row.
     */
    public void showEnglishLin(List<HomeBean.NewsListData> recommList) {
        if (recommList == null) return;
        englishLin.removeAllViews();
        englishReadNumViews.clear();
        englishLikeNumViews.clear();
        for (HomeBean.NewsListData data : recommList) {
            if (data == null) continue;
            View view = View.inflate(getContext(), R.layout.item_english_lin, null);
            TextView itemTitle = view.findViewById(R.id.item_title);
            ImageView img = view.findViewById(R.id.item_img);

            TextView tv1 = view.findViewById(R.id.read_num);
            TextView tv2 = view.findViewById(R.id.zan_num);

            // The cover is loaded with corners rounded by 10dp, converted to pixels for the
            // current screen.
            Glide.with(getContext())
                    .load(data.newsCoverUrl)
                    .apply(RequestOptions.bitmapTransform
                            (new RoundedCorners(ScreenUtils.dp2PxInt(getContext(), 10))))
                    .into(img);

            itemTitle.setText(data.title);
            tv1.setText(data.readNum + "");
            tv2.setText(data.likeNum + "");

            englishReadNumViews.add(tv1);
            englishLikeNumViews.add(tv2);


            // Before opening the article by newsId, the tap sets the static homework id and end
            // data on BaseApplication to empty strings.
            view.setOnClickListener((v) -> {
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                EnglishDetailsActivity.start(getContext(), data.newsId);
            });

            englishLin.addView(view);
        }
    }

    /**
     * Works like updateEnglishLin but for video rows; checking the size of videoLikeNumViews alone
     * is enough, because showVideoRecomm adds to and clears both lists together.
     */
    public void updateVideoRecomm(List<HomeBean.VideoData> recommList) {
        if (recommList == null) return;
        if (recommList.size() == videoLikeNumViews.size()) {
            int i = 0;
            for (HomeBean.VideoData d : recommList) {
                if (d == null) continue;
                videoReadNumViews.get(i).setText(d.readNum + "");
                videoLikeNumViews.get(i).setText(d.likeNum + "");
                i++;
            }
        }
    }

    /**
     * Rebuilds the video rows in the same way as showEnglishLin, except that the cover is loaded
     * through ILFactory with a corner argument of 20 and a tap opens the video by videoId.
     */
    public void showVideoRecomm(List<HomeBean.VideoData> recommList) {
        if (recommList == null) return;
        videoLin.removeAllViews();
        videoReadNumViews.clear();
        videoLikeNumViews.clear();
        for (HomeBean.VideoData data : recommList) {
            if (data == null) continue;
            View view = View.inflate(getContext(), R.layout.item_video_lin, null);
            ImageView img = view.findViewById(R.id.item_img);
            TextView itemTitle = view.findViewById(R.id.item_title);

            TextView tv1 = view.findViewById(R.id.read_num);
            TextView tv2 = view.findViewById(R.id.zan_num);

            ILFactory.getLoader().loadCorner(data.videoCoverUrl, img, 20, new ILoader.Options(-1, -1));

            itemTitle.setText(data.title);
            tv1.setText(data.readNum + "");
            tv2.setText(data.likeNum + "");

            videoReadNumViews.add(tv1);
            videoLikeNumViews.add(tv2);

            view.setOnClickListener((v) -> {
                VideoDetailsActivity.start(getContext(), data.videoId);
            });

            videoLin.addView(view);
        }
    }

    /**
     * Lists grammar Q&A rows with category, question and plain-text answer; a tap opens the detail
     * screen with the question and the id as a string, and j counts the rows added.
     */
    public void showYuFaLin(List<HomeBean.GrammarFaqsData> faqs) {
        if (faqs == null) return;
        yufaLin.removeAllViews();
        int j = 0;
        View lastDevi = null;
        for (HomeBean.GrammarFaqsData data : faqs) {
            if (data == null) continue;
            View view = View.inflate(getContext(), R.layout.item_yufa_lin, null);
            View devi = view.findViewById(R.id.item_devi);
            TextView content = view.findViewById(R.id.item_content);
            TextView title = view.findViewById(R.id.item_title);

            TextView yuFaName = view.findViewById(R.id._yf);

            yuFaName.setText(data.categoryName);

            title.setText(data.question);
            content.setText(data.answer);

            // The divider under the last row shown is hidden after the loop (null items get no row).
            devi.setVisibility(j == faqs.size() - 1 ? View.GONE : View.VISIBLE);
            yufaLin.addView(view);
            lastDevi = devi;
            view.setOnClickListener((v) -> {
                GrammarQADetailActivity.start(getContext(), data.question, data.grammarFaqId + "");
            });
            j++;
        }
        if (lastDevi != null) lastDevi.setVisibility(View.GONE);
    }

    //需报名或订阅相关服务才有权浏览
    public void showGrammarPointDialog() {
        // Shows a permission notice; only the confirm choice posts anything, first a MainEvent(2)
        // and then a CourseEvent(1), on RxBus for other screens to handle.
        ListenPopHelper.showMsgDialogView("提示",
                "抱歉，只有报名写作课程的用户或购买语法套餐的用户可查看词伙及翻译，您当前无权限",
                "", "否",
                "去咨询", true, "#FFB83F",
                true, new XPopMsgDialogView.OnMsgDialogClick() {
                    @Override
                    public void onClick(boolean isConfirm) {
                        if (isConfirm) {
                            RxBus.getInstance().post(new MainEvent(2));
                            RxBus.getInstance().post(new CourseEvent(1));
                        }
                    }
                });
    }

    /**
     * Works like showYuFaLin for IELTS Q&A, except that the answer is HTML rendered by RichText
     * bound to this fragment.
     */
    public void showYaSiLin(List<HomeBean.IeltsFaqsData> faqs) {
        if (faqs == null) return;
        yasiLin.removeAllViews();
        int j = 0;
        View lastDevi = null;
        for (HomeBean.IeltsFaqsData data : faqs) {
            if (data == null) continue;
            View view = View.inflate(getContext(), R.layout.item_yasi_lin, null);
            View devi = view.findViewById(R.id.item_devi);
            TextView content = view.findViewById(R.id.item_content);
            TextView title = view.findViewById(R.id.item_title);

            TextView yuFaName = view.findViewById(R.id._yf);

            yuFaName.setText(data.categoryName);

            title.setText(data.question);
            // Appending "" turns a null answer into the text "null", so RichText never receives a
            // null argument.
            RichText.fromHtml(data.answer + "").bind(this).into(content);

            devi.setVisibility(j == faqs.size() - 1 ? View.GONE : View.VISIBLE);
            yasiLin.addView(view);
            lastDevi = devi;
            view.setOnClickListener((v) -> {
                IELTSDetailActivity.start(getContext(), data.question, data.ieltsFaqId + "");
            });
            j++;
        }
        if (lastDevi != null) lastDevi.setVisibility(View.GONE);
    }

    public void showIconCardLin() {
    }
}
