/*
 * Builds the book list for the goods-to-be-received order details screen. initContentView keeps
 * the context, appends three fixed titles to orderList, then inflates one
 * item_my_orders_list_content row per distinct title into the given LinearLayout.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.view.activity.MyGoodsToBeReceivedOrderDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyGoodsToBeReceivedOrderDetailsActivityPresenter extends XPresent<MyGoodsToBeReceivedOrderDetailsActivity> {
    private Context mContext;
    private List<String> orderList = new ArrayList<>();

    public void initContentView(Context context, LinearLayout linearLayout){
        mContext = context;
        // Order matters: rows are inflated with mContext, so it is assigned first, and the list
        // must be filled before initItemOrder reads it.
        initOrderList();
        initItemOrder(linearLayout);
    }

    private void initOrderList(){
        orderList.add("李文手把手教你英文语法");
        orderList.add("李文手把手教你英文语法1");
        orderList.add("李文手把手教你英文语法2");
    }

    private void initItemOrder(LinearLayout linearLayout) {
        if (orderList.size() != 0) {
            // Grouping by title in a LinkedHashMap drops repeats but keeps first-seen order. For
            // example, [A, B, A] yields two rows, A then B.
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
                // Inflating with a null parent returns the row itself, which addView then attaches
                // to the container.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_my_orders_list_content, null);
                TextView textView = itemView.findViewById(R.id.tv_order_name);
                textView.setText(title);
                linearLayout.addView(itemView);
            }
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
