/*
 * Hosts the message list screen. initData sets the header text, hides titleView, and has the
 * presenter set up the RecyclerView and load page one. It then attaches pull-to-refresh and
 * load-more callbacks that call getDatas with true or false. The presenter reads the public
 * refreshLayout to stop the indicators, and it uses this activity as the LifecycleProvider for its
 * requests.
 */
package com.veldavio.hungryenglish.page.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.message.presenter.MessageListActivityPresenter;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class MessageListActivity extends BaseActivity2<MessageListActivityPresenter> {
    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.title_view)
    View titleView;
    /**
     * Public because the presenter calls finishRefreshing and finishLoadmore on it after each
     * request.
     */
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText("消息中心");
        titleView.setVisibility(View.GONE);
        // initRV must come before the first getDatas, because the response handler fills the
        // adapter that initRV creates.
        getP().initRV(recyclerView);
        getP().getDatas(true);
        // Refresh restarts at page one, while load-more asks the presenter for the next page.
        RefreshLoadmoreUtil.setRefreshLayout(this, refreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getP().getDatas(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getP().getDatas(false);
            }
        }, true, true);
    }

    @OnClick({R.id.m_back})
    public void clickMethod(View view) {
        // Only m_back is bound to this handler, so its one case simply closes the screen.
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    @Override
    public MessageListActivityPresenter newP() {
        return new MessageListActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }
}
