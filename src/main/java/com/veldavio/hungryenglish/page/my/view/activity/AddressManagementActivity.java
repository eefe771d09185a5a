/*
 * Lists the user's shipping addresses in a swipeable list with pull-to-refresh and load-more. It
 * asks the presenter for data, and the presenter answers through onDataSuccess and showDelete.
 * When the activity is started with the isCheck extra, tapping a row returns that address to the
 * caller with result code 4321. Adding or editing opens the address form for a result, and a 4321
 * result clears the list and reloads it from page one. Rows are kept in list, which is handed to
 * the adapter, and every clear or append is followed by a notify.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
import com.veldavio.hungryenglish.page.my.adapter.AddressAdapter;
import com.veldavio.hungryenglish.page.my.presenter.AddressManagementActivityPresenter;
import com.veldavio.hungryenglish.page.my.widget.SlideRecyclerView;
import com.valrovex.common.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class AddressManagementActivity extends BaseActivity2<AddressManagementActivityPresenter> {


    /**
     * True only when the caller asked to pick an address. It is read once in initData.
     */
    private boolean isCheck=false;

    @BindView(R.id.recycler_view_list)
    SlideRecyclerView recyclerViewList;
    private AddressAdapter mAdapter;
    private List<AddressBean> list=new ArrayList<>();
    /**
     * Position of the row whose delete was last requested. showDelete removes the row at this
     * position, so a second delete tapped before the first answer replaces the first position.
     */
    private int mDeleteIndex;
    @BindView(R.id.trView)
    public TwinklingRefreshLayout trView;

    /**
     * Page to request. It is reset to 1 on refresh or reload and goes up by one on each load-more.
     * It is public, so code outside this class can read it.
     */
    public int pageNo = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        isCheck=getIntent().getBooleanExtra("isCheck",false);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressAdapter(list);
        recyclerViewList.setAdapter(mAdapter);
        initListener();
        getP().getAddressList();
    }

    private void initListener() {

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isCheck){
                AddressBean addressData=(AddressBean)adapter.getItem(position);
                Intent intent=new Intent();
                intent.putExtra("addressData",addressData);
                // The caller reads the chosen address from the addressData extra. This screen uses
                // the same code 4321 as its own reload signal in onActivityResult.
                setResult(4321,intent);
                finish();
            }

        });

        mAdapter.addChildClickViewIds(R.id.tv_delete,R.id.ivEdit);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddressBean addressBean= (AddressBean) adapter.getItem(position);
            switch (view.getId()){
                case R.id.ivEdit:
                    // 我的收货地址
                    startActivityForResult(new Intent(this, AddAddressActivity.class).putExtra("edit",true).putExtra("address",list.get(position)),1234);
                    break;
                case R.id.tv_delete:
                    mDeleteIndex = position;
                    getP().deleteAddress(addressBean.getAddressId());
                    break;

            }
        });


        trView.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                // Clearing and notifying before the fetch empties the screen at once, and stops
                // the append in onDataSuccess from adding page-one rows a second time.
                list.clear();
                mAdapter.notifyDataSetChanged();
                getP().getAddressList();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNo += 1;
                getP().getAddressList();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_management;
    }

    @Override

    public AddressManagementActivityPresenter newP() {
        return new AddressManagementActivityPresenter();
    }


    @OnClick(R.id.rlView)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rlView) {
            startActivityForResult(new Intent(this, AddAddressActivity.class),1234);
        }
    }

    public void onDataSuccess(List<AddressBean> addressBeanList) {
        // Both indicators are stopped because this one callback answers both a refresh and a
        // load-more.
        trView.finishRefreshing();
        trView.finishLoadmore();
        list.addAll(addressBeanList);
        mAdapter.notifyDataSetChanged();
    }

    public void showDelete() {
        mAdapter.removeAt(mDeleteIndex);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen launched from here that returns 4321
        // causes a full reload from page one.
        if(resultCode==4321){
            list.clear();
            mAdapter.notifyDataSetChanged();
            pageNo = 1;
            getP().getAddressList();
        }
    }
}
