/*
 * Fills a pending-payment order details screen with one text row per distinct course title.
 * initContentView stores the context, adds fixed titles to orderList, then inflates a row for each
 * distinct title into the given LinearLayout, or hides that layout when the list is empty.
 * mContext must be set before inflation, which the call order inside initContentView ensures.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.view.activity.MyPendingPaymentOrdersDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyPendingPaymentOrdersDetailsActivityPresenter extends XPresent<MyPendingPaymentOrdersDetailsActivity> {
    private List<String> orderList=new ArrayList<>();
    private Context mContext;

    public void initContentView(Context context, LinearLayout llOrderContainer) {
        mContext=context;
        initOrderList();
        initItemOrder(llOrderContainer);
    }

    private void initOrderList() {
        orderList.add("张明手把手教你英文语法");
        orderList.add("张明手把手教你英文语法1");
        orderList.add("张明手把手教你英文语法2");

    }


    /**
     * Titles are grouped in a LinkedHashMap keyed by the title itself, so duplicates collapse into
     * one key. For example, "A", "B", "A" gives two rows, A then B.
     */
    private void initItemOrder(LinearLayout llContent) {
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
            // Rows follow the order of orderList.
            for (Map.Entry<String,List<String>> entry : maps.entrySet()) {
                String key = entry.getKey();
                // No parent is passed, so the row receives LinearLayout default parameters when
                // added.
                View containerView = LayoutInflater.from(mContext).inflate(R.layout.item_my_orders_list_content, null);
                TextView tv=containerView.findViewById(R.id.tv_order_name);
                tv.setText(key);
                llContent.addView(containerView);
            }

        }else {
            //暂无数据，隐藏该控件
            llContent.setVisibility(View.GONE);
        }

    }
}
