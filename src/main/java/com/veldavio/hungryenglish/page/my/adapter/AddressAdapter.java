/*
 * Binds each AddressBean to one item_address_management row that shows the recipient, the phone
 * number and a single combined address line.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.AddressBean;

import java.util.List;

/**
 * 收货地址
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_address_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The address line joins province, city, district and detail with one space each, so "P",
        // "C", "D" and "No. 1" become "P C D No. 1".
        helper
                .setText(R.id.tv_user_name, item.getRecipientName())
                .setText(R.id.tv_user_tel, item.getPhoneNumber())
                .setText(R.id.tv_user_address, item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getDetailAddress());
    }
}
