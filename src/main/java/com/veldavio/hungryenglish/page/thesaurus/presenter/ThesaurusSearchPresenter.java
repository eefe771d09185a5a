/*
 * Drives the thesaurus search screen. It binds the views passed to init, fetches a three-level
 * category tree on demand, and pages a word list filtered by the chosen category and the search
 * box text. init must run first: it wires the listeners and requests the level-1 categories, and
 * that reply stores list1 and loads the first page. Paging shares pageNo and isRefresh: a refresh
 * resets to page one and replaces the adapter's rows, while load-more appends the next page. The
 * sort popup changes mCategoryId and the selection indices, then triggers a refresh.
 * Pull-to-refresh depends on the access flag from the last list reply and otherwise opens the
 * purchase popup.
 */
package com.veldavio.hungryenglish.page.thesaurus.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.thesaurus.adapter.ThesaurusAdapter;
import com.veldavio.hungryenglish.page.thesaurus.data.ThesaurusDataManage;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusSortBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bus.ThesaurusSearchEvent;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsHtmlActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusSearchActivity;
import com.veldavio.hungryenglish.page.thesaurus.widget.XPopSearchView;
import com.veldavio.hungryenglish.page.thesaurus.widget.XPopSortView;
import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThesaurusSearchPresenter extends XPresent<ThesaurusSearchActivity> {


    /**
     * True while the next list reply should replace the adapter rows instead of appending them. It
     * starts true so the first load replaces, is set by sendRefresh, and is cleared by the first
     * successful reply.
     */
    private boolean isRefresh = true;
    private TextView mTvSort;
    private EditText mEtSearch;
    private RecyclerView mRvSearch;
    private TwinklingRefreshLayout mRefreshSearch;
    private View mVLine;
    private ImageView mIvClose;
    private XPopSortView mSortView;
    private BasePopupView mTabSelect;
    private BasePopupView mTabView;
    private ThesaurusAdapter mAdapter;
    /**
     * 1-based page to request next. It is incremented before a load-more request and stepped back
     * if that request's reply reports failure.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server. A reply holding at least this many rows keeps load-more
     * enabled.
     */
    private int pageSize = 20;
    /**
     * Level-1 categories, null until the first category reply arrives. Each entry's sortList
     * caches its level-2 children once fetched, and each level-2 entry caches its level-3 children
     * the same way.
     */
    private List<ThesaurusSortBean> list1;
    /**
     * sort1Index to sort3Index are the highlighted positions handed to the sort popup for each
     * level whenever it is reopened.
     */
    private int sort1Index = 0;
    private int sort2Index = 0;
    private int sort3Index = 0;
    /**
     * Category sent with list requests. It is 0 at start and afterwards the last category clicked
     * in the sort popup.
     */
    private int mCategoryId = 0;
    /**
     * Level-1 and level-2 positions whose children are being fetched or shown. sendThesaurusSort
     * snapshots them so a late reply is stored under the entry it was requested for.
     */
    private int mOneIndex = 0;
    private int mTwoIndex = 0;
    /**
     * Copied from each successful list reply. It stays false until then, so pull-to-refresh opens
     * the purchase popup until a reply grants access.
     */
    private boolean mAuthStatus;


    /**
     * Must be called once before any other method, because the others read the views and the
     * adapter stored here.
     */
    public void init(TextView mTvSort, EditText mEtSearch, RecyclerView mRvSearch,
                     TwinklingRefreshLayout mRefreshSearch, View mVLine,
                     ImageView mIvClose) {

        this.mTvSort = mTvSort;
        this.mEtSearch = mEtSearch;
        this.mRvSearch = mRvSearch;
        this.mRefreshSearch = mRefreshSearch;
        this.mVLine = mVLine;
        this.mIvClose = mIvClose;

        mRvSearch.setLayoutManager(new LinearLayoutManager(getV()));
        // The adapter starts with no rows; the first list reply fills it through setNewInstance.
        mAdapter = new ThesaurusAdapter(null);
        mRvSearch.setAdapter(mAdapter);
        // Level-1 categories fill list1 (needed by the sort popup) and load the first page.
        sendThesaurusSort(mCategoryId, 1);
        initListener();
    }


    private void initListener() {

        RefreshLoadmoreUtil.setRefreshLayout(getV(), mRefreshSearch, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (mAuthStatus) {
                    sendRefresh();
                } else {
                    showPay();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // isRefresh is left unchanged here, so after the first successful reply the next
                // page is appended. If the reply fails, sendThesaurusList undoes this increment.
                pageNo++;
                sendThesaurusList(mCategoryId, mEtSearch.getText().toString());
            }
        }, true, true);

        //收藏
        mAdapter.addChildClickViewIds(R.id.iv_star);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ThesaurusListBean.DataListBean item = (ThesaurusListBean.DataListBean) adapter.getItem(position);
                // Only the star icon is registered as a child click view, so this check routes its
                // taps to the collect toggle, passing the row position for redrawing.
                if (view.getId() == R.id.iv_star) {
                    sendWordKeep(item.collocationId, position, item);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The current search text is saved in Hawk under this key before the details
                // screen opens with the row's category id and name.
                Hawk.put("thesausearchTxt",mEtSearch.getText().toString());
                ThesaurusListBean.DataListBean item = (ThesaurusListBean.DataListBean) adapter.getItem(position);
                ThesaurusDetailsHtmlActivity.start(getV().mContext,item.categoryId,item.categoryName);
            }
        });


        //搜索框
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page one. Returning
                // false leaves the event to the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    sendRefresh();
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text, so clearing the box through
                // the icon hides it again via this watcher.
                mIvClose.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text does not reload the list on its own; a search action or
                // refresh is needed.
                mEtSearch.setText("");
            }
        });
    }


    /**
     * 1.获取"分类"数据
     */
    private void sendThesaurusSort(int id, int type) {
        // Fetches the child categories of id. type decides where the reply goes: 1 stores the
        // level-1 list and loads words, 2 caches level-2 children under list1[oneIndex], and 3
        // caches level-3 children under that entry's level-2 item twoIndex.
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", id);
        final int oneIndex = mOneIndex;
        final int twoIndex = mTwoIndex;

        ThesaurusDataManage.sendThesaurusSort(map, getV(), new ApiSubscriber<BaseBean<ThesaurusBean>>() {
            @Override
            public void onNext(BaseBean<ThesaurusBean> thesaurusBeanBaseBean) {
                // A null part or a failed status drops the reply and leaves list1 or the cache
                // unchanged, so a later click fetches again.
                if (thesaurusBeanBaseBean == null || thesaurusBeanBaseBean.resultData == null ||
                        thesaurusBeanBaseBean.resultData.categorys == null || !thesaurusBeanBaseBean.resultStatus) {
                    return;
                }
                switch (type) {
                    //一级
                    case 1:
                        // The label shows the first level-1 name, and the word list loads with the
                        // same id that was sent as parentId, which is 0 at start.
                        mTvSort.setText(thesaurusBeanBaseBean.resultData.categorys.get(0).categoryName);
                        list1 = thesaurusBeanBaseBean.resultData.categorys;
                        sendThesaurusList(id, mEtSearch.getText().toString());
                        break;
                    //二级
                    case 2:
                        // The parent indices are taken when the request is sent, so this
                        // asynchronous reply is cached under that entry. The next time it is
                        // opened, no request is needed.
                        list1.get(oneIndex).sortList = thesaurusBeanBaseBean.resultData.categorys;
                        // The open popup is updated only if the user is still on the same level-1
                        // entry, so a slow reply for another entry does not overwrite the visible
                        // column.
                        if (mSortView != null && oneIndex == mOneIndex) {
                            mSortView.setSortList2(thesaurusBeanBaseBean.resultData.categorys);
                        }
                        break;
                    //三级
                    case 3:
                        list1.get(oneIndex).sortList.get(twoIndex).sortList = thesaurusBeanBaseBean.resultData.categorys;
                        // Same rule as level 2, except that both the level-1 and level-2 positions
                        // must still match.
                        if (mSortView != null && oneIndex == mOneIndex && twoIndex == mTwoIndex) {
                            mSortView.setSortList3(thesaurusBeanBaseBean.resultData.categorys);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 2.获取单词列表
     */
    public void sendThesaurusList(int categoryId, String keyword) {

        // Builds the page request from categoryId, keyword, pageNo and pageSize. The reply either
        // replaces or appends rows, depending on isRefresh.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("keyword", keyword);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        ThesaurusDataManage.sendThesaurusList(map, getV(), new ApiSubscriber<BaseBean<ThesaurusListBean>>() {
            @Override
            public void onNext(BaseBean<ThesaurusListBean> thesaurusBaseBean) {
                if (thesaurusBaseBean.resultStatus) {
                    mAuthStatus = thesaurusBaseBean.resultData.authStatus;
                    if (isRefresh) {
                        isRefresh = false;
                        mRefreshSearch.finishRefreshing();
                        mAdapter.setNewInstance(thesaurusBaseBean.resultData.dataList);
                    } else {
                        mAdapter.addData(thesaurusBaseBean.resultData.dataList);
                        mRefreshSearch.finishLoadmore();
                    }

                    // Example: with pageSize 20, a reply of 20 rows keeps load-more on, while 13
                    // rows marks the last page and turns it off.
                    if (thesaurusBaseBean.resultData.dataList.size() >= pageSize) {
                        mRefreshSearch.setEnableLoadmore(true);
                    } else {
                        mRefreshSearch.setEnableLoadmore(false);
                    }
                    setEmptyView();
                } else if (isRefresh) {
                    mRefreshSearch.finishRefreshing();
                } else {
                    pageNo--;
                    mRefreshSearch.finishLoadmore();
                }
            }
        });
    }


    /**
     * 3.收藏词库
     */
    public void sendWordKeep(int collocationId, int position, ThesaurusListBean.DataListBean item) {
        // On success the row's collectStatus is flipped locally instead of reloaded, the row is
        // redrawn at position, and a ThesaurusSearchEvent is posted on RxBus.
        ThesaurusDataManage.sendThesaurusCollect(collocationId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus) {
                    item.collectStatus = !item.collectStatus;
                    mAdapter.setData(position, item);
                    RxBus.getInstance().post(new ThesaurusSearchEvent());
                }
            }
        });
    }


    private void sendRefresh() {
        // Restarts paging at page one with isRefresh set, so the reply replaces the rows, using
        // the current category and search text.
        pageNo = 1;
        isRefresh = true;
        sendThesaurusList(mCategoryId, mEtSearch.getText().toString());
    }


    public void setEmptyView() {
        // The empty layout is set only when the adapter has no rows.
        if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
            mAdapter.setEmptyView(R.layout.recycle_item_search_empty);
        }
    }


    /**
     * 展开分类
     */
    public void showSort(View v) {

        // Nothing opens until the level-1 reply has filled list1.
        if (list1 == null) {
            return;
        }
        // The popup view is built once and reused, so its columns and indices are reset from the
        // cached tree each time it opens.
        if (mSortView == null) {
            mSortView = new XPopSortView(getV().mContext,
                    sort1Index, sort2Index, sort3Index);
        }
        mSortView.setSortList1(list1);
        mSortView.setSortList2(list1.get(sort1Index).sortList);
        // Level 3 is read only when the selected level-1 entry already has cached children.
        mSortView.setSortList3(
                list1.get(sort1Index).sortList == null ?
                        null : list1.get(sort1Index).sortList.get(sort2Index).sortList);
        mSortView.setSort1Index(sort1Index);
        mSortView.setSort2Index(sort2Index);
        mSortView.setSort3Index(sort3Index);

        mSortView.setOnSortClick(new XPopSortView.onSortClick() {
            @Override
            public void onSortOneOnClick(ThesaurusSortBean bean, int position) {
                mCategoryId = bean.categoryId;
                // Position 0 at a level applies the clicked category itself: the label changes,
                // the list reloads and the popup closes. Any other position shows that category's
                // children, fetched with the clicked id as parentId unless already cached.
                if (position == 0) {
                    mTvSort.setText(bean.categoryName);
                    sendRefresh();
                    sort1Index = 0;
                    sort2Index = 0;
                    sort3Index = 0;
                    dismiss();
                } else {
                    mOneIndex = position;
                    if (list1.get(position).sortList == null) {
                        sendThesaurusSort(mCategoryId, 2);
                    } else {
                        mSortView.setSortList2(list1.get(position).sortList);
                    }
                    sort1Index = position;
                    sort2Index = 0;
                    sort3Index = 0;
                }
            }

            @Override
            public void onSortTwoOnClick(ThesaurusSortBean bean, int position) {
                mCategoryId = bean.categoryId;
                // Same rule as level 1, with children looked up under list1[mOneIndex].
                if (position == 0) {
                    mTvSort.setText(bean.categoryName);
                    sendRefresh();
                    dismiss();
                    sort3Index = 0;
                } else {
                    mTwoIndex = position;
                    if (list1.get(mOneIndex).sortList.get(position).sortList == null) {
                        sendThesaurusSort(mCategoryId, 3);
                    } else {
                        mSortView.setSortList3(list1.get(mOneIndex).sortList.get(position).sortList);
                    }
                }
                sort2Index = position;
            }

            @Override
            public void onSortThreeOnClick(ThesaurusSortBean bean, int position) {
                // A level-3 click always applies the category and reloads the list without closing
                // the popup.
                mCategoryId = bean.categoryId;
                mTvSort.setText(bean.categoryName);
                sendRefresh();
                sort3Index = position;
            }
        });

        // Anchored at the view passed in and shown on the top activity, with a shadowed background
        // and no animation.
        mTabSelect = new XPopup.Builder(AppManager.getAppManager().getTopActivity())
                .atView(v)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .asCustom(mSortView)
                .show();

    }


    private void dismiss() {
        // Covers the case where no sort popup has been shown yet.
        if (mTabSelect != null) {
            mTabSelect.dismiss();
        }
    }


    /**
     * 展开搜索
     */
    public void showSearch() {
        // A new search popup is built on each call and anchored at mVLine. Tapping a tag only
        // fills the search box, which shows the clear icon but does not start a search.
        XPopSearchView view = new XPopSearchView(getV().mContext);

        view.setListener(new XPopSearchView.onTagClickListener() {
            @Override
            public void onClickListener(String s) {
                mEtSearch.setText(s);
            }
        });

        List<String> list = new ArrayList<>();
        list.add("ni");
        list.add("nihao");
        list.add("nishijie");
        list.add("nissss");

        view.setHotList(list);

        mTabView = new XPopup.Builder(AppManager.getAppManager().getTopActivity())
                .atView(mVLine)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .asCustom(view)
                .show();

    }


    /**
     * 支付
     */
    public void showPay() {
        // The buy button posts a MainEvent and a CourseEvent on RxBus, then passes
        // MainActivity.class to ActivityUtils.finishAllOnlyNotActivity.
        ListenPopHelper.showSingleBtnView("词伙库由示例团队开发，囊括了两万多个词伙，提供模糊搜索功能，方便掌握使用场景和用法，是写作的好帮手，拥有它，从此雅思作文高分so easy",
                "立即购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }
                });
    }


}
