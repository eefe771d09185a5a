/*
 * Shows the pending-payment orders in a vertical RecyclerView, filled from two in-memory lists of
 * fixed sample strings. initRV must run first, because it sets mContext, which the holders use to
 * inflate rows and start activities. Each order number becomes one row. Each row also shows the
 * distinct names from the shared orderList in a nested LinearLayout. Tapping a row opens the
 * details activity.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.adapter.RecyclerAdapter;
import com.veldavio.hungryenglish.page.my.view.activity.MyPendingPaymentOrdersDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.fragment.MyPendingPaymentOrdersFragment;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyPendingPaymentOrdersFragmentPresenter extends XPresent<MyPendingPaymentOrdersFragment> {

    /**
     * Shared by every OrderHolder, so each row shows the same course names whatever its order
     * number.
     */
    private List<String> orderList=new ArrayList<>();
    private List<String> orderNumberList=new ArrayList<>();
    private Context mContext;
    private RecyclerAdapter<String> orderRecyclerAdapter;

    public void initRV(Context mContext, RecyclerView recyclerViewd){
        this.mContext=mContext;
        // These init methods append rather than reset, so a second initRV call leaves six entries
        // in each list.
        initOrderNumberData();
        initLatePredictionData();
        initRvAdapter(recyclerViewd);
    }

    private void initOrderNumberData() {
        orderNumberList.add("订单号：12345678987654321");
        orderNumberList.add("订单号：12345678987654321");
        orderNumberList.add("订单号：12345678987654321");
    }

    private void initLatePredictionData() {
        orderList.add("李明手把手教你英文语法");
        orderList.add("李明手把手教你英文语法1");
        orderList.add("李明手把手教你英文语法2");
    }

    private void initRvAdapter(RecyclerView recyclerViewd) {
        recyclerViewd.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewd.setLayoutManager(linearLayoutManager);
        // The divider is added only while no adapter exists, so later calls don't stack a second
        // divider.
        if (orderRecyclerAdapter == null) {
            recyclerViewd.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        // The first call creates and attaches the adapter and loads orderNumberList into it. Later
        // calls swap in the current list on the existing adapter.
        if (orderRecyclerAdapter == null) {
            orderRecyclerAdapter = new RecyclerAdapter<String>() {
                @Override
                public ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                    return new OrderHolder(root);
                }
                @Override
                public int getItemLayout(String data, int position) {
                    return R.layout.item_my_orders_list;
                }
            };
            recyclerViewd.setAdapter(orderRecyclerAdapter);
            orderRecyclerAdapter.addAllData(orderNumberList);
        } else {
            orderRecyclerAdapter.replace(orderNumberList);
        }
        // Each initRV call hands the adapter a new listener. The started activity gets no extras.
        orderRecyclerAdapter.setAdapterListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                super.onItemClick(holder, data);
                //点击订单查看详情
                mContext.startActivity(new Intent(mContext, MyPendingPaymentOrdersDetailsActivity.class));
            }
        });
    }

    /**
     * Inner rather than static, so the holder can read the presenter's orderList and mContext.
     */
    class OrderHolder extends RecyclerAdapter.ViewHolder<String> {
        @BindView(R.id.item_tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.ll_content)
        LinearLayout llContent;
        public OrderHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void onBind(String orderNumber) {
            tvOrderNumber.setText(orderNumber);
            initItemOrder();
        }
        private void initItemOrder() {
            // With no names the content area is collapsed to GONE.
            if(orderList.size()==0){
                llContent.setVisibility(View.GONE);
            }else{
                //数据分类
                Map<String, List<String>> map=new LinkedHashMap<>();
                // Groups equal names. For ["A","B","A"] this gives A→[A,A] and B→[B]. Only keys
                // are shown, so a repeated name appears once, in orderList order.
                for (String s : orderList) {
                    List<String> list;
                    if(map.containsKey(s)){
                        list=map.get(s);
                        list.add(s);
                    }else{
                        list=new ArrayList<>();
                        list.add(s);
                        map.put(s,list);
                    }
                }
                // 复用的条目先清掉上次绑定时添加的内容
                llContent.removeAllViews();
                //分好类的数据遍历显示
                Set<Map.Entry<String, List<String>>> entries = map.entrySet();
                for (Map.Entry<String, List<String>> entry : entries) {
                    String key = entry.getKey();
                    // Inflated with no parent, then attached to llContent two lines below.
                    View itemView=LayoutInflater.from(mContext).inflate(R.layout.item_my_orders_list_content, null);
                    TextView tvOrderName=itemView.findViewById(R.id.tv_order_name);
                    tvOrderName.setText(key);
                    List<String> list = entry.getValue();
                    llContent.addView(itemView);
                }
            }
        }
    }
}
