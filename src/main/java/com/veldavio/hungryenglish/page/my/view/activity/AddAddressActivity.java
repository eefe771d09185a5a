/*
 * Collects a recipient name, phone number, region and street address and hands them to the
 * presenter to save. When the intent extra edit is true, the form is prefilled from the serialized
 * address extra and the save targets that address's id; otherwise the id sent is 0. The region
 * comes from a province-city-district picker. onSuccess closes the screen with result code 4321.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
import com.veldavio.hungryenglish.page.course.data.request.AddressReq;
import com.veldavio.hungryenglish.page.my.presenter.AddAddressActivityPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.PickerViewUtil;

public class AddAddressActivity extends BaseActivity2<AddAddressActivityPresenter> {

	@BindView(R.id.add_address_title)
	public TitleToolBar tvTitle;
	@BindView(R.id.edName)
	EditText edName;
	@BindView(R.id.edPhone)
	EditText edPhone;
	@BindView(R.id.edAddress)
	EditText edAddress;
	@BindView(R.id.tvAddress)
	TextView tvAddress;
	/**
	 * Null until a region is picked or loaded in edit mode; commit refuses to save while any of
	 * them is null.
	 */
	private String province, city, district;
	private AddressBean addressBean;
	private boolean edit;

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_address;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		edit = getIntent().getBooleanExtra("edit", false);
		if (edit) {
			tvTitle.setCenterTitle("编辑地址");
			// In edit mode the address extra is read without a check, and its region parts fill
			// the fields directly, so saving without reopening the picker keeps them.
			addressBean = (AddressBean) getIntent().getSerializableExtra("address");
			edName.setText(addressBean.getRecipientName());
			edPhone.setText(addressBean.getPhoneNumber());
			province = addressBean.getProvince();
			city = addressBean.getCity();
			district = addressBean.getDistrict();
			// Joined without separators here, while the picker callback joins them with spaces.
			tvAddress.setText(province + city + district);
			edAddress.setText(addressBean.getDetailAddress());
		}
	}

	@Override
	public AddAddressActivityPresenter newP() {
		return new AddAddressActivityPresenter();
	}

	@OnClick({R.id.rlCity, R.id.btCommit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btCommit:
				// Checks run in the order name, phone, street address, region, and only the first
				// failing one is reported.
				if (edName.getText().length() == 0) {
					ToastUitl.showShort("请输入姓名");
				} else if (edPhone.getText().length() == 0) {
					ToastUitl.showShort(getString(R.string.login_user_name_hint));
				} else if (edAddress.getText().length() == 0) {
					ToastUitl.showShort("请输入详细地址");
				} else if (province == null || city == null || district == null) {
					ToastUitl.showShort("请选择省市区");
				} else {
					AddressReq addressReq = new AddressReq();
					addressReq.setCity(city);
					addressReq.setDetailAddress(edAddress.getText().toString());
					addressReq.setDistrict(district);
					addressReq.setPhoneNumber(edPhone.getText().toString());
					addressReq.setProvince(province);
					addressReq.setRecipientName(edName.getText().toString());
					// A null addressBean means a new address and sends id 0.
					getP().addAddress(addressBean == null ? 0 : addressBean.getAddressId(), addressReq);
				}
				break;
			case R.id.rlCity:
				// Hides the keyboard before the picker opens.
				hideKeyBoards();
				PickerViewUtil.showSSPickerView(this, new PickerViewUtil.OnSSPickerViewClick() {
					@Override
					public void onClick(String province, String city) {

					}

					@Override
					public void onClick(String province) {

					}

					// Only the three-level callback stores a region; the one- and two-level
					// callbacks do nothing.
					@Override
					public void onClick(String province, String city, String area) {
						AddAddressActivity.this.province = province;
						AddAddressActivity.this.city = city;
						AddAddressActivity.this.district = area;
						tvAddress.setText(province + " " + city + " " + area);
					}
				});
				break;
		}
	}

	public void onSuccess() {
		// The calling screen receives result code 4321.
		setResult(4321);
		finish();
	}
}
