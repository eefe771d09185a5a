/*
 * Loads story categories, shows them in the fragment's type selector, and pages the chosen
 * category's stories into a RecyclerView with pull-to-refresh and load-more. initRV must run
 * before any load, because getDataList uses mDatas, mAdapter and mTwinklingRefreshLayout, which
 * only initRV creates. getTypeDatas selects the first category and starts the first refresh. After
 * that, category taps and refresh or load-more gestures all go through getDataList, which shares
 * pageIndex and mDatas. Tapping a row opens the detail page with that story's title and id.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.speak.adapter.StoryFragmentAdapter;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryCategoryBean;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryListBean;
import com.veldavio.hungryenglish.page.speak.fragment.StoryDetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.StoryFragment;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class StoryFragmentPresenter extends XPresent<StoryFragment> {




    /**
     * Page number of the most recent request, starting at 1. It is reset to 1 on refresh,
     * incremented before each load-more, and rolled back when a load-more returns no usable data.
     */
    int pageIndex=1;
    /**
     * The same list instance is handed to the adapter, so clear and addAll here change what the
     * list shows once notifyDataSetChanged is called.
     */
    private ArrayList<StoryListBean> mDatas;

    TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Category whose stories are loaded. It stays null until categories arrive, and getDataList
     * does nothing while it is null.
     */
    StoryCategoryBean.CategoriesBean currentSelectType;


    private StoryFragmentAdapter mAdapter;

    /**
     * RV初始化
     */
    public void initRV(RecyclerView mRv, TwinklingRefreshLayout mTwinklingRefreshLayoutx) {

        // A fresh list on each call; the adapter built below receives this exact instance.
        mDatas = new ArrayList<>();

        mTwinklingRefreshLayout = mTwinklingRefreshLayoutx;


        mRv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new StoryFragmentAdapter(getV().getContext(), R.layout.item_story_fragment, mDatas);

        mRv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDatas directly, which works because the adapter displays
                // that same list.
                StoryDetailFragment.start(getV().getContext(),mDatas.get(position).storyTitle,mDatas.get(position).storyId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Pull-down restarts from page one and pull-up requests the next page, both through
        // getDataList.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mTwinklingRefreshLayout,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        getDataList(true);
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        getDataList(false);
                    }
                }, true, true);


    }


    public void getTypeDatas() {

        SpeakDataManager.getStoryCategory(getV(), new ApiSubscriber<BaseBean<StoryCategoryBean>>() {
            @Override
            public void onNext(BaseBean<StoryCategoryBean> storyCategoryListStory) {
                // Acts only when the response carries data and a non-empty category list;
                // otherwise no types are shown and no story request is made.
                if (storyCategoryListStory.dataNotNull() && storyCategoryListStory.resultData.categories != null
                        && !storyCategoryListStory.resultData.categories.isEmpty()) {

                    showTypes(storyCategoryListStory.resultData.categories, storyCategoryListStory.resultData.totalNum);

                    // Must be set before getDataList, which returns early while no category is
                    // selected.
                    currentSelectType = storyCategoryListStory.resultData.categories.get(0);

                    getDataList(true);

                    // Shows the first category's story count and the overall total, turned into
                    // strings by concatenation.
                    getV().setStoryNum(storyCategoryListStory.resultData.categories.get(0).storyNum + "", storyCategoryListStory.resultData.totalNum + "");
                }
            }
        });
    }

    /**
     * 显示分类
     *
     * @param iReCcategoriesBeans
     * @param totalNum
     */
    public void showTypes(List<StoryCategoryBean.CategoriesBean> iReCcategoriesBeans, int totalNum) {
        // A null or empty list leaves the type selector untouched.
        if (iReCcategoriesBeans == null || iReCcategoriesBeans.size() == 0) {
            return;
        }

        ArrayList<String> types = new ArrayList<>();
        for (StoryCategoryBean.CategoriesBean iRe : iReCcategoriesBeans) {
            types.add(iRe.categoryName);
        }
        getV().typeSelectView.setTypes(types);
        // The index maps back into iReCcategoriesBeans because the names were added in list order.
        // A tap switches the category, reloads from page one and updates both counts.
        getV().typeSelectView.setOnTypeSelectClick((index,text) -> {
                    currentSelectType = iReCcategoriesBeans.get(index);
                    getDataList(true);
                    getV().setStoryNum(iReCcategoriesBeans.get(index).storyNum + "", totalNum + "");
                }

        );
    }

    public void getDataList(boolean isRefresh) {

        if (currentSelectType == null) {
            return;
        }
        // Clearing and notifying at once removes the previous category's rows before the response
        // arrives.
        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // For example, after pages 1 and 2 are loaded, a load-more asks for page 3.
            pageIndex = pageIndex+1;
        }



        // The category id and page number are sent as strings, with a fixed page size of 20.
        SpeakDataManager.getStoryListData(currentSelectType.categoryId+"", pageIndex +"","20",getV(), new ApiSubscriber<BaseBean<List<StoryListBean>>>() {
            @Override
            public void onNext(BaseBean<List<StoryListBean>> storyListbeans) {
                if (storyListbeans.resultStatus && storyListbeans.dataNotNull()) {

                    mDatas.addAll(storyListbeans.resultData);

                    mAdapter.notifyDataSetChanged();
                } else if (!isRefresh) {
                    // For example, if the request for page 3 fails, pageIndex drops back to 2, so
                    // the next load-more asks for page 3 again.
                    pageIndex = pageIndex - 1;
                }
                // Stops whichever gesture started this load, whether or not data came back.
                if(isRefresh){
                    mTwinklingRefreshLayout.finishRefreshing();
                }else {
                    mTwinklingRefreshLayout.finishLoadmore();
                }
            }


        });
    }

}
