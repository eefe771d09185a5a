/*
 * Builds the discover page from an index that initData asks the presenter for, and asks for again
 * on each login event. The public methods addArticle, addInstitution and setPrediction fill the
 * page: the first two append one inflated row per item to their LinearLayouts, and setPrediction
 * shows or hides the prediction block while storing the access flag and id that later clicks read.
 * One click handler sends each bound button to its screen. The prediction buttons either open the
 * prediction screen or show a dialog whose confirm button posts events on the RxBus.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoveryBean;
import com.veldavio.hungryenglish.page.discover.presenter.DiscoverFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.List;

public class DiscoverFragment extends BaseFragment2<DiscoverFragmentPresenter> {

    @BindView(R.id.tv_spinner)
    TextView tvSpinner;
    @BindView(R.id.tv_essence_article_recommend_more)
    TextView tvEssenceArticleRecommendMore;
    @BindView(R.id.tv_universities_applying_recommend_more)
    TextView tvUniversitiesApplyingRecommendMore;
    @BindView(R.id.tv_latest_prediction)
    TextView tvLatestPrediction;
    @BindView(R.id.tv_distinguishing_synonyms)
    TextView tvDistinguishingSynonyms;
    @BindView(R.id.tv_essence_article)
    TextView tvEssenceArticle;
    @BindView(R.id.tv_universities_applying)
    TextView tvUniversitiesApplying;

    @BindView(R.id.tv_essence_article_recommend)
    TextView tvEssenceArticleRecommend;
    @BindView(R.id.tv_universities_applying_recommend)
    TextView tvUniversitiesApplyingRecommend;

    @BindView(R.id.tv_composition_forecast)
    TextView tvCompositionForecast;
    @BindView(R.id.tv_total_number_of_questions_tested)
    TextView tvTotalNumberOfQuestionsTested;
    @BindView(R.id.tv_total_number_of_hits_original_question)
    TextView tvTotalNumberOfHitsOriginalQuestion;
    @BindView(R.id.tv_total_number_of_hits_topic_conversation)
    TextView tvTotalNumberOfHitsTopicConversation;
    @BindView(R.id.v_top)
    View mVTop;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.ll_article)
    LinearLayout mLlArticle;
    @BindView(R.id.ll_institution)
    LinearLayout mLlInstitution;
    @BindView(R.id.group_prediction)
    Group mGroupPrediction;
    /**
     * Set only by setPrediction from a non-null prediction. It stays false until then, so
     * prediction clicks show the dialog instead of opening the screen.
     */
    private boolean mIsAuthStatus;
    /**
     * Id passed to the prediction screen. It is 0 until setPrediction receives a non-null
     * prediction, and it keeps its last value when a later call passes null.
     */
    private int mPredictId;
    private BasePopupView mBasePopupView;

    @Override
    protected View setLayoutTopView() {
        return mVTop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().sendIndex();
        // Reload the discover index after login
        mRxManager.on(LoginEvent.class.getName(), event -> {
            mLlArticle.removeAllViews();
            mLlInstitution.removeAllViews();
            getP().sendIndex();
        });
    }

    @Override
    public DiscoverFragmentPresenter newP() {
        return new DiscoverFragmentPresenter();
    }

    /**
     * tv_write_article has no field but is still routed here. Grouped cases send two ids to one
     * target; for example, tv_spinner and tv_search both open the search screen with the same
     * arguments.
     */
    @OnClick({R.id.tv_distinguishing_synonyms,R.id.tv_essence_article, R.id.tv_essence_article_recommend_more, R.id.tv_universities_applying, R.id.tv_universities_applying_recommend_more,R.id.tv_spinner,R.id.tv_latest_prediction,R.id.tv_write_article,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_distinguishing_synonyms:
                DistinguishingSynonymsFormalActivity.start(getContext(),"");
                break;
            case R.id.tv_essence_article:
            case R.id.tv_essence_article_recommend_more:
                EssenceArticleRecommendActivity.start(getContext());
                break;
            case R.id.tv_universities_applying:
            case R.id.tv_universities_applying_recommend_more:
                UniversitiesApplyingRecommendActivity.start(getContext(),"");
                break;
            case R.id.tv_spinner:
            case R.id.tv_search:
                SearchDiscoverActivity.start(getContext(),0,true);
                break;
            case R.id.tv_latest_prediction:
            case R.id.tv_write_article:
               showAllPrediction();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the flag stored by setPrediction. If it is true, this opens the prediction screen with
     * mPredictId. Otherwise it shows a two-button message dialog, and only a confirming tap posts
     * a MainEvent and then a CourseEvent on the RxBus; the other button does nothing.
     */
    private void showAllPrediction() {
        if (mIsAuthStatus) {
            LatestPredictionActivity.start(getContext(), mPredictId);
        } else {
            ListenPopHelper.showMsgDialogView ("提示",  "抱歉，写作课程用户才可查看最新预测，请问是否需要报名写作课？", "", "否", "是", true, "#FFB83F", true, new XPopMsgDialogView.OnMsgDialogClick() {
                @Override
                public void onClick(boolean isConfirm) {
                    if (isConfirm) {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                    }
                }
            });

        }
    }


    /**
     * Appends one row per article to mLlArticle without clearing it first. An empty list adds
     * nothing, and a null list throws NullPointerException. Each row loads its cover through the
     * loader factory, shows the title and category, and on click opens the detail screen with that
     * article's id.
     */
    public void addArticle(List<DiscoveryBean.ArticlesBean> articlesBeans) {
        for (final DiscoveryBean.ArticlesBean bean : articlesBeans) {
            // Inflating against mLlArticle without attaching gives the row layout params of the
            // parent's type, while addView below does the actual placement.
            View view2 = getLayoutInflater().inflate(R.layout.item_essence_article_recommend, mLlArticle, false);
            ImageView iv = view2.findViewById(R.id.iv_url);
            ILFactory.getLoader().loadCorner(bean.coverUrl, iv, 8, new ILoader.Options(-1, -1));
            ((TextView) view2.findViewById(R.id.tv_article_name)).setText(bean.articleTitle);
            ((TextView) view2.findViewById(R.id.tv_article_label)).setText(bean.categoryName);
            // The listener captures this iteration's final bean, so each row opens its own article
            // rather than the last one.
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleDetailsActivity.start(getContext(), bean.articleId);
                }
            });
            mLlArticle.addView(view2);
        }
    }

    /**
     * Appends institution rows to mLlInstitution in the same way as addArticle, but it walks by
     * index so it can find the last item. With three items, only index 2 gets the 32dp bottom
     * margin; a single item also gets it.
     */
    public void addInstitution(List<DiscoveryBean.ApplicationsBean> applicationsBeans) {
        for (int i = 0; i <applicationsBeans.size(); i++) {
            final DiscoveryBean.ApplicationsBean bean = applicationsBeans.get(i);
            View view2 = getLayoutInflater().inflate(R.layout.recycle_item_institution, mLlInstitution, false);
            ((TextView) view2.findViewById(R.id.tv_item)).setText(bean.articleTitle);
            if (i == applicationsBeans.size() - 1) {
                // The cast holds because inflation passed mLlInstitution as the parent. The margin
                // is changed on that params object itself, and addView then uses it.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view2.getLayoutParams();
                lp.bottomMargin = ConvertUtils.dp2px(32);
            }
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InstitutionDetailsActivity.start(getContext(), bean.articleId);
                }
            });
            mLlInstitution.addView(view2);
        }
    }

    /**
     * A null prediction only hides the group, and the stored flag and id keep their last values.
     * Otherwise the group is shown, the flag and id are stored, and the three counts are written
     * as plain numbers through String.valueOf.
     */
    public void setPrediction(DiscoveryBean.PredictionBean prediction) {
        if (prediction != null) {
            mGroupPrediction.setVisibility(View.VISIBLE);
            mIsAuthStatus =  prediction.authStatus;
            mPredictId =  prediction.predictId;
            tvTotalNumberOfQuestionsTested.setText(String.valueOf( prediction.totalExamNum));
            tvTotalNumberOfHitsOriginalQuestion.setText(String.valueOf( prediction.hitCompositionNum));
            tvTotalNumberOfHitsTopicConversation.setText(String.valueOf( prediction.hitTopicNum));
        }else{
            mGroupPrediction.setVisibility(View.GONE);
        }
    }
}
