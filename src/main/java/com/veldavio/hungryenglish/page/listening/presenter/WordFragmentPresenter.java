/*
 * Shows a topic's vocabulary words and collocations in one list and lets the user star either
 * kind. initRV builds the adapter from the two lists it receives and maps each star click's row
 * position to one block or the other. A starred collocation is toggled through the thesaurus
 * collect request. A starred word is added to a glossary. That first needs the category settings,
 * which are fetched on the first use and then kept in mCategoryBea. If those settings show
 * categories, a picker popup chooses one, and it is dismissed once the add succeeds.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.adapter.WordFragmentAdapter;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.CollocationsBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.VocabulariesBean;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.fragment.WordFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.thesaurus.data.ThesaurusDataManage;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.valrovex.common.utils.RecyclerViewClickUtil;

import java.util.ArrayList;

public class WordFragmentPresenter extends XPresent<WordFragment> {

    private WordFragmentAdapter mAdapter;

    private ArrayList<VocabulariesBean> vocabularies = new ArrayList<>();
    private ArrayList<CollocationsBean> collocations = new ArrayList<>();

    public void initRV(RecyclerView mRecyclerView, ArrayList<VocabulariesBean> vocabularies, ArrayList<CollocationsBean> collocations) {
        // A grid with a span of 1 lays rows out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getV().getContext(), 1));
        mAdapter = new WordFragmentAdapter(getV().getContext(), vocabularies, collocations);
        mRecyclerView.setAdapter(mAdapter);
        RecyclerViewClickUtil.setClickListener(mRecyclerView, (view, position) -> {
            View starView = view.findViewById(R.id.lis_btn_star);
            if (starView != null) {
                starView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // positions past the vocabulary block belong to the collocation block
                        if (position > vocabularies.size()) {
                            // Example: with 3 vocabularies, positions 1 to 3 map to vocabularies 0
                            // to 2, and position 5 maps to collocation 0.
                            CollocationsBean collocationsBean = collocations.get(position - 2 - vocabularies.size());
                            sendWordKeep(collocationsBean.collocationId, collocationsBean);
                        } else {
                            addCollect(vocabularies.get(position - 1));
                        }
                    }
                });
            }
        });
    }

    public void getData(int topicId) {
        ListenDataManager.getTopicListenDetail("" + topicId, getV(), new ApiSubscriber<BaseBean<TopicListenDetailBean>>() {
            @Override
            public void onNext(BaseBean<TopicListenDetailBean> model) {
                if (model.resultStatus) {
                    TopicListenDetailBean resultData = model.resultData;
                }
            }
        });
    }


    public void sendWordKeep(int collocationId, CollocationsBean item) {
        // collectStatus flips only after the server reports success. mAdapter must already be set
        // by initRV.
        ThesaurusDataManage.sendThesaurusCollect(collocationId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.resultStatus) {
                    item.collectStatus = !item.collectStatus;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private AddWordToFragment mAddWordToFragment;

    /**
     * On the first star, with no settings cached yet, this fetches them and carries on in the
     * callback. Later stars reuse the cache. Category 0 is sent when category picking is off.
     */
    public void addCollect(VocabulariesBean item) {
        if (mCategoryBea == null) {
            sendCategorySort(item);
        } else {
            if (mCategoryBea.collectCategoryShow) {
                mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter1, view, i) -> {
                    CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter1.getItem(i);
                    sendAddGlossary(item.wordId, categoriesBean.categoryId, item);
                });
            } else {
                sendAddGlossary(item.wordId, 0, item);
            }
        }
    }

    /**
     * Set only by a successful fetch and never cleared. A failed fetch leaves it null, so the next
     * star tries again.
     */
    private CategoryBean mCategoryBea;

    private void sendCategorySort(VocabulariesBean item) {
        // Does the same as the cached branch of addCollect, but with freshly fetched settings.
        WordDataManager.sendCategorySort(getV(), new ApiSubscriber<BaseBean<CategoryBean>>() {
            @Override
            public void onNext(BaseBean<CategoryBean> model) {
                if (model.resultStatus) {
                    mCategoryBea = model.resultData;
                    if (mCategoryBea.collectCategoryShow) {
                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter1, view, i) -> {
                            CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter1.getItem(i);
                            sendAddGlossary(item.wordId, categoriesBean.categoryId, item);
                        });
                    } else {
                        sendAddGlossary(item.wordId, 0, item);
                    }
                }
            }
        });
    }

    private void sendAddGlossary(int collocationId, int categoryId, VocabulariesBean item) {
        // The word's wordId is passed in as the first argument, with type "WORD". On success the
        // star flips and any picker that was shown is dismissed.
        WordDataManager.sendAddGlossary(collocationId, categoryId, "WORD", getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.resultStatus) {
                    item.collectStatus = !item.collectStatus;
                    mAdapter.notifyDataSetChanged();
                    if (mAddWordToFragment != null)
                        mAddWordToFragment.dismiss();
                }
            }
        });
    }
}
