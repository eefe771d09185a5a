/*
 * Shows the book shopping cart as a list and keeps a running total of the ticked rows. The
 * presenter loads rows into mData through onDataSuccess, and the adapter draws straight from that
 * same list. Ticking rows, ticking all, and changing quantities all edit mData in place, then
 * refresh the adapter and recompute allPrice through setAllMoney. Quantity changes are also sent
 * to the presenter. Commit passes the ticked cart record ids and allPrice on to
 * CommitBookOrderActivity.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.EmptyListView;
import com.veldavio.hungryenglish.page.course.data.BookCartBean;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.course.presenter.ShoppingCartActivityPresenter;
import com.veldavio.hungryenglish.page.my.widget.SlideRecyclerView;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity2<ShoppingCartActivityPresenter> {

    @BindView(R.id.rvView)
    SlideRecyclerView rvView;
    @BindView(R.id.tvAllSelect)
    TextView tvAllSelect;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    /**
     * Public list that the adapter is built on, so adding to or changing it followed by a notify
     * call is what updates the screen.
     */
    public List<BookCartBean> mData = new ArrayList<>();
    private BaseQuickAdapter<BookCartBean, BaseViewHolder> adapter;
    /**
     * Sum of unitPrice times quantity over ticked rows, in the same unit as unitPrice, and
     * recomputed only by setAllMoney.
     */
    private int allPrice;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter must exist before the presenter is asked for data, because onDataSuccess
        // notifies it.
        initView();
        getP().getData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public ShoppingCartActivityPresenter newP() {
        return new ShoppingCartActivityPresenter();
    }


    /**
     * Handles the select-all toggle and the commit button, both bound by id.
     */
    @OnClick({R.id.tvAllSelect, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAllSelect:
                // The selected state is flipped first and then drives both the row ticks and the
                // label, so state and text cannot disagree.
                tvAllSelect.setSelected(!tvAllSelect.isSelected());
                if (tvAllSelect.isSelected()) {
                    for (BookCartBean bean : mData) {
                        bean.isCheck = true;
                    }
                    tvAllSelect.setText("取消全选");
                } else {
                    for (BookCartBean bean : mData) {
                        bean.isCheck = false;
                    }
                    tvAllSelect.setText("全选");
                }
                // Every row's tick changed, so the whole list is redrawn rather than one item.
                adapter.notifyDataSetChanged();
                setAllMoney();
                break;

            case R.id.tvCommit:
                // Builds a comma-separated id list with a trailing comma; for ticked records 5 and
                // 9 it becomes "5,9,".
                String data = "";
                for (BookCartBean bean : mData) {
                    if (bean.isCheck) {
                        data = data + bean.cartRecordId + ",";
                    }
                }
                // An empty string means no row was ticked, so the order page is never opened with
                // nothing selected.
                if (!data.isEmpty()) {
                    // allPrice is passed as last computed by setAllMoney, which every tick and
                    // quantity change keeps current.
                    startActivity(new Intent(this,CommitBookOrderActivity.class).putExtra("data", data).putExtra("price",allPrice));
                } else {
                    ToastUitl.showShort("未选中商品");
                }
                break;


        }
    }

    /**
     * Builds the adapter over mData and wires the per-row buttons; it is called once from
     * initData.
     */
    private void initView() {
        (adapter = new BaseQuickAdapter<BookCartBean, BaseViewHolder>(R.layout.item_shopping_cart, mData) {
            @Override
            protected void convert(BaseViewHolder holder, BookCartBean bean) {
                holder.setText(R.id.tvTitle, bean.bookName)
                        .setText(R.id.tvContent, bean.bookDesc)
                        .setText(R.id.tvPrice, score2yuan(bean.unitPrice))
                        .setText(R.id.tvNumber, bean.quantity + "");

                ImageView ivImg = holder.getView(R.id.ivImg);
                ImageView ivCheck = holder.getView(R.id.ivCheck);
                // The row's tick icon is drawn from isCheck, so changing the bean and notifying is
                // enough to update it.
                ivCheck.setSelected(bean.isCheck);
                Glide.with(getContext()).load(bean.bookCoverUrl).into(ivImg);

            }
        }).addChildClickViewIds(R.id.ivReduce, R.id.ivAdd, R.id.tvDel, R.id.ivCheck);
        adapter.setEmptyView(new EmptyListView(this));
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.addItemDecoration(new DividerItemMarginHor(this));
        // Fixed size lets the list skip relayout when its content changes, but not when its own
        // size changes.
        rvView.setHasFixedSize(true);
        rvView.setNestedScrollingEnabled(false);

        //设置点击事件
        adapter.setOnItemClickListener((adapter1, view, i) -> {

        });


        //设置条目内部点击事件
        adapter.setOnItemChildClickListener((adapter, view, i) -> {

            switch (view.getId()) {

                // Quantity never goes below 1; at quantity 1 the tap is ignored and no request is
                // sent.
                case R.id.ivReduce:
                    if (mData.get(i).quantity > 1) {
                        // The local count and total change at once, and the same new quantity is
                        // sent to the presenter for this cart record.
                        mData.get(i).quantity -= 1;
                        adapter.notifyDataSetChanged();
                        EditBookCartReq req = new EditBookCartReq();
                        req.setBookId(mData.get(i).bookId);
                        req.setQuantity(mData.get(i).quantity);
                        getP().editChapterCart(mData.get(i).cartRecordId, req);
                        setAllMoney();
                    }
                    break;

                case R.id.ivAdd:
                    // Quantity is capped at stockQty; with stockQty 3 and quantity 3, the tap is
                    // ignored.
                    if (mData.get(i).quantity < mData.get(i).stockQty) {
                        mData.get(i).quantity += 1;
                        adapter.notifyDataSetChanged();
                        EditBookCartReq req = new EditBookCartReq();
                        req.setBookId(mData.get(i).bookId);
                        req.setQuantity(mData.get(i).quantity);
                        getP().editChapterCart(mData.get(i).cartRecordId, req);
                        setAllMoney();
                    }
                    break;

                case R.id.tvDel:
                    // Only the presenter is asked to delete; mData and the total are left
                    // unchanged here.
                    getP().delBookCart(mData.get(i).cartRecordId);
                    break;
                case R.id.ivCheck:
                    // After flipping this row, ticked rows are counted; for example, with 3 rows
                    // where 2 were ticked, ticking the third gives a count of 3, which equals the
                    // size, so select-all turns on.
                    mData.get(i).isCheck = !mData.get(i).isCheck;
                    int count = 0;
                    for (BookCartBean bean : mData) {
                        if (bean.isCheck) {
                            count += 1;
                        }
                    }
                    // Ticking the last unticked row marks tvAllSelect selected, and its text
                    // follows the selected state.
                    tvAllSelect.setSelected(count == mData.size() ? true : false);
                    // Unticking any row drops the count below the size, which clears select-all
                    // and restores its label.
                    tvAllSelect.setText(tvAllSelect.isSelected() ? "取消全选" : "全选");
                    adapter.notifyDataSetChanged();
                    setAllMoney();
                    break;
            }

        });
    }

    /**
     * Appends the loaded rows to the existing list rather than replacing it, then refreshes the
     * view and the total.
     */
    public void onDataSuccess(List<BookCartBean> data) {
        mData.addAll(data);
        adapter.notifyDataSetChanged();
        setAllMoney();
    }

    /**
     * Example: ticked rows with unitPrice 1500 and quantity 2, plus 800 and quantity 1, give
     * allPrice 3800; unticked rows add nothing, and with no ticks it is 0.
     */
    private void setAllMoney() {
        allPrice = 0;
        for (BookCartBean bean : mData) {
            if (bean.isCheck) {
                allPrice +=(bean.unitPrice*bean.quantity);
            }
        }
        // The displayed price is allPrice formatted through score2yuan, with a currency sign in
        // front.
        tvPrice.setText("¥ " + score2yuan(allPrice));
    }
}
