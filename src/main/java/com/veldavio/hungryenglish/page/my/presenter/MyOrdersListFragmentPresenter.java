/*
 * Shows a vertical list of orders from fixed in-memory data and opens the completed-order details
 * screen when a row is clicked. initRV saves the context, fills orderNumberList with one string
 * per row and orderList with titles, then sets up or refreshes the adapter. Each bound row
 * displays its order-number string and rebuilds its content lines from the shared orderList, so
 * all rows show the same titles. Both the holder and the click listener use mContext, which only
 * initRV sets.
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
import com.veldavio.hungryenglish.page.my.view.activity.MyOrdersDetailsCompletedActivity;
import com.veldavio.hungryenglish.page.my.view.fragment.MyOrdersListFragment;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyOrdersListFragmentPresenter extends XPresent<MyOrdersListFragment> {
    /**
     * Null until the first initRV call, and it doubles as the marker that the divider and adapter
     * are already attached.
     */
    private RecyclerAdapter<String> orderRecyclerAdapter;
    /**
     * Shared by all holders, which rebuild their content lines from it on every bind.
     */
    private List<String> orderList=new ArrayList<>();
    /**
     * The adapter's data, with one string per row.
     */
    private List<String> orderNumberList=new ArrayList<>();
    private Context mContext;
    /**
     * Order matters here: both lists must be filled before initRvAdapter hands orderNumberList to
     * the adapter.
     */
    public void initRV(Context context, RecyclerView recyclerView) {
        mContext=context;
        initOrderNumberData();
        initLatePredictionData();
        initRvAdapter(recyclerView);
    }


    /**
     * 模拟获取到的订单号
     */
    private void initOrderNumberData() {
        orderNumberList.add("订单号：12345678987654321");
        orderNumberList.add("订单号：12345678987654321");
        orderNumberList.add("订单号：12345678987654321");
    }


    /**
     * 模拟获取到的订单
     */
    private void initLatePredictionData() {
        orderList.add("张明手把手教你英文语法");
        orderList.add("张明手把手教你英文语法1");
        orderList.add("张明手把手教你英文语法2");
    }


    /**
     * 初始化适配器
     */
    private void initRvAdapter(RecyclerView recyclerView){
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm=new LinearLayoutManager(ContextUtil.getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Tying the divider to a missing adapter keeps a repeated call from drawing a second
        // divider.
        if (orderRecyclerAdapter == null) {
            recyclerView.addItemDecoration( new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }

        if (orderRecyclerAdapter == null) {
            orderRecyclerAdapter=new RecyclerAdapter<String>() {
                @Override
                public int getItemLayout(String item, int type) {
                    return R.layout.item_my_orders_list;
                }

                @Override
                public ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                    return new OrderHolder(root);
                }
            };
            recyclerView.setAdapter(orderRecyclerAdapter);
            orderRecyclerAdapter.addAllData(orderNumberList);
        } else {
            // A repeat call reuses the adapter and passes the list to replace.
            orderRecyclerAdapter.replace(orderNumberList);
        }

        orderRecyclerAdapter.setAdapterListener(new RecyclerAdapter.AdapterListenerImpl<String>(){

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String day) {
                super.onItemClick(holder, day);
                // Every row opens MyOrdersDetailsCompletedActivity through the stored context, and
                // the Intent has no extras.
                mContext.startActivity(new Intent(mContext, MyOrdersDetailsCompletedActivity.class));

            }
        });

    }

    /**
     * An inner class, so it can use the enclosing presenter's orderList and mContext. The
     * annotated fields are assigned by the matching binding class.
     */
    class OrderHolder extends  RecyclerAdapter.ViewHolder<String>{
        @BindView(R.id.item_tv_order_number)
        TextView tvOrderNumber;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public OrderHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(String data) {
            tvOrderNumber.setText(data);
            initItemOrder();
        }
        /**
         * Builds one content row per distinct title in orderList; equal titles share one key and
         * one row. For three distinct titles this adds three rows, in list order. An empty list
         * hides llContent.
         */
        private void initItemOrder() {
            // A recycled holder still carries the rows from its previous position, so they are
            // removed before rebuilding. Without this, rows would pile up on each bind.
            llContent.removeAllViews();
            if (orderList.size()!=0){
                Map<String, List<String>> maps =  new LinkedHashMap<String,List<String>>();
                for(String key:orderList){
                    if(maps.containsKey(key)){
                        List<String> value =  maps.get(key);
                        value.add(key);
                    }else{
                        List<String> value = new ArrayList<String>();
                        value.add(key);
                        maps.put(key, value);
                    }
                }
                for (Map.Entry<String,List<String>> entry : maps.entrySet()) {
                    String key = entry.getKey();
                    // Passing no parent discards the row layout's root parameters, and llContent
                    // applies its default ones on addView.
                    View containerView = LayoutInflater.from(mContext).inflate(R.layout.item_my_orders_list_content, null);
                    TextView tv=containerView.findViewById(R.id.tv_order_name);
                    tv.setText(key);
                    List<String> values = entry.getValue();
                    llContent.addView(containerView);
                }

            }else {
                //暂无数据，隐藏该控件
                llContent.setVisibility(View.GONE);
            }

        }
    }




}
