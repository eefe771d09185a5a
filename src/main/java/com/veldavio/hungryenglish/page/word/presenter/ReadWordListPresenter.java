/*
 * Runs one list screen in one of four modes chosen by a type string: "read_word_list",
 * "hearing_word_list", "read_replace_list" or "word_group_list". init picks the row layout, loads
 * the list for the group and wires the tap handlers. Row taps open a detail page, star taps toggle
 * collection through a request that depends on the mode, and startWrite leaves for the matching
 * answer page. The last response is kept in mDatas and mWords, and the type and groupId in fields,
 * so getData can reload and startWrite can branch. The category list is fetched on the first star
 * tap and cached for later taps.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.word.adapter.ReadWordListAdapter;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordListBean;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordAnswerActivity;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordListActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.HearingWordAnswerFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadReplaceAnswerFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadWordDetailFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.WordGroupAnswerFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;

public class ReadWordListPresenter extends XPresent<ReadWordListActivity> {

    private ReadWordListAdapter mAdapter;
    /**
     * Full response of the last successful load for the three modes other than "word_group_list".
     * That mode never sets it, so it stays null there. Row taps read authStatus from it, and
     * startWrite reads reviewStatus and reviewWordNum.
     */
    public WordListBean mDatas;
    /**
     * Category list cached by the first successful sendCategorySort; once set, star taps skip that
     * request and use it directly.
     */
    private CategoryBean mCategoryBea;
    /**
     * Holds the most recent add-word popup, so sendAddGlossary can dismiss it after a successful
     * add.
     */
    private AddWordToFragment mAddWordToFragment;
    /**
     * Gates startWrite. It starts true, and only a "read_replace_list" load overwrites it with
     * authStatus, so the other modes always allow answering.
     */
    private boolean isOnclick = true;

    /**
     * The adapter must exist before sendData because the load callback calls setNewInstance on it;
     * it starts with no data until that response arrives.
     */
    public void init(RecyclerView recyclerView, String type, int groupId) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getApplicationContext()));
        mAdapter = new ReadWordListAdapter(getAdapterLayout(type), null, type);
        recyclerView.setAdapter(mAdapter);
        sendData(type, groupId);
        initListener(type, groupId);
    }

    private void initListener(String type, int groupId) {
        // Registers the star icon so taps on it reach the child-click listener below, not only the
        // row click.
        mAdapter.addChildClickViewIds(R.id.iv_star);
        // Only the reading and hearing word modes open a detail page on a row tap; the other two
        // modes ignore row taps. The cast works because the adapter data is mWords, which is
        // always an ArrayList.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (type) {
                case "read_word_list": {
                    //阅读单词
                    ReadWordDetailFragment.start(getV(), (ArrayList<WordListBean.WordsBean>) adapter.getData(), position, mDatas.authStatus);
                    break;
                }
                case "hearing_word_list": {
                    ReadWordDetailFragment.start(getV(), (ArrayList<WordListBean.WordsBean>) adapter.getData(), position, mDatas.authStatus);
                    break;
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up at tap time and captured by the request callbacks, which
                // later flip collectStatus on this same object.
                WordListBean.WordsBean item = (WordListBean.WordsBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_star: {
                        switch (type) {
                            case "read_word_list":
                            case "hearing_word_list": {
                                // The first star tap fetches categories and finishes the add
                                // inside sendCategorySort; later taps reuse the cached list with
                                // the same branching.
                                if (mCategoryBea == null) {//现获取类目
                                    sendCategorySort(position, item);
                                } else {
                                    // When collectCategoryShow is true, the user picks a category
                                    // in a popup and its categoryId is sent. Otherwise the word is
                                    // added at once with category 0.
                                    if (mCategoryBea.collectCategoryShow) {
                                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int categoryPosition) {
                                                CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter.getItem(categoryPosition);
                                                sendAddGlossary(item.wordId, categoriesBean.categoryId, position, item);
                                            }
                                        });
                                    } else {
                                        sendAddGlossary(item.wordId, 0, position, item);
                                    }
                                }
                                break;
                            }
                            case "word_group_list": {
                                //词库
                                sendThesaurusCollect(item.collocationId, position, item);
                                break;
                            }
                            case "read_replace_list": {
                                //阅读替换
                                sendCollect(groupId, item.questionId, position, item);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        });
    }


    /**
     * On success it flips the local collectStatus and rebinds the row at position, rather than
     * re-reading the state from the server. A failed request or a false resultStatus leaves the
     * star as it was.
     */
    private void sendCollect(int groupId, int questionId, int position, WordListBean.WordsBean item) {
        WordDataManager.sendCollect(groupId, questionId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    item.collectStatus = !item.collectStatus;
                    mAdapter.setData(position, item);
                }
            }
        });
    }

    /**
     * Same success handling as sendCollect, but the request is keyed only by the collocation id.
     */
    private void sendThesaurusCollect(int collocationId, int position, WordListBean.WordsBean item) {
        WordDataManager.sendThesaurusCollect(collocationId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    item.collectStatus = !item.collectStatus;
                    mAdapter.setData(position, item);
                }
            }
        });
    }

    /**
     * Remembered by sendData. They stay unset until init runs, which is what getData checks before
     * reloading.
     */
    String type;
    int groupId;

    /**
     * Reloads with the stored type and groupId. TextUtils.isEmpty treats null as empty, so this
     * does nothing before init.
     */
    public void getData() {
        if (TextUtils.isEmpty(type)) {//没成功之前不请求
            return;
        }
        sendData(type, groupId);
    }

    /**
     * Stores the mode first so that getData and startWrite see it. Each mode calls its own
     * endpoint, and a successful result replaces the whole adapter list. A type matching no case
     * sends no request.
     */
    private void sendData(String type, int groupId) {
        this.type = type;
        this.groupId = groupId;
        switch (type) {
            case "read_word_list": {
                WordDataManager.sendWordList(groupId, getV(), new ApiSubscriber<BaseBean<WordListBean>>() {
                    @Override
                    public void onNext(BaseBean<WordListBean> bean) {
                        if (bean.resultStatus) {
                            mDatas = bean.resultData;
                            // Reading words come from words, while read-replace items come from
                            // questions.
                            mWords = bean.resultData.words;
                            mAdapter.setNewInstance(mWords);
                        }
                    }
                });
                break;
            }
            case "read_replace_list": {
                WordDataManager.sendReadReplaceList(groupId, getV(), new ApiSubscriber<BaseBean<WordListBean>>() {
                    @Override
                    public void onNext(BaseBean<WordListBean> bean) {
                        if (bean.resultStatus) {
                            mDatas = bean.resultData;
                            mWords = bean.resultData.questions;
                            mAdapter.setNewInstance(mWords);
                            // The only place isOnclick changes. A false authStatus makes
                            // startWrite show the no-permission toast.
                            isOnclick = bean.resultData.authStatus;
                        }
                    }
                });
                break;
            }
            case "hearing_word_list": {
                // The hearing list also needs a topic id, taken from the activity intent, with -1
                // when the extra is absent.
                WordDataManager.sendHearingWordList(getV().getIntent().getIntExtra("extra_read_word_topic_id", -1), groupId, getV(), new ApiSubscriber<BaseBean<WordListBean>>() {
                    @Override
                    public void onNext(BaseBean<WordListBean> bean) {
                        if (bean.resultStatus) {
                            mDatas = bean.resultData;
                            mWords = bean.resultData.words;
                            mAdapter.setNewInstance(mWords);
                        }
                    }
                });
                break;
            }
            case "word_group_list": {
                // This endpoint returns a bare list, so only mWords is set and mDatas is left
                // untouched.
                WordDataManager.sendWordGroupList(groupId, getV(), new ApiSubscriber<BaseBean<ArrayList<WordListBean.WordsBean>>>() {
                    @Override
                    public void onNext(BaseBean<ArrayList<WordListBean.WordsBean>> bean) {
                        if (bean.resultStatus) {
                            mWords = bean.resultData;
                            mAdapter.setNewInstance(mWords);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Caches the categories only on success, so a failed fetch is retried on the next star tap. It
     * then branches exactly like the cached path in the star handler.
     */
    private void sendCategorySort(int position, WordListBean.WordsBean item) {
        WordDataManager.sendCategorySort(getV(), new ApiSubscriber<BaseBean<CategoryBean>>() {
            @Override
            public void onNext(BaseBean<CategoryBean> bean) {
                if (bean.resultStatus) {
                    mCategoryBea = bean.resultData;
                    if (mCategoryBea.collectCategoryShow) {
                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int categoryPosition) {
                                CategoryBean.CategoriesBean categoriesBean = (CategoryBean.CategoriesBean) adapter.getItem(categoryPosition);
                                sendAddGlossary(item.wordId, categoriesBean.categoryId, position, item);
                            }
                        });
                    } else {
                        sendAddGlossary(item.wordId, 0, position, item);
                    }
                }
            }
        });
    }

    /**
     * Always sends the kind "WORD". On success it flips the star, rebinds the row and dismisses
     * the popup if one is held.
     */
    private void sendAddGlossary(int wordId, int categoryId, int position, WordListBean.WordsBean item) {
        WordDataManager.sendAddGlossary(wordId, categoryId, "WORD", getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    item.collectStatus = !item.collectStatus;
                    mAdapter.setData(position, item);
                    if (mAddWordToFragment != null) {
                        mAddWordToFragment.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Word groups and read-replace each have their own row layout; reading words, hearing words
     * and any other type share the default one.
     */
    private int getAdapterLayout(String listType) {
        switch (listType) {
            case "word_group_list": {
                return R.layout.recycle_item_word_group_list;
            }
            case "read_replace_list": {
                return R.layout.recycle_item_read_replace_list;
            }
            default: {
                return R.layout.recycle_item_read_word_list;
            }
        }
    }

    //显示是否复习
    private void showBrushUp(String num, int i) {
        // The message shows num, for example "12" pending words. The dialog's boolean result
        // isTodo is passed on to the answer page. Mode 1 clears the shared homework fields and
        // opens the word answer activity with the last flag true; any other value opens
        // read-replace answering. The list screen finishes in both branches, but only from this
        // callback.
        ListenPopHelper.showMsgDialogView("提示",
                String.format("您还有%s个待复习单词，是否去复习？", num),
                "", "暂不复习",
                "去复习", true, "#FFB83F", true, isTodo -> {
                    if (i == 1) {
                        BaseApplication.mHomeWorkId = "";
                        BaseApplication.homeworkEndData = "";
                        ReadWordAnswerActivity.start(getV(), isTodo, ((ReadWordListActivity) getV()).groupId, ((ReadWordListActivity) getV()).title, true);
                    } else {
                        //阅读替换
                        ReadReplaceAnswerFragment.start(getV(), ((ReadWordListActivity) getV()).groupId, ((ReadWordListActivity) getV()).title, isTodo);
                    }
                    getV().finish();
                });
    }

    /**
     * The list currently shown, set by every mode's load; word-group answering receives it
     * directly.
     */
    ArrayList<WordListBean.WordsBean> mWords;

    /**
     * Returns if nothing has loaded yet. The check needs both fields because word-group mode fills
     * only mWords. `type + ""` turns a null type into "null", which matches no case.
     */
    public void startWrite() {
        if (mDatas == null && mWords == null) {
            return;
        }
        if (isOnclick) {
            switch (type + "") {
                case "read_word_list": {
                    // When a review is pending, the user is asked first and the screen stays open
                    // until the dialog answers. Otherwise the homework fields are cleared and
                    // answering starts without review.
                    if (mDatas.reviewStatus) {//需要复习
                        showBrushUp(mDatas.reviewWordNum + "", 1);
                    } else {
                        BaseApplication.mHomeWorkId = "";
                        BaseApplication.homeworkEndData = "";
                        ReadWordAnswerActivity.start(getV(), false, ((ReadWordListActivity) getV()).groupId, ((ReadWordListActivity) getV()).title, false);
                        getV().finish();
                    }
                    break;
                }
                case "read_replace_list": {
                    if (mDatas.reviewStatus) {//需要复习
                        showBrushUp(mDatas.reviewWordNum + "", 2);
                    } else {
                        ReadReplaceAnswerFragment.start(getV(), ((ReadWordListActivity) getV()).groupId, ((ReadWordListActivity) getV()).title, false);
                        getV().finish();
                    }
                    break;
                }
                case "hearing_word_list": {
                    // Hearing and word-group modes go straight to answering, with no review check.
                    HearingWordAnswerFragment.start(getV(), ((ReadWordListActivity) getV()).topicId, ((ReadWordListActivity) getV()).groupId, ((ReadWordListActivity) getV()).title);
                    getV().finish();
                    break;
                }
                case "word_group_list": {
                    WordGroupAnswerFragment.start(getV(), ((ReadWordListActivity) getV()).groupId, ((ReadWordListActivity) getV()).title, mWords);
                    getV().finish();
                    break;
                }
            }
        } else {
            // Reached only after a "read_replace_list" load that returned a false authStatus.
            ToastUitl.showShort("暂无权限答题");
        }
    }
}
