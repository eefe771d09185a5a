/*
 * Builds the list of paid items on the submit-order screen. initContentView stores the context,
 * adds three fixed course titles to orderList, and then adds one inflated row per distinct title
 * to the given LinearLayout. If orderList is empty, the layout is hidden instead. The context must
 * be stored before initItemOrder runs, because the inflation step reads it.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.view.activity.SubmitOrderActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * - SubmitOrderActivity 的控制器
 */

public class SubmitOrderActivityPresenter extends XPresent<SubmitOrderActivity> {

    private Context mContext;
    private List<String> orderList = new ArrayList<>();

    /**
     * 初始化内容视图
     */
    public void initContentView(Context mContext, LinearLayout ll_item_order) {
        // Must be set before initItemOrder, because LayoutInflater.from(mContext) there needs it.
        this.mContext = mContext;
        // orderList is a field, so each further call appends the three titles again. The map
        // merges them by key, but a new set of rows is still added to the layout.
        initOrderList();
        initItemOrder(ll_item_order);
    }

    /**
     * 初始化订单列表 测试
     */
    private void initOrderList() {
        orderList.add("王小明手把手教你英文语法");
        orderList.add("王小明手把手教你英文语法1");
        orderList.add("王小明手把手教你英文语法2");

    }

    /**
     * 初始化付费项目
     */
    private void initItemOrder(LinearLayout ll_item_order) {
        if (orderList.size() != 0) {
            //建立map
            Map<String, List<String>> stringIntegerMap = new LinkedHashMap<>();
            // Groups equal titles while keeping first-seen order, since it is a LinkedHashMap. For
            // example, ["A","B","A"] gives A→[A,A] and B→[B], so two rows are built.
            for (String orderStr : orderList) {
                if (stringIntegerMap.containsKey(orderStr)) {
                    stringIntegerMap.get(orderStr).add(orderStr);
                } else {
                    List<String> orderStringList = new ArrayList<>();
                    orderStringList.add(orderStr);
                    stringIntegerMap.put(orderStr, orderStringList);
                }
            }

            //遍历map
            for (Map.Entry<String, List<String>> entry : stringIntegerMap.entrySet()) {
                String key = entry.getKey();
                View childView = LayoutInflater
                        .from(mContext)
                        .inflate(R.layout.item_my_orders_list_content, null);
                TextView tv_order_name = childView.findViewById(R.id.tv_order_name);

                tv_order_name.setText(key);
                ll_item_order.addView(childView);
            }
        } else {
            // With no items, the whole container is removed from layout rather than left blank.
            ll_item_order.setVisibility(View.GONE);
        }
    }

}
