/*
 * Handles the network calls for a word-answer activity, reading the group, question,
 * question-type, practice-type and review fields straight from the view. getAnswer loads the
 * question, updateAnswer uploads an answer and stores the returned score string on the view, and
 * nextReView uploads a review step and then advances the view. Collecting a word takes several
 * steps: the category list is fetched once and cached, then either a category picker is shown or
 * the word is added with category 0. A successful add flips the item's collected flag, refreshes
 * the star on the view and closes the picker.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.ReadWordGetAnswerBean;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordAnswerActivity;
import com.valrovex.common.commonutils.ToastUitl;

public class ReadWordAnswerPresenter extends XPresent<ReadWordAnswerActivity> {

    /**
     * Null until sendCategorySort succeeds; after that, later collect taps reuse it without
     * fetching again. A failed fetch leaves it null, so the next tap tries again.
     */
    private CategoryBean mCategoryBea;

    // 添加单词到分组的弹窗
    private AddWordToFragment mAddWordToFragment;

    /**
     * The request's flag is the inverse of the view's reView field, and the result is shown with
     * showQuestion's second argument set to true.
     */
    public void getAnswer() {
        WordDataManager.getReadWordAnswer(getV().groupId, !getV().reView, getV(), new ApiSubscriber<BaseBean<ReadWordGetAnswerBean>>() {
            @Override
            public void onNext(BaseBean<ReadWordGetAnswerBean> bean) {
                if (bean.resultStatus) {
                    getV().showQuestion(bean.resultData, true);
                }
            }
        });
    }

    /**
     * On success this shows a toast and lets the view move on to the next review item; otherwise
     * it shows the server's errorMessage.
     */
    public void nextReView() {
        WordDataManager.uploadReadWordReview(getV().groupId, getV().questionId, getV().wrQuestionType, getV().practiceType, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    ToastUitl.showShort("操作成功");
                    getV().updateNextReView();
                } else {
                    if (bean != null) {
                        ToastUitl.showShort(bean.errorMessage);
                    } else {
                        ToastUitl.showShort("操作失败");
                    }
                }
            }
        });
    }

    /**
     * scoreStr is replaced only when the upload succeeds with a non-empty result; otherwise the
     * view keeps its previous value.
     */
    public void updateAnswer(String answer, boolean isRight) {
        WordDataManager.uploadReadWordAnswer(getV().groupId, getV().questionId, answer, getV().wrQuestionType, isRight, getV().practiceType, getV(), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> bean) {
                if (bean.resultStatus && !TextUtils.isEmpty(bean.resultData)) {
                    getV().scoreStr = bean.resultData;
                }
            }
        });
    }

    /**
     * A word that is already collected returns here, so this path only ever adds a word and never
     * removes one.
     */
    public void addCollect(ReadWordGetAnswerBean.WordDetailBean item) {
        if (item.collectStatus) {
            return;
        }
        if (mCategoryBea == null) {
            sendCategorySort(item);
        } else {
            // collectCategoryShow chooses between a category picker and a direct add with category
            // id 0.
            if (mCategoryBea.collectCategoryShow) {
                mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter.getItem(position);
                        sendAddGlossary(item.wordId, categoriesBean.categoryId, item);
                    }
                });
            } else {
                sendAddGlossary(item.wordId, 0, item);
            }
        }
    }

    /**
     * Fetches the categories, caches them, and then takes the same picker-or-direct branch that
     * addCollect uses for the cached case.
     */
    private void sendCategorySort(ReadWordGetAnswerBean.WordDetailBean item) {
        WordDataManager.sendCategorySort(getV(), new ApiSubscriber<BaseBean<CategoryBean>>() {
            @Override
            public void onNext(BaseBean<CategoryBean> bean) {
                if (bean.resultStatus) {
                    mCategoryBea = bean.resultData;
                    if (mCategoryBea.collectCategoryShow) {
                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter.getItem(position);
                                sendAddGlossary(item.wordId, categoriesBean.categoryId, item);
                            }
                        });
                    } else {
                        sendAddGlossary(item.wordId, 0, item);
                    }
                }
            }
        });
    }

    private void sendAddGlossary(int wordId, int categoryId, ReadWordGetAnswerBean.WordDetailBean item) {
        WordDataManager.sendAddGlossary(wordId, categoryId, "WORD", getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    // addCollect only gets this far when collectStatus is false, so in practice
                    // this flip sets it to true.
                    item.collectStatus = !item.collectStatus;
                    getV().updateStarStatus();
                    // 关闭添加单词的弹窗
                    if (mAddWordToFragment != null) {
                        mAddWordToFragment.dismiss();
                    }
                }
            }
        });
    }

}
