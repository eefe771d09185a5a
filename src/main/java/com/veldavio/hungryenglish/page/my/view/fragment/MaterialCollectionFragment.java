/*
 * Shows one category of the user's collected items as a paged, pull-to-refresh list and lets rows
 * be checked and deleted in bulk. initData picks a row layout and a mode key from the action
 * argument, builds the adapter and asks the presenter for page 1. showList takes a loaded page and
 * either replaces or appends rows, and showDelete removes the checked rows locally. onHandle
 * switches edit mode, which shows the checkboxes and the bottom delete bar. For the collocation
 * category, an authorisation flag that arrives with each page blocks refreshing, paging and
 * opening items, and shows a purchase prompt instead.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonArray;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BookDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.discover.view.ArticleDetailsActivity;
import com.veldavio.hungryenglish.page.discover.view.InstitutionDetailsActivity;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.ielts.view.IELTSDetailActivity;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.my.adapter.MaterialCollectionAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.MaterialBean;
import com.veldavio.hungryenglish.page.my.presenter.MaterialCollectionFPresenter;
import com.veldavio.hungryenglish.page.my.widget.CollectHandler;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsActivity;
import com.veldavio.hungryenglish.page.video.view.VideoDetailsActivity;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.List;

/**
 * 素材收藏页面
 */
public class MaterialCollectionFragment extends BaseFragment2<MaterialCollectionFPresenter> implements CollectHandler {
    /**
     * Category string read from the arguments; it is sent with every request and picks both the
     * detail screen and the id field used for deletion.
     */
    private String mAction;
    private MaterialCollectionAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRvMaterial;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshMaterial;
    @BindView(R.id.group_bottom)
    Group mGroupBottom;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    private static final String EXTRA_MATERIAL_ACTION = "extra_material_action";

    /**
     * Updated only in collocation mode, from each loaded page; it starts false, so until a page
     * arrives collocation refresh and load more go to the purchase prompt.
     */
    private boolean mAuthStatus;


    /**
     * The action goes into the arguments rather than a field, so it is still there when the
     * fragment is recreated; initData reads it back.
     */
    public static MaterialCollectionFragment newInstance(String action) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MATERIAL_ACTION, action);
        MaterialCollectionFragment fragment = new MaterialCollectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * pageNo页码
     * pageSize每页显示条数
     */
    private int pageNo = 1;
    /**
     * pageNo starts at 1, load more raises it before requesting, and refresh resets it to 1.
     */
    private int pageSize = 20;
    /**
     * Marks a pending pull-to-refresh, so showList replaces the rows and stops the refresh
     * animation.
     */
    private boolean isRefresh = false;
    /**
     * Edit mode, set by onHandle; it may be set before initData runs, which then passes it to the
     * adapter and the bottom group.
     */
    private boolean isShow;
    /**
     * Mode passed to the adapter: 0 for collocations, 1 for replacement words, 2 for every other
     * category.
     */
    private int key = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        mAction = getArguments().getString(EXTRA_MATERIAL_ACTION);
        mRvMaterial.setLayoutManager(new LinearLayoutManager(getContext()));
        int id;
        if (TextUtils.equals(mAction, "COLLOCATION")) {
            key = 0;
            id = R.layout.recycle_item_word_group_collection;
        } else if (TextUtils.equals(mAction, "REPLACE_WORD")) {
            key = 1;
            id = R.layout.recycle_item_replacement_collection;

        } else {
            key = 2;
            id = R.layout.recycle_item_material_collection;
        }
        // The adapter starts with no data; showList fills it.
        mAdapter = new MaterialCollectionAdapter(id, null, key, isShow);
        mRvMaterial.setAdapter(mAdapter);
        initListener();
        getP().sendMaterial(pageNo, pageSize, mAction);
        if (null != mGroupBottom) {
            mGroupBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置下拉刷新、上拉加载和列表的点击事件
     */
    private void initListener() {
        RefreshLoadmoreUtil.setRefreshLayout(getContext(), mRefreshMaterial, new RefreshListenerAdapter() {
            //下拉刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The spinner must be stopped by hand here, because no request is sent that would
                // end it.
                if (key == 0 && !mAuthStatus) {
                    mRefreshMaterial.finishRefreshing();
                    showPay();
                } else {
                    isRefresh = true;
                    pageNo = 1;
                    getP().sendMaterial(pageNo, pageSize, mAction);
                }

            }

            //上拉加载更多
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                if (key == 0 && !mAuthStatus) {
                    mRefreshMaterial.finishLoadmore();
                    showPay();
                } else {
                    // Raised before the request, so showList sees a page number above 1 and
                    // appends instead of replacing.
                    pageNo++;
                    getP().sendMaterial(pageNo, pageSize, mAction);
                }
            }
        }, true, true);

        /**
         * 列表的点击事件
         */
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MaterialBean.DataListBean itemAny = (MaterialBean.DataListBean) adapter.getItem(position);
                // Each category opens its own detail screen; IELTS passes the title and the id as
                // a string, COLLOCATION opens by collocationId, and unknown categories do nothing.
                switch (mAction) {
                    case "BOOK":
                        getContext().startActivity(new Intent(getContext(), BookDetailActivity.class).putExtra("bookId", itemAny.id));
                        break;
                    case "NEWS":
                        // Blanks the shared homework fields on BaseApplication before opening the
                        // news detail screen.
                        BaseApplication.mHomeWorkId = "";
                        BaseApplication.homeworkEndData = "";
                        EnglishDetailsActivity.start(getContext(), itemAny.id);
                        break;
                    case "VIDEO":
                        VideoDetailsActivity.start(getContext(), itemAny.id);
                        break;
                    case "APPLICATION":
                        InstitutionDetailsActivity.start(getContext(), itemAny.id);
                        break;
                    case "IELTS":
                        IELTSDetailActivity.start(getContext(), itemAny.title, String.valueOf(itemAny.id));
                        break;
                    case "COLLOCATION":
                        // Opening a collocation is gated by the same authorisation flag as refresh
                        // and paging.
                        if (mAuthStatus) {
                            ThesaurusDetailsActivity.start(getContext(), itemAny.collocationId);
                        } else {
                            showPay();
                        }
                        break;
                    case "ARTICLE":
                        ArticleDetailsActivity.start(getContext(), itemAny.id);
                        break;
                    case "FEEDBACK":
                        startActivity(new Intent(getContext(), FeedbackDetailActivity.class).putExtra("feedbackID", itemAny.id));
                        break;
                    default:
                        break;
                }
            }
        });
        // Only the check icon raises child clicks; a tap elsewhere on the row goes to the item
        // click above.
        mAdapter.addChildClickViewIds(R.id.iv_check);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MaterialBean.DataListBean checkBean = (MaterialBean.DataListBean) adapter.getItem(position);
                // The count uses the state before it is toggled below. For example, with 3 rows
                // and 2 checked, tapping the unchecked third row raises total to 3, which equals
                // the row count, so the select-all icon turns on.
                if (checkBean.isCheck) {
                    total--;
                } else {
                    total++;
                }
                if (total == mAdapter.getData().size()) {
                    isAll = true;
                    mIvAll.setImageResource(R.mipmap.commodity_selected);
                } else {
                    isAll = false;
                    mIvAll.setImageResource(R.mipmap.commodity_no_select);
                }
                setTotal(String.valueOf(total));
                checkBean.isCheck = !checkBean.isCheck;
                // Writes the toggled bean back at its position so that only this row is redrawn.
                adapter.setData(position, checkBean);
            }
        });
    }

    /**
     * Single-button prompt; the button posts two bus events and then finishes every activity
     * except MainActivity.
     */
    private void showPay() {
        ListenPopHelper.showSingleBtnView("词伙库由示例学习团队开发，囊括了两万多个词伙，提供模糊搜索功能，方便掌握使用场景和用法，是写作的好帮手，拥有它，从此雅思作文高分so easy",
                "立即购买", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);

                    }
                });
    }

    @Override
    public MaterialCollectionFPresenter newP() {
        return new MaterialCollectionFPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material_collection;
    }

    /**
     * Page 1 or a refresh replaces the rows and resets the selection counters, since the old
     * checked rows are gone; a later page is appended and ends the load-more animation.
     */
    public void showList(MaterialBean materialBean) {
        mAdapter.setShow(isShow);
        //第一页或下拉刷新时替换数据，否则追加数据
        if (pageNo == 1 || isRefresh) {
            // The refresh animation is stopped only when a pull-to-refresh was pending; the first
            // load from initData has no animation to stop.
            if (isRefresh) {
                mRefreshMaterial.finishRefreshing();
                isRefresh = false;
            }
            mAdapter.setNewInstance(materialBean.dataList);
            total = 0;
            isAll = false;
            mIvAll.setImageResource(R.mipmap.commodity_no_select);
            setTotal("0");
        } else {
            mAdapter.addData(materialBean.dataList);
            mRefreshMaterial.finishLoadmore();
        }
        if (key == 0) {
            // Only collocation pages carry a flag that is used; other modes never gate on it.
            mAuthStatus = materialBean.authStatus;
        }
        // A short page ends paging. With pageSize 20, a page of 20 rows keeps load more on, and a
        // page of 13 turns it off.
        mRefreshMaterial.setEnableLoadmore(materialBean.dataList.size() < pageSize ? false : true);
    }

    /**
     * @param show 是否展示
     */
    @Override
    public void onHandle(boolean show) {
        // Both null checks matter because this can be called before initData has built the adapter
        // or the views are bound.
        this.isShow = show;
        if (null != mAdapter) {
            mAdapter.setShow(show);
            mAdapter.notifyDataSetChanged();
        }
        if (null != mGroupBottom) {
            mGroupBottom.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Selection state shared by child clicks, select-all, showList and showDelete: total is the
     * number of checked rows and isAll tells whether every row is checked.
     */
    private boolean isAll;
    private int total = 0;

    @OnClick({R.id.iv_all, R.id.tv_num, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_all:
            case R.id.tv_all:
                // The icon and the text beside it both flip select-all and set every loaded row's
                // check to match.
                isAll = !isAll;
                if (isAll) {
                    total = mAdapter.getData().size();
                    mIvAll.setImageResource(R.mipmap.commodity_selected);
                    setTotal(String.valueOf(mAdapter.getData().size()));
                } else {
                    total = 0;
                    mIvAll.setImageResource(R.mipmap.commodity_no_select);
                    setTotal("0");
                }
                for (MaterialBean.DataListBean bean : mAdapter.getData()) {
                    bean.isCheck = isAll;
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_num:
                // Collects the ids of checked rows; collocations send collocationId, replacement
                // words send questionId, and the others send id. The request is sent even when
                // nothing is checked.
                JsonArray jsonArray = new JsonArray();
                for (MaterialBean.DataListBean checkList : mAdapter.getData()) {
                    if (checkList.isCheck) {
                        switch (mAction) {
                            case "COLLOCATION":
                                jsonArray.add(checkList.collocationId);
                                break;
                            case "REPLACE_WORD":
                                jsonArray.add(checkList.questionId);
                                break;
                            default:
                                jsonArray.add(checkList.id);
                                break;
                        }
                    }
                }
                getP().deleteCollection(jsonArray, mAction);
                break;
        }
    }

    /**
     * Puts the checked count into the delete button's label.
     */
    private void setTotal(String toString) {
        mTvNum.setText(String.format("删除（%s）", toString));
    }

    /**
     * Removes checked rows from the adapter's own list in place, then clears the selection
     * counters.
     */
    public void showDelete() {
        List<MaterialBean.DataListBean> list = mAdapter.getData();
        //删除选中的数据
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck) {
                LogUtils.d("删除了");
                list.remove(i);
                // Stepping back re-examines the row that shifted into this slot. For example, in
                // [A✓, B✓, C], removing A at 0 moves B to 0, and B is then checked and removed
                // too.
                i--;
            }
        }
        LogUtils.d("list" + list.size());
        mAdapter.notifyDataSetChanged();
        total = 0;
        isAll = false;
        mIvAll.setImageResource(R.mipmap.commodity_no_select);
        setTotal(String.valueOf(total));
    }
}
