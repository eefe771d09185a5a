/*
 * Shows the user's glossary categories as a paged list, with a footer switch and a toolbar action
 * that creates a new category. Loading goes through the presenter's sendGlossarySort with pageNo
 * and pageSize. showGlossary applies a loaded page: on page 1 it replaces the list, on later pages
 * it appends, and in both cases it decides whether load-more stays on. The shared pageNo field
 * links a request to how its result is applied, so every caller sets it before sending. Creating a
 * category stores the typed name in mName, and showAddSuccess later uses it to insert a local row
 * at the top.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.my.data.bean.GlossaryBean;
import com.veldavio.hungryenglish.page.my.presenter.GlossaryAdapter;
import com.veldavio.hungryenglish.page.my.presenter.GlossaryPresenter;
import com.veldavio.hungryenglish.page.my.widget.XPopAddGroup;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class GlossaryActivity extends BaseActivity2<GlossaryPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv_glossary)
    RecyclerView mRvGlossary;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshLayout;
    private GlossaryAdapter mGlossaryAdapter;
    /**
     * Page numbers start at 1. Resume and pull-to-refresh reset this to 1, and load-more
     * increments it. showGlossary reads it to choose between replacing and appending.
     */
    private int pageNo = 1;//当前页
    /**
     * A page shorter than this counts as the last one. For example, 12 of 20 rows turns load-more
     * off.
     */
    private int pageSize = 20; //每一页展示的数据
    private Switch mSwitchAsk;
    /**
     * Set by pull-to-refresh. showGlossary checks it before calling finishRefreshing on a page-1
     * result.
     */
    private boolean isRefresh = false;
    private BasePopupView mBasePopupView;
    private String mName;
    /**
     * True only while showGlossary writes the loaded value into the switch.
     */
    private boolean mUpdatingSwitch = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, GlossaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle extras) {
        initRv();
    }

    private void initRv() {
        mRvGlossary.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and rows arrive through showGlossary. mSwitchAsk exists
        // only after the footer below is inflated, so initListener has to run after this step.
        mGlossaryAdapter = new GlossaryAdapter(null);
        mRvGlossary.setAdapter(mGlossaryAdapter);

        // Inflated against the RecyclerView to get its layout params, but not attached to it,
        // because the adapter attaches the view as its footer.
        View view = getLayoutInflater().inflate(R.layout.recycle_item_glossary_bottom, mRvGlossary, false);
        mSwitchAsk = view.findViewById(R.id.switch_ask);
        mGlossaryAdapter.setFooterView(view);
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start, and reloads the list
        // from the first page.
        pageNo = 1;
        getP().sendGlossarySort(pageNo, pageSize);
    }

    private void initListener() {

        mBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加新的分类名称
                showAdd();
            }
        });

        RefreshLoadmoreUtil.setRefreshLayout(this, mRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                isRefresh = true;
                // The old rows are cleared before the request, so the list is empty until page 1
                // arrives rather than showing stale items.
                mGlossaryAdapter.getData().clear();
                mGlossaryAdapter.notifyDataSetChanged();
                getP().sendGlossarySort(pageNo, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNo moves ahead before the response arrives. For example, going from 1 to 2
                // makes showGlossary take the append branch.
                pageNo++;
                getP().sendGlossarySort(pageNo, pageSize);
            }
        }, true, true);

        mGlossaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked category bean is passed whole to the details screen as an intent
                // extra.
                GlossaryBean.WordCollectsBean item = (GlossaryBean.WordCollectsBean) adapter.getItem(position);
                GlossaryDetailsActivity.start(GlossaryActivity.this, item);
            }


        });

        mSwitchAsk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips changes caused by code, so only a user toggle reaches the presenter.
                if (mUpdatingSwitch) {
                    return;
                }
                getP().sendGlossaryAsk();
            }
        });

    }

    private void showAdd() {
        // The popup is kept so that showAddSuccess can dismiss it. mName remembers the typed name
        // because the success callback receives none.
        mBasePopupView = ListenPopHelper.showAddGlossaryGroup("输入新的分类名称", "创建", new XPopAddGroup.onCreateListener() {
            @Override
            public void onCreate(String name) {
                mName = name;
                getP().sendAddGlossaryGroup(name);
            }
        });

    }

    @Override
    public GlossaryPresenter newP() {
        return new GlossaryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_glossary;
    }

    public void showGlossary(GlossaryBean glossaryBean) {
        if (pageNo == 1) {
            if (isRefresh) {
                mRefreshLayout.finishRefreshing();
            }
            // setNewInstance replaces the adapter's list with this page's list.
            mGlossaryAdapter.setNewInstance(glossaryBean.wordCollects);
        } else {
            mRefreshLayout.finishLoadmore();
            mGlossaryAdapter.addData(glossaryBean.wordCollects);
        }
        // With pageSize 20, a page of 20 rows keeps load-more on and 19 rows turns it off. When
        // the total is an exact multiple of 20, one more request is made, and it returns fewer
        // rows.
        if (glossaryBean.wordCollects.size() >= pageSize) {
            mRefreshLayout.setEnableLoadmore(true);
        } else {
            mRefreshLayout.setEnableLoadmore(false);
        }

        // setChecked runs the switch listener when the value changes; the flag keeps this update
        // from leading to sendGlossaryAsk.
        mUpdatingSwitch = true;
        mSwitchAsk.setChecked(glossaryBean.wordCollectStatus);
        mUpdatingSwitch = false;
    }


    /**
     * Closes the creation popup if one was shown. It then inserts a bean holding only the
     * remembered category name at position 0, without reloading. Every other field of that bean
     * keeps its default value.
     */
    public void showAddSuccess() {
        if (mBasePopupView != null) {
            mBasePopupView.dismiss();
        }

        GlossaryBean.WordCollectsBean wordCollectsBean = new GlossaryBean.WordCollectsBean();
        wordCollectsBean.categoryName = mName;
        mGlossaryAdapter.addData(0, wordCollectsBean);

    }

}
