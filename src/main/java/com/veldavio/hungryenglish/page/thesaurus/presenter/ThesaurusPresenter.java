/*
 * Presenter for the collocation-library screen: it loads a three-level category tree, fills a
 * paged list for the chosen category, and gates sorting, search, refresh, starring and details
 * behind the paid status that list responses report. On setup, the top-level category request
 * arrives first; its reply stores the tree root and loads page one of the list. The sort popup
 * then reads and extends that same tree, fetching child levels on demand, while the selection
 * indexes and category id are shared by refresh, load-more, search hand-off and the popup.
 * Pull-to-refresh, an RxBus search event and category changes all reset paging through one refresh
 * path.
 */
package com.veldavio.hungryenglish.page.thesaurus.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.thesaurus.adapter.ThesaurusAdapter;
import com.veldavio.hungryenglish.page.thesaurus.contract.ThesaurusContract;
import com.veldavio.hungryenglish.page.thesaurus.data.ThesaurusDataManage;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusSearchBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusSortBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bus.ThesaurusSearchEvent;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusSearchActivity;
import com.veldavio.hungryenglish.page.thesaurus.widget.XPopSortView;
import com.veldavio.hungryenglish.page.translation.event.UpdateSelectType;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class ThesaurusPresenter extends XPresent<ThesaurusActivity> implements ThesaurusContract.Presenter{


    private ThesaurusAdapter mAdapter;
    private TwinklingRefreshLayout mRefreshThesaurus;
    /**
     * True means the next list reply replaces the adapter data; it starts true so the first load
     * replaces, and it is cleared only after a successful refresh reply.
     */
    private boolean isRefresh = true;
    /**
     * One-based page counter, bumped before each load-more and rolled back when that request
     * fails.
     */
    private int pageNo = 1;
    /**
     * Page length sent to the server and the threshold for deciding whether another page may
     * exist.
     */
    private int pageSize = 20;
    /**
     * Created on the first successful showSort call and reused afterwards, so it keeps its own
     * state between openings.
     */
    private XPopSortView mSortView;
    private BasePopupView mTabSelect;
    /**
     * Root of the category tree; each entry's sortList is filled lazily when its children are
     * fetched. It stays empty until the first category reply arrives.
     */
    private List<ThesaurusSortBean> list1 = new ArrayList<>();
    private Action1<ThesaurusSearchEvent> mAction1;
    /**
     * The three sort indexes hold the selection the popup highlights and rebuilds its columns
     * from; a deeper index is reset to 0 whenever a shallower one changes.
     */
    private int sort1Index=0;
    private int sort2Index=0;
    private int sort3Index=0;
    /**
     * Category used for every list request; 0 at start, which is also sent as the parent id for
     * the top-level category request.
     */
    private int mCategoryId=0;
    private TextView mTvNum;
    /**
     * Taken from the last successful list reply, so it is false until then and every gated action
     * shows the purchase popup.
     */
    private boolean mAuthStatus;
    /**
     * Positions whose children are being fetched; sendThesaurusSort copies them at request time so
     * the reply is stored under the right tree node.
     */
    private int mOneIndex=0;
    private int mTwoIndex=0;
    private TextView mTvSort;


    /**
     * Must run before any other method here: it creates the adapter, header and listeners that the
     * rest of the class uses without null checks.
     */
    public void init(TwinklingRefreshLayout refreshl, RecyclerView mRvThesaurus, TextView tvSort) {
        mRefreshThesaurus = refreshl;
        mTvSort = tvSort;
        mRvThesaurus.setLayoutManager(new LinearLayoutManager(getV().mContext));
        mRvThesaurus.setAdapter(mAdapter = new ThesaurusAdapter(null));

        // The header shows the total count; closing it removes the header from the adapter, and
        // nothing here adds it back.
        View head = getV().getLayoutInflater().inflate(R.layout.recycle_item_head_thesaurus,mRvThesaurus,false );
        mTvNum = head.findViewById(R.id.tv_num);
        head.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.removeHeaderView(head);
            }
        });
        mAdapter.setHeaderView(head);

        // Requests the top-level categories; the type 1 reply also triggers the first list load.
        sendThesaurusSort(mCategoryId,1);

        initListener();
    }


    /*
    *  一级、二级或三级分类
    * */
    private void sendThesaurusSort(int categoryId,int type) {

        final int oneIndex = mOneIndex;
        final int twoIndex = mTwoIndex;
        Map<String,Object> map = new HashMap<>();
        map.put("parentId",categoryId);

        ThesaurusDataManage.sendThesaurusSort(map,getV(),new ApiSubscriber<BaseBean<ThesaurusBean>>(){

            @Override
            public void onNext(BaseBean<ThesaurusBean> thesaurusBeanBaseBean) {
                // Any missing part or a false status drops the reply silently, leaving list1 and
                // the popup unchanged.
                if (thesaurusBeanBaseBean == null|| thesaurusBeanBaseBean.resultData ==null ||thesaurusBeanBaseBean.resultData.categorys==null || !thesaurusBeanBaseBean.resultStatus){
                    return;
                }

                switch (type){
                    case 1://第一次请求
                        // Assumes the reply holds at least one category; the label shows the first
                        // entry's name.
                        mTvSort.setText(thesaurusBeanBaseBean.resultData.categorys.get(0).categoryName);
                        list1 = thesaurusBeanBaseBean.resultData.categorys;
                        //顺便刷新一下列表
                        sendThesaurusList(categoryId);

                        break;
                    case 2:
                        // Stored under mOneIndex as it was when the request was made, so later
                        // clicks on the same first-level entry reuse this list instead of
                        // requesting it again.
                        list1.get(oneIndex).sortList = thesaurusBeanBaseBean.resultData.categorys;
                        if (mSortView!=null){
                            mSortView.setSortList2(thesaurusBeanBaseBean.resultData.categorys);
                        }

                        break;
                    case 3:

                        // Third-level lists hang under the second-level entry at mTwoIndex of the
                        // first-level entry at mOneIndex, as they were when the request was made.
                        // The null check at the second-level click decides whether this request is
                        // made at all.
                        list1.get(oneIndex).sortList.get(twoIndex).sortList = thesaurusBeanBaseBean.resultData.categorys;

                        if (mSortView!=null){
                            mSortView.setSortList3(thesaurusBeanBaseBean.resultData.categorys);
                        }

                        break;
                }

            }
        });

    }

    /**
     * Results are routed by isRefresh: true replaces the list, false appends to it.
     */
    public void sendThesaurusList(int categoryId) {

        Map<String,Object> map = new HashMap<>();
        map.put("categoryId",categoryId);
        // The keyword is always empty here, so results are filtered by category only.
        map.put("keyword","");
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);

        ThesaurusDataManage.sendThesaurusList(map,getV(),new ApiSubscriber<BaseBean<ThesaurusListBean>>(){

            @Override
            public void onNext(BaseBean<ThesaurusListBean> thesaurusBeanBaseBean) {

                // The pull animation is stopped before the status check so it also ends when the
                // request fails.
                if (isRefresh){
                    mRefreshThesaurus.finishRefreshing();

                }else {
                    mRefreshThesaurus.finishLoadmore();
                }

                if (!thesaurusBeanBaseBean.resultStatus){
                    // Undoes the increment done in onLoadMore, so the same page is asked for again
                    // next time; a failed refresh keeps pageNo at 1.
                    if (!isRefresh) pageNo--;
                    return;
                }
                // The count and paid status are updated on every successful page, so a refresh can
                // switch the gates on or off.
                mTvNum.setText("当前共"+thesaurusBeanBaseBean.resultData.totalNum+"个词伙");

                mAuthStatus = thesaurusBeanBaseBean.resultData.authStatus;

                if (isRefresh){
                    isRefresh = false;
                    mRefreshThesaurus.finishRefreshing();
                    mAdapter.setNewInstance( thesaurusBeanBaseBean.resultData.dataList);
                }else {
                    mAdapter.addData(thesaurusBeanBaseBean.resultData.dataList);
                    mRefreshThesaurus.finishLoadmore();
                }

                // A full page (for example 20 of 20) leaves load-more on; a short one (for example
                // 7) turns it off, as no further page is expected.
                if (thesaurusBeanBaseBean.resultData.dataList.size()>=pageSize){
                    mRefreshThesaurus.setEnableLoadmore(true);
                }else {
                    mRefreshThesaurus.setEnableLoadmore(false);
                }

            }
        });

    }


    private void initListener() {
        RefreshLoadmoreUtil.setRefreshLayout(getV(), mRefreshThesaurus, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {//刷新
                //判断是否付费了，
                if (mAuthStatus){
                    sendRefresh();
                }else {
                    mRefreshThesaurus.finishRefreshing();
                    showPay();
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {//加载
                // Incremented before sending so the request asks for the next page; the reply
                // handler decrements it again on failure.
                pageNo++;
                sendThesaurusList(mCategoryId);
            }
        }, true, true);

        // Registers the star icon so its taps reach the child listener instead of the row click.
        mAdapter.addChildClickViewIds(R.id.iv_star);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ThesaurusListBean.DataListBean item = (ThesaurusListBean.DataListBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.iv_star:
                        if (!mAuthStatus){
                            showPay();
                            return;
                        }
                        // The star state flips only after the server confirms.
                        sendWordKeep(item.collocationId,position,item);
                        break;

                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if (!mAuthStatus){
                    showPay();
                    return;
                }

                ThesaurusListBean.DataListBean item = (ThesaurusListBean.DataListBean) adapter.getItem(position);

                ThesaurusDetailsActivity.start(getV().mContext,item.collocationId);

            }
        });

        // Any ThesaurusSearchEvent reloads page one of the current category; the subscription
        // lives until onDestroy unregisters it by the same key.
        mAction1 = new Action1<ThesaurusSearchEvent>() {
            @Override
            public void call(ThesaurusSearchEvent mThesaurusSearchEvent) {
                sendRefresh();
            }
        };
        getV().mRxManager.on(ThesaurusSearchEvent.class.getName(),mAction1);
    }

    //    发送收藏
    public void sendWordKeep(int collocationId, int position, ThesaurusListBean.DataListBean item) {
        // collectStatus is toggled locally rather than re-read, and setData redraws just that row
        // at the given position.
        ThesaurusDataManage.sendThesaurusCollect(collocationId,getV(),new ApiSubscriber<BaseBean>(){
            @Override
            public void onNext(BaseBean baseBean) {

                if (baseBean.resultStatus){
                    item.collectStatus = !item.collectStatus;
                    mAdapter.setData(position,item);
                }
            }
        });
    }

    /**
     * Shared reset path: back to page one and replace mode, then reload for mCategoryId.
     */
    private void sendRefresh() {
        pageNo = 1;
        isRefresh = true;
        sendThesaurusList(mCategoryId);
    }

    /**
     * The label and category change at once, but the list is reloaded only when the id is not
     * found in the loaded tree; a match just records its indexes for the popup.
     */
    public void updateSelectSort(UpdateSelectType dataSelect) {
        mCategoryId = dataSelect.id;
        mTvSort.setText(""+dataSelect.name);
        // The search is depth-first: each level-1 entry is checked before its children, and the
        // first match wins. Any exception ends the search and falls through to the refresh.
        try {
            for (int i = 0; i < list1.size(); i++) {
                ThesaurusSortBean one = list1.get(i);
                if (one!=null&&one.categoryId==dataSelect.id){
                    sort1Index = i;
                    sort2Index =0;
                    sort3Index =0;
                    return;
                }
                if (one.sortList!=null){
                    for (int j = 0; j < one.sortList.size(); j++) {
                        ThesaurusSortBean two = one.sortList.get(j);
                        if (two!=null&&two.categoryId==dataSelect.id){
                            sort1Index = i;
                            sort2Index =j;
                            sort3Index = 0;
                            return;
                        }

                        if (two.sortList!=null){
                            for (int k = 0; k < two.sortList.size(); k++) {
                                ThesaurusSortBean three = two.sortList.get(k);
                                if (three!=null&&three.categoryId==dataSelect.id){
                                    sort1Index = i;
                                    sort2Index =j;
                                    sort3Index =k;
                                    return;
                                }
                            }
                        }

                    }
                }

            }
        }catch (Exception e){

        }
        //未在已加载的分类中找到时，刷新列表
        sendRefresh();
    }

    public void showSort(View view) {

        //判断是否付费了，
        if (!mAuthStatus){
            showPay();
            return;
        }

        // Built with the current indexes once; later openings push fresh indexes through the
        // setters below.
        if (mSortView==null){
            mSortView = new XPopSortView(getV().mContext,sort1Index,sort2Index,sort3Index);
        }

        // Needs list1 to hold an entry at sort1Index, which only a successful top-level category
        // reply provides.
        mSortView.setSortList1(list1);
        mSortView.setSortList2(list1.get(sort1Index).sortList);
        // The third column is empty when the selected level-1 entry has no loaded children;
        // otherwise it shows the children of the selected level-2 entry, if they have been loaded.
        mSortView.setSortList3(list1.get(sort1Index).sortList==null?null:list1.get(sort1Index).sortList.get(sort2Index).sortList);

        mSortView.setSort1Index(sort1Index);
        mSortView.setSort2Index(sort2Index);
        mSortView.setSort3Index(sort3Index);

        mSortView.setOnSortClick(new XPopSortView.onSortClick() {
            @Override
            public void onSortOneOnClick(ThesaurusSortBean data, int index) {
                mCategoryId = data.categoryId;
                // Index 0 of a column applies that category at once and closes the popup; any
                // other index only opens the next level.
                if (index==0){
                    mTvSort.setText(data.categoryName);
                    sendRefresh();
                    sort1Index = 0;
                    sort2Index = 0;
                    sort3Index = 0;
                    dismiss();
                }else {
                    // Children are fetched once per entry; later clicks reuse the stored list.
                    mOneIndex = index;
                    if (list1.get(index).sortList==null){
                        sendThesaurusSort(mCategoryId,2);
                    }else {
                        mSortView.setSortList2(list1.get(index).sortList);
                    }
                    sort1Index = index;
                    sort2Index = 0;
                    sort3Index = 0;
                }


            }

            @Override
            public void onSortTwoOnClick(ThesaurusSortBean data, int index) {
                mCategoryId = data.categoryId;

                if (index==0){
                    mTvSort.setText(data.categoryName);
                    sendRefresh();
                    dismiss();
                    sort3Index = 0;
                }else {
                    // The level-1 position comes from sort1Index, which the first-column click
                    // set.
                    mOneIndex = sort1Index;
                    mTwoIndex = index;
                    if (list1.get(mOneIndex).sortList.get(index).sortList==null){
                        sendThesaurusSort(mCategoryId,3);
                    }else {
                        mSortView.setSortList3(list1.get(mOneIndex).sortList.get(index).sortList);
                    }
                }

                // Set for both branches, so the index is kept for the next opening.
                sort2Index = index;



            }

            @Override
            public void onSortThreeOnClick(ThesaurusSortBean data, int index) {
                mCategoryId = data.categoryId;
                mTvSort.setText(data.categoryName);



                // The third level is the last one, so the choice is applied directly; the popup is
                // not closed here.
                sendRefresh();
                sort3Index = index;
            }
        });

        // The popup is attached to the top activity and anchored to the tapped view; the handle is
        // kept so dismiss() can close it.
        mTabSelect = new XPopup.Builder(AppManager.getAppManager().getTopActivity())
                .atView(view)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .asCustom(mSortView)
                .show();
    }

    private void dismiss() {
        if (mTabSelect!=null){
            mTabSelect.dismiss();
        }
    }

    /**
     * The buy button posts two RxBus events and finishes every activity except MainActivity, so
     * the app returns to the main screen.
     */
    public void showPay() {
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

    /**
     * Paid users only; the search screen gets a snapshot of the category tree and the full
     * selection state, including the current label text.
     */
    public void startSearch() {
        if (!mAuthStatus){
            showPay();
            return;
        }
        ThesaurusSearchBean mubean = new ThesaurusSearchBean();
        mubean.list = list1;
        mubean.mCategoryId = mCategoryId;
        mubean.mOneIndex = mOneIndex;
        mubean.mTwoIndex = mTwoIndex;

        mubean.sort1Index = sort1Index;
        mubean.sort2Index = sort2Index;
        mubean.sort3Index = sort3Index;
        mubean.name = mTvSort.getText().toString();
        ThesaurusSearchActivity.start(getV().mContext,mubean);
    }

    /**
     * Removes the search-event subscription made in initListener so it no longer calls into this
     * presenter.
     */
    public void onDestroy(){
        getV().mRxManager.mRxBus.unregister(ThesaurusSearchEvent.class.getName());
    }

    /**
     * Same category request as sendThesaurusSort, but replies go straight to the view's display
     * methods and nothing is stored in list1 or the indexes.
     */
    public void getTyes(int categoryId, int type) {
        Map<String,Object> map = new HashMap<>();
        map.put("parentId",categoryId);

        ThesaurusDataManage.sendThesaurusSort(map,getV(),new ApiSubscriber<BaseBean<ThesaurusBean>>(){

            @Override
            public void onNext(BaseBean<ThesaurusBean> thesaurusBeanBaseBean) {
                // Unlike sendThesaurusSort, a null category list is not filtered out here and is
                // passed on to the view.
                if (thesaurusBeanBaseBean == null|| thesaurusBeanBaseBean.resultData ==null  || !thesaurusBeanBaseBean.resultStatus){
                    return;
                }

                switch (type){
                    case 1://第一次请求
                        getV().setStatus(thesaurusBeanBaseBean.resultData.authStatus);
                        getV().showNum(thesaurusBeanBaseBean.resultData.collecationNum);
                        getV().showRv1(thesaurusBeanBaseBean.resultData.categorys);
                        break;
                    case 2:

                        getV().showRv2(thesaurusBeanBaseBean.resultData.categorys);
                        break;
                    case 3:
                        getV().showRv3(thesaurusBeanBaseBean.resultData.categorys);
                        break;
                }

            }
        });
    }

}
