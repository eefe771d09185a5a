/*
 * Lists books page by page with pull-to-refresh and load-more, lets the user add a book to the
 * cart or open its detail screen, and has a cart button. initData builds the adapter and starts
 * loading page 1. The presenter's results come back through onDataSuccess, which appends them to
 * mDatas. Refresh and a login event both reset to page 1 and empty the list first, while load-more
 * only asks for the next page number.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BookDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.ShoppingCartActivity;
import com.veldavio.hungryenglish.page.course.data.BookBean;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.presenter.BookFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

//书籍界面
public class BookFragment extends BaseFragment2<BookFragmentPresenter> {

    @BindView(R.id.rvView)
    public RecyclerView rvView;
    @BindView(R.id.rlView)
    public TwinklingRefreshLayout rlView;
    private ArrayList<BookBean> mDatas = new ArrayList<>();
    /**
     * The page last requested: 1 after a refresh or login, plus one for each load-more. For
     * example, two load-mores after a refresh leave it at 3.
     */
    private int pageNo = 1;
    private BaseQuickAdapter<BookBean, BaseViewHolder> mAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initRvView();
        getP().getData(pageNo);
        // Registers a handler keyed by the LoginEvent class name. When it fires, the list is
        // cleared and reloaded from page 1, so the books are fetched again after login.
        mRxManager.on(LoginEvent.class.getName(), event -> {
            pageNo = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            getP().getData(pageNo);
        });
    }

    @Override
    public BookFragmentPresenter newP() {
        return new BookFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book;
    }

    @OnClick({R.id.ivCart})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCart:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
        }
    }

    public void initRvView() {

        mAdapter = new BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.item_book, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, BookBean bean) {
                holder.setText(R.id.tvTitle, bean.bookName)
                        .setText(R.id.tvContent, bean.bookDesc)
                        .setText(R.id.tvPrice, score2yuan(bean.unitPrice));
                ImageView ivImg = holder.getView(R.id.ivImg);
                Glide.with(getContext()).load(bean.bookCoverUrl).into(ivImg);

            }
        };
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.addItemDecoration(new DividerItemMarginHor(context));
        rvView.setAdapter(mAdapter);

        // Marks tvAddCart as a child click target, so taps on it go to the child listener below
        // rather than to the row's item-click listener.
        mAdapter.addChildClickViewIds(R.id.tvAddCart);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Each tap asks for one more copy of that row's book.
            EditBookCartReq req = new EditBookCartReq();
            req.setBookId(mDatas.get(i).bookId);
            req.setQuantity(1);
            getP().addCart(req);
        });

        mAdapter.setOnItemClickListener((adapter, view, i) ->
                getContext().startActivity(new Intent(getContext(), BookDetailActivity.class).putExtra("bookId", mDatas.get(i).bookId))
        );


        rlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                // Clearing before the request keeps the reloaded page 1 from being appended after
                // the old rows.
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

    /**
     * Stops both the refresh and load-more indicators, whichever one was running, then appends the
     * page. Rows are never replaced here, so any reset must clear mDatas beforehand.
     */
    public void onDataSuccess(List<BookBean> data) {
        rlView.finishRefreshing();
        rlView.finishLoadmore();
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    public void onComment() {
        ToastUitl.showShort("添加到购物车成功");
    }
}
