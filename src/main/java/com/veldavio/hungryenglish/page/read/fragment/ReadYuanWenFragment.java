/*
 * Shows a section's English paragraphs as one block of text, which is fetched through the
 * presenter in initData and filled in by onDataSuccess. One toggle adds each paragraph's Chinese
 * line under its English, and the other marks the section's vocabulary. Selecting a word asks for
 * its translation, and a valid result opens a word popup. The popup's collect action loads the
 * user's categories once and caches them in mCategoryBea, then either asks for a category or adds
 * the word with category 0. The shared buffer holds the text last shown and is rebuilt each time
 * translation is toggled.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.widget.MyNestedScrollView;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.presenter.ReadYuanWenFragmentPresenter;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.TranslateWordBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUtils;

public class ReadYuanWenFragment extends BaseFragment2<ReadYuanWenFragmentPresenter> implements ListeningDetailActivity.ShowVoiceLayout {
    @BindView(R.id.recycler_view)
    public MyNestedScrollView recycler_view;
    @BindView(R.id.ar_lin_fanyi)
    public TextView ar_lin_fanyi;
    @BindView(R.id.ar_lin_cihui)
    public TextView ar_lin_cihui;
    @BindView(R.id.tvName)
    public TextView tvName;
    private String sessionId;
    private String sessionType;
    private String showTitle;
    /**
     * Holds the text last passed to recycler_view; it is created in initData, so onDataSuccess
     * must not run before initData.
     */
    private StringBuffer buffer;
    /**
     * The word popup opened last; sendAddGlossary dismisses it when an add succeeds.
     */
    private BasePopupView wordPopupView;
    private AddWordToFragment mAddWordToFragment;
    /**
     * Category list cached after the first successful sendCategorySort, so later collects skip
     * that request.
     */
    private CategoryBean mCategoryBea;
    /**
     * Null until onDataSuccess. clickMethod reads it, so the toggles do nothing until the detail
     * has loaded.
     */
    private SectionDetailBean data;

    public ReadYuanWenFragment() {
    }

    public ReadYuanWenFragment(String sessionId, String sessionType, String showTitle) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.showTitle = showTitle;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putString("sessionId", sessionId);
        args.putString("sessionType", sessionType);
        args.putString("showTitle", showTitle);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_yuan_wen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read back from the arguments so that a fragment recreated through the no-argument
        // constructor gets the same values.
        sessionId = getArguments().getString("sessionId");
        sessionType = getArguments().getString("sessionType");
        showTitle = getArguments().getString("showTitle");
        buffer = new StringBuffer();
        tvName.setText(showTitle);
        getP().getDetailData(sessionId, sessionType);
    }

    @Override
    public ReadYuanWenFragmentPresenter newP() {
        return new ReadYuanWenFragmentPresenter();
    }

    public void onDataSuccess(SectionDetailBean data) {
        this.data = data;
        // An empty paragraph list leaves the text empty and sets no word-selection listener, so no
        // word can be looked up.
        if (data.paragraphs.size() > 0) {
            for (SectionDetailBean.ParagraphsBean bean : data.paragraphs) {
                // Every '#' and '_' is removed from each paragraph's English and a blank line
                // follows it, so "a#b_c" becomes "abc\n\n".
                buffer.append((bean.enSentence.replaceAll("#", "")).replaceAll("_", "") + "\n\n");
            }
            recycler_view.setText(buffer.toString());
            // Each word the text view reports as selected is sent off for translation.
            recycler_view.setOnSelectWordListener((s) -> getWordTranslate(s));
        }
    }

    private void getWordTranslate(String s) {
        WordDataManager.getWordTranslate(s, this, new ApiSubscriber<BaseBean<TranslateWordBean>>() {
            @Override
            public void onNext(BaseBean<TranslateWordBean> translateWordBeanBaseBean) {
                // A missing body, a failed status, missing data or a dictionaryId of 0 each show
                // the toast instead of the popup, since adding the word needs that id.
                if (translateWordBeanBaseBean != null && translateWordBeanBaseBean.resultStatus && translateWordBeanBaseBean.resultData != null
                        && translateWordBeanBaseBean.resultData.dictionaryId != 0) {
                    wordPopupView = ListenPopHelper.showWordPop(translateWordBeanBaseBean.resultData, () -> addCollect(translateWordBeanBaseBean.resultData));
                } else {
                    ToastUtils.showShort("未获取到单词Id");
                }
            }
        });
    }

    public void addCollect(TranslateWordBean bean) {
        // The first collect goes through sendCategorySort, which fetches and caches the categories
        // and then continues the same way as the else branch.
        if (mCategoryBea == null) {
            sendCategorySort(bean);
        } else {
            // When categories are to be shown, the chosen item's categoryId is sent; otherwise the
            // word is added with category 0.
            if (mCategoryBea.collectCategoryShow) {
                mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter, view, position) -> {
                    CategoryBean.CategoriesBean item = (CategoryBean.CategoriesBean) adapter.getItem(position);
                    sendAddGlossary(bean.dictionaryId, item.categoryId,bean);
                });
            } else {
                sendAddGlossary(bean.dictionaryId, 0,bean);
            }
        }
    }

    private void sendCategorySort(TranslateWordBean item) {
        WordDataManager.sendCategorySort(this, new ApiSubscriber<BaseBean<CategoryBean>>() {
            @Override
            public void onNext(BaseBean<CategoryBean> categoryBeanBaseBean) {
                // On a failed status nothing is cached, so the next collect requests the
                // categories again.
                if (categoryBeanBaseBean.resultStatus) {
                    mCategoryBea = categoryBeanBaseBean.resultData;
                    if (mCategoryBea.collectCategoryShow) {
                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter, view, position) -> {
                            CategoryBean.CategoriesBean map = (CategoryBean.CategoriesBean) adapter.getItem(position);
                            sendAddGlossary(item.dictionaryId, map.categoryId,item);
                        });
                    } else {
                        sendAddGlossary(item.dictionaryId, 0 ,item);
                    }
                }
            }
        });
    }

    private void sendAddGlossary(int dictionaryId, int categoryId,TranslateWordBean item) {
        WordDataManager.sendAddGlossary(dictionaryId, categoryId, "DICTIONARY", this, new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if(baseBean.resultStatus){
                    ToastUtils.showShort("加入成功");
                    // On success this closes the word popup, flips collectStatus on the bean shown
                    // in it, and closes the category chooser if one was opened.
                    wordPopupView.dismiss();
                    item.collectStatus=!item.collectStatus;
                    if(mAddWordToFragment!=null)mAddWordToFragment.dismiss();
                }
            }
        });
    }

    @OnClick({R.id.ar_lin_fanyi, R.id.ar_lin_cihui})
    public void clickMethod(View view) {
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ar_lin_cihui:
                // Switching on marks the vocabulary; switching off clears the marks.
                ar_lin_cihui.setSelected(!ar_lin_cihui.isSelected());
                if (ar_lin_cihui.isSelected()) {
                    recycler_view.setVocabulary(data.vocabularies);
                } else {
                    recycler_view.justClearSelectedWord();
                }
                break;
            case R.id.ar_lin_fanyi:
                // Cleared first because both branches rebuild the whole text from data.
                buffer.setLength(0);
                ar_lin_fanyi.setSelected(!ar_lin_fanyi.isSelected());
                if (ar_lin_fanyi.isSelected()) {
                    for (SectionDetailBean.ParagraphsBean bean : data.paragraphs) {
                        // Every '#' and '_' is removed, as in onDataSuccess.
                        buffer.append((bean.enSentence.replaceAll("#", "")).replaceAll("_", "") + "\n\n");
                        // With translation on, the text runs English 1, blank line, Chinese 1,
                        // blank line, English 2, and so on.
                        buffer.append(bean.cnSentence + "\n\n");
                    }
                } else {
                    for (SectionDetailBean.ParagraphsBean bean : data.paragraphs) {
                        buffer.append((bean.enSentence.replaceAll("#", "")).replaceAll("_", "") + "\n\n");
                    }
                }
                recycler_view.setText(buffer.toString());
                break;
        }
    }

}
