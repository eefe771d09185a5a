/*
 * Shows a paged, pull-to-refresh list of services and opens a service's detail screen when a row
 * is tapped. The presenter is asked for page pageNo and reports back through onDataSuccess, which
 * appends rows to mDatas, the list shared with the adapter. Refresh and login events both restart
 * from page 1 with an emptied list, while load-more requests the next page.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.ServiceDetailActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceBean;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.presenter.ServiceFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment2<ServiceFragmentPresenter> {
    @BindView(R.id.rvView)
    public RecyclerView rvView;
    @BindView(R.id.rfView)
    public TwinklingRefreshLayout rfView;
    /**
     * Backing list of the adapter; clear and addAll here change what the adapter shows, so it must
     * stay the same instance the adapter was built with.
     */
    private ArrayList<ServiceBean> mDatas = new ArrayList<>();
    /**
     * Page numbers start at 1; load-more advances this before each request.
     */
    private int pageNo = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter and refresh layout must exist before the first request, since onDataSuccess
        // uses both.
        initRvView();
        getP().getData(pageNo);

        // On a login event the list reloads from the first page, because the data may depend on
        // the logged-in user.
        mRxManager.on(LoginEvent.class.getName(), event -> {
                pageNo = 1;
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getP().getData(pageNo);
        });
    }

    @Override
    public ServiceFragmentPresenter newP() {
        return new ServiceFragmentPresenter();
    }

    private BaseQuickAdapter<ServiceBean, BaseViewHolder> mAdapter;

    public void initRvView() {
        // Replaced just before the adapter is created, so this new list is the one the adapter and
        // later clear/addAll calls share.
        mDatas = new ArrayList<>();
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        (mAdapter = new BaseQuickAdapter<ServiceBean, BaseViewHolder>(R.layout.item_service, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceBean item) {
                helper.setText(R.id.tvTitle, item.serviceName).
                        setText(R.id.tvContent, item.serviceDesc).
                        setText(R.id.tvPrice, "¥" + item.unitPriceStr).
                        setText(R.id.tvNum, "");
                ImageView ivImg = helper.getView(R.id.ivImg);
                Glide.with(getContext()).load(item.serviceCoverUrl).into(ivImg);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped row's price text, id, status and off-shelf description to the
            // detail screen.
            getActivity().startActivity(new Intent(getActivity(), ServiceDetailActivity.class)
                    .putExtra("unitPriceStr",mDatas.get(position).unitPriceStr)
                    .putExtra("serviceId",mDatas.get(position).serviceId)
                    .putExtra("serviceStatus",mDatas.get(position).serviceStatus)
                    .putExtra("offShelfDesc",mDatas.get(position).offShelfDesc));
        });
        rvView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getContext(),
                0, 0));
        rvView.setAdapter(mAdapter);
        rfView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resets before refetching, so the reply replaces the list instead of adding to
                // it.
                pageNo = 1;
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                getP().getData(pageNo);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                pageNo++;
                getP().getData(pageNo);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    /**
     * Ends both the refresh and the load-more animations, since either could have started the
     * request. Rows are appended, so refresh paths must clear mDatas first.
     */
    public void onDataSuccess(List<ServiceBean> data) {
        rfView.finishRefreshing();
        rfView.finishLoadmore();
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
