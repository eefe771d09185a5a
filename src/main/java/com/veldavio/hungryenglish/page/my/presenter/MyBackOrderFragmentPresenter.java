/*
 * Sets up the back-order RecyclerView for MyBackOrderFragment from two fixed string lists. initRV
 * stores the context, fills orderNumberList and orderList, then builds the layout manager, divider
 * and adapter. Each row is an OrderHolder that shows one order number plus one sub-row per
 * distinct title from the shared orderList, so every order lists the same titles. Tapping a row
 * opens MyBackOrderDetailsActivity.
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
import com.veldavio.hungryenglish.page.my.view.activity.MyBackOrderDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.fragment.MyBackOrderFragment;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyBackOrderFragmentPresenter extends XPresent<MyBackOrderFragment> {
    private Context mContext;
    /**
     * Order numbers drive the adapter rows. orderList holds the titles that each row lists under
     * its number.
     */
    private List<String> orderNumberList = new ArrayList<>();
    private List<String> orderList = new ArrayList<>();

    private RecyclerAdapter<String> orderRecyclerAdapter;

    /**
     * Both init methods append, so a second call grows the lists, and the adapter then replaces
     * its data with the longer orderNumberList.
     */
    public void initRV(Context mContext, RecyclerView recyclerView) {
        this.mContext = mContext;
        initOrderNumberData();
        initLatePredictionData();
        initRvAdapter(recyclerView);
    }

    /**
     * 初始化测试用的数据
     */
    private void initOrderNumberData() {
        orderNumberList.add("订单号：12345678987654321");
        orderNumberList.add("订单号：12345678987654321");
        orderNumberList.add("订单号：12345678987654321");
    }

    private void initLatePredictionData() {
        orderList.add("李文手把手教你英文语法");
        orderList.add("李文手把手教你英文语法1");
        orderList.add("李文手把手教你英文语法2");
    }
    // 初始化Adapter
    private void initRvAdapter (RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        // The layout manager uses ContextUtil.getContext(), while the divider and the inflation
        // use the passed context.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        //添加分割线
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        // The divider is added only on the first setup, so repeated calls do not stack dividers.
        if (orderRecyclerAdapter == null){
            recyclerView.addItemDecoration(verticalDecoration);
        }
        if (orderRecyclerAdapter == null){
            // Every item inflates item_my_orders_list, whatever its type, and each root is wrapped
            // in an OrderHolder.
            orderRecyclerAdapter = new RecyclerAdapter<String>() {
                @Override
                public ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                    return new OrderHolder(root);
                }

                @Override
                public int getItemLayout(String bean, int type) {
                    return R.layout.item_my_orders_list;
                }
            };
            recyclerView.setAdapter(orderRecyclerAdapter);
            orderRecyclerAdapter.addAllData(orderNumberList);
        }else{
            //刷新adapter
            orderRecyclerAdapter.replace(orderNumberList);
        }

        // The listener is set on both the first-time and the refresh path. A click opens the
        // details screen without passing the tapped order.
        orderRecyclerAdapter.setAdapterListener(new RecyclerAdapter.AdapterListenerImpl<String>(){
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String s) {
                super.onItemClick(holder, s);

                mContext.startActivity(new Intent(mContext,MyBackOrderDetailsActivity.class));
            }
        });
    }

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
            // Holders are reused, so the old sub-rows are removed first; otherwise each rebind
            // would stack more titles.
            llContent.removeAllViews();
            initItemOrder();
        }

        private void initItemOrder() {
            if (orderList.size() != 0) {
                // Duplicate titles merge into one key in first-seen order, and only the keys
                // become sub-rows.
                Map<String, List<String>> map = new LinkedHashMap<>();
                for (String key : orderList) {
                    if (map.containsKey(key)) {
                        List<String> orderList = map.get(key);
                        orderList.add(key);
                    } else {
                        List<String> orderList = new ArrayList<>();
                        orderList.add(key);
                        map.put(key, orderList);
                    }
                }
                for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                    String title = entry.getKey();
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_orders_list_content, null);
                    TextView textView = itemView.findViewById(R.id.tv_order_name);
                    textView.setText(title);
                    List<String> orderList = entry.getValue();
                    llContent.addView(itemView);
                }
            } else {
                // With no titles, the sub-row container is hidden rather than left empty.
                llContent.setVisibility(View.GONE);
            }
        }
    }
}
