/*
 * Connects DiscoverFragment's annotated fields to the views in its layout and routes their clicks.
 * The constructor looks up each id in the given root view and assigns the result to the fragment's
 * field. For the nine clickable ids, it also installs a debouncing listener that passes the view
 * to onViewClicked, where the id picks the action. Each clickable view is kept in a field of its
 * own so that unbind can later null every fragment field, detach those listeners and drop the
 * fragment. unbind may run only once after construction.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released and makes any further
   * unbind throw.
   */
  private DiscoverFragment target;

  /**
   * Each clickable view is kept only so that unbind can still reach it to remove its listener
   * after the fragment's fields have been nulled.
   */
  private View spinnerView;

  private View essenceArticleRecommendMoreView;

  private View universitiesApplyingRecommendMoreView;

  private View latestPredictionView;

  private View distinguishingSynonymsView;

  private View essenceArticleView;

  private View universitiesApplyingView;

  private View searchView;

  /**
   * This clickable view has no matching fragment field, so this reference is the only handle used
   * to detach its listener.
   */
  private View writeArticleView;

  /**
   * Every lookup is required. findRequiredView throws an IllegalStateException that quotes the
   * description string when an id is missing from source, and castView throws when the view is not
   * of the requested class. A layout lacking any of these ids therefore fails here rather than
   * later on a null field.
   */
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_spinner, "field 'tvSpinner' and method 'onViewClicked'");
    target.tvSpinner = Utils.castView(view, R.id.tv_spinner, "field 'tvSpinner'", TextView.class);
    spinnerView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has
    // handled the current click, so a fast double tap opens one screen. doClick passes along the
    // clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essence_article_recommend_more, "field 'tvEssenceArticleRecommendMore' and method 'onViewClicked'");
    target.tvEssenceArticleRecommendMore = Utils.castView(view, R.id.tv_essence_article_recommend_more, "field 'tvEssenceArticleRecommendMore'", TextView.class);
    essenceArticleRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universities_applying_recommend_more, "field 'tvUniversitiesApplyingRecommendMore' and method 'onViewClicked'");
    target.tvUniversitiesApplyingRecommendMore = Utils.castView(view, R.id.tv_universities_applying_recommend_more, "field 'tvUniversitiesApplyingRecommendMore'", TextView.class);
    universitiesApplyingRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_latest_prediction, "field 'tvLatestPrediction' and method 'onViewClicked'");
    target.tvLatestPrediction = Utils.castView(view, R.id.tv_latest_prediction, "field 'tvLatestPrediction'", TextView.class);
    latestPredictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distinguishing_synonyms, "field 'tvDistinguishingSynonyms' and method 'onViewClicked'");
    target.tvDistinguishingSynonyms = Utils.castView(view, R.id.tv_distinguishing_synonyms, "field 'tvDistinguishingSynonyms'", TextView.class);
    distinguishingSynonymsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_essence_article, "field 'tvEssenceArticle' and method 'onViewClicked'");
    target.tvEssenceArticle = Utils.castView(view, R.id.tv_essence_article, "field 'tvEssenceArticle'", TextView.class);
    essenceArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_universities_applying, "field 'tvUniversitiesApplying' and method 'onViewClicked'");
    target.tvUniversitiesApplying = Utils.castView(view, R.id.tv_universities_applying, "field 'tvUniversitiesApplying'", TextView.class);
    universitiesApplyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed or filled in are fetched and cast in one call and get no
    // listener.
    target.tvEssenceArticleRecommend = Utils.findRequiredViewAsType(source, R.id.tv_essence_article_recommend, "field 'tvEssenceArticleRecommend'", TextView.class);
    target.tvUniversitiesApplyingRecommend = Utils.findRequiredViewAsType(source, R.id.tv_universities_applying_recommend, "field 'tvUniversitiesApplyingRecommend'", TextView.class);
    target.tvCompositionForecast = Utils.findRequiredViewAsType(source, R.id.tv_composition_forecast, "field 'tvCompositionForecast'", TextView.class);
    target.tvTotalNumberOfQuestionsTested = Utils.findRequiredViewAsType(source, R.id.tv_total_number_of_questions_tested, "field 'tvTotalNumberOfQuestionsTested'", TextView.class);
    target.tvTotalNumberOfHitsOriginalQuestion = Utils.findRequiredViewAsType(source, R.id.tv_total_number_of_hits_original_question, "field 'tvTotalNumberOfHitsOriginalQuestion'", TextView.class);
    target.tvTotalNumberOfHitsTopicConversation = Utils.findRequiredViewAsType(source, R.id.tv_total_number_of_hits_topic_conversation, "field 'tvTotalNumberOfHitsTopicConversation'", TextView.class);
    // Fetched without a cast because the fragment declares this field as a plain View.
    target.mVTop = Utils.findRequiredView(source, R.id.v_top, "field 'mVTop'");
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'mLlArticle'", LinearLayout.class);
    target.mLlInstitution = Utils.findRequiredViewAsType(source, R.id.ll_institution, "field 'mLlInstitution'", LinearLayout.class);
    target.mGroupPrediction = Utils.findRequiredViewAsType(source, R.id.group_prediction, "field 'mGroupPrediction'", Group.class);
    // Looked up only for its click. The description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_write_article, "method 'onViewClicked'");
    writeArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpinner = null;
    target.tvEssenceArticleRecommendMore = null;
    target.tvUniversitiesApplyingRecommendMore = null;
    target.tvLatestPrediction = null;
    target.tvDistinguishingSynonyms = null;
    target.tvEssenceArticle = null;
    target.tvUniversitiesApplying = null;
    target.tvEssenceArticleRecommend = null;
    target.tvUniversitiesApplyingRecommend = null;
    target.tvCompositionForecast = null;
    target.tvTotalNumberOfQuestionsTested = null;
    target.tvTotalNumberOfHitsOriginalQuestion = null;
    target.tvTotalNumberOfHitsTopicConversation = null;
    target.mVTop = null;
    target.mTvSearch = null;
    target.mLlArticle = null;
    target.mLlInstitution = null;
    target.mGroupPrediction = null;

    // The anonymous listeners capture the constructor's final target parameter, so clearing
    // this.target does not release the fragment. Removing each stored view's listener is what
    // breaks that link.
    spinnerView.setOnClickListener(null);
    spinnerView = null;
    essenceArticleRecommendMoreView.setOnClickListener(null);
    essenceArticleRecommendMoreView = null;
    universitiesApplyingRecommendMoreView.setOnClickListener(null);
    universitiesApplyingRecommendMoreView = null;
    latestPredictionView.setOnClickListener(null);
    latestPredictionView = null;
    distinguishingSynonymsView.setOnClickListener(null);
    distinguishingSynonymsView = null;
    essenceArticleView.setOnClickListener(null);
    essenceArticleView = null;
    universitiesApplyingView.setOnClickListener(null);
    universitiesApplyingView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    writeArticleView.setOnClickListener(null);
    writeArticleView = null;
  }
}
