/*
 * Shows a listening article's English text in a scrolling text view, turns a selected word into a
 * translation popup, and lets the user collect that word into the glossary. initData restores
 * sectionId and showTitle from the arguments and starts the load with getP().getData();
 * onDataSuccess stores the result and builds the text. The first collect fetches the category list
 * and caches it in mCategoryBea. When its collectCategoryShow flag is set, the AddWordToFragment
 * dialog picks the category; otherwise category 0 is sent. The ShowVoiceReadLayout methods switch
 * the text view's mode, and four of them read data, so onDataSuccess must have run first.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.widget.MyNestedScrollView;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.presenter.ArticleFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.TranslateWordBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUtils;

public class ArticleFragment extends BaseFragment2<ArticleFragmentPresenter> implements ListeningDetailActivity.ShowVoiceReadLayout {
    @BindView(R.id.recycler_view)
    public MyNestedScrollView recycler_view;
    @BindView(R.id.tvName)
    public TextView tvName;
    public int sectionId;
    private String showTitle;
    /**
     * The last loaded article; null until onDataSuccess runs.
     */
    private TopicListenDetailBean data;
    /**
     * A reused text builder: onTranslate and onNoTranslate clear it before rebuilding, while
     * onDataSuccess appends to it.
     */
    private StringBuffer buffer;
    /**
     * Kept so that a successful add can close the translation popup.
     */
    private BasePopupView wordPopupView;

    // 单词分类数据
    private CategoryBean mCategoryBea;
    /**
     * The latest category dialog, dismissed once the word is added.
     */
    private AddWordToFragment mAddWordToFragment;

    /**
     * A no-arg constructor lets the framework recreate the fragment; initData then takes its
     * values from the arguments.
     */
    public ArticleFragment() {
    }

    public ArticleFragment(int sectionId, String showTitle) {
        this.sectionId = sectionId;
        this.showTitle = showTitle;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putInt("sectionId", sectionId);
        args.putString("showTitle", showTitle);
        setArguments(args);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments are the source here and overwrite whatever the constructor put in the
        // fields.
        sectionId = getArguments().getInt("sectionId");
        showTitle = getArguments().getString("showTitle");
        buffer = new StringBuffer();
        tvName.setText(showTitle);
        getP().getData();
    }

    @Override
    public ArticleFragmentPresenter newP() {
        return new ArticleFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article;
    }

    public void onDataSuccess(TopicListenDetailBean data) {
        this.data = data;
        // An empty paragraph list leaves the text view and word selection untouched.
        if (data.paragraphs.size() > 0) {
            for (TopicListenDetailBean.ParagraphsBean bean : data.paragraphs) {
                for (TopicListenDetailBean.ParagraphsBean.SentencesBean beanA : bean.sentences) {
                    // Each sentence is followed by a blank line; for example, sentences A and B
                    // give "A\n\nB\n\n".
                    buffer.append(beanA.getShowEnSentence() + "\n\n");
                }
            }
            recycler_view.setText(buffer.toString());
            // Word selection is wired only after text has been set.
            recycler_view.setOnSelectWordListener(s->getWordTranslate(s));
        }
    }

    private void getWordTranslate(String s) {
        WordDataManager.getWordTranslate(s, this, new ApiSubscriber<BaseBean<TranslateWordBean>>() {
            @Override
            public void onNext(BaseBean<TranslateWordBean> data) {
                // A popup appears only when the call succeeded and returned a nonzero
                // dictionaryId, the id that sendAddGlossary sends later; any other result shows a
                // toast.
                if (data != null && data.resultStatus && data.resultData != null && data.resultData.dictionaryId != 0) {
                    // The popup's action passes this same bean to addCollect, and its
                    // collectStatus is flipped when the add succeeds.
                    wordPopupView = ListenPopHelper.showWordPop(data.resultData, () -> addCollect(data.resultData));
                } else {
                    ToastUtils.showShort("未获取到单词Id");
                }
            }
        });
    }

    /**
     * 收藏
     */
    public void addCollect(TranslateWordBean word) {
        // On the first collect, fetch and cache the categories, then choose between the same two
        // paths as the branches below.
        if (mCategoryBea == null) {
            sendCategorySort(word);
        } else if (mCategoryBea.collectCategoryShow) {
            //弹出添加到分类
            mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter, view, position) -> {
                // The clicked row's categoryId becomes the glossary category for this word.
                CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter.getItem(position);
                sendAddGlossary(word.dictionaryId, categoriesBean.categoryId, word);
            });
        } else {
            // With the category choice turned off, the word is added under category id 0.
            sendAddGlossary(word.dictionaryId, 0, word);
        }
    }

    private void sendCategorySort(TranslateWordBean word) {
        WordDataManager.sendCategorySort(this, new ApiSubscriber<BaseBean<CategoryBean>>() {
            @Override
            public void onNext(BaseBean<CategoryBean> data) {
                // 返回词汇类别列表
                if (data.resultStatus) {
                    // Cached for later collects. A failed response leaves it null, so the next
                    // collect fetches again.
                    mCategoryBea = data.resultData;
                    if (mCategoryBea.collectCategoryShow) {
                        //弹出添加到分类
                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter, view, position) -> {
                            CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter.getItem(position);
                            sendAddGlossary(word.dictionaryId, categoriesBean.categoryId, word);
                        });

                    } else {
                        sendAddGlossary(word.dictionaryId, 0, word);
                    }
                }
            }
        });
    }

    /**
     * 添加收藏
     */
    private void sendAddGlossary(int dictionaryId, int categoryId, TranslateWordBean word) {
        WordDataManager.sendAddGlossary(dictionaryId, categoryId, "DICTIONARY", this, new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean data) {
                if (data.resultStatus) {
                    ToastUtils.showShort("加入成功");
                    // 刷新UI
                    wordPopupView.dismiss();
                    // Toggles the collect flag on the word bean the popup was built from.
                    word.collectStatus = !word.collectStatus;
                    // Null when the word was added without the category dialog.
                    if (mAddWordToFragment != null) {
                        mAddWordToFragment.dismiss();
                    }
                }
            }
        });
    }

    public void onSentence() {
        // Hands the article's answers to the text view.
        recycler_view.setAnswer(data.answers);
    }

    public void onNoSentence() {
        recycler_view.justClearSelectedWord();
    }

    public void onTranslate() {
        // Clears the builder so the text is rebuilt rather than appended.
        buffer.setLength(0);
        for (TopicListenDetailBean.ParagraphsBean bean : data.paragraphs) {
            for (TopicListenDetailBean.ParagraphsBean.SentencesBean beanA : bean.sentences) {
                buffer.append(beanA.getShowEnSentence() + "\n\n");
                // In translation mode each English sentence is followed by its cnSentence, each
                // with a blank line after it.
                buffer.append(beanA.cnSentence + "\n\n");
            }
        }
        recycler_view.setText(buffer.toString());
    }

    public void onNoTranslate() {
        // Same text as onDataSuccess builds, English only, but the builder is cleared first.
        buffer.setLength(0);
        for (TopicListenDetailBean.ParagraphsBean bean : data.paragraphs) {
            for (TopicListenDetailBean.ParagraphsBean.SentencesBean beanA : bean.sentences) {
                buffer.append(beanA.getShowEnSentence() + "\n\n");
            }
        }
        recycler_view.setText(buffer.toString());
    }

    public void onVocabulary() {
        recycler_view.setVocabulary(data.vocabularies);
    }

    public void onNoVocabulary() {
        recycler_view.justClearSelectedWord();
    }
}
