/*
 * Wires DaYiFragment's message list and refresh layout by ID. It also sets a debouncing click
 * listener on start_record that calls click. unbind clears those fields and the listener and
 * throws if it is run twice.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class DaYiFragment_ViewBinding implements Unbinder{

	private DaYiFragment target;
	private View startRecordClick;

	public DaYiFragment_ViewBinding(DaYiFragment target, View source) {
		this.target = target;
		target.mRvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'mRvMessage'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
		View view;
		view = Utils.findRequiredView(source, R.id.start_record, "method 'click'");
		startRecordClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click();
			}
		});
	}

	@Override
	public void unbind() {
		DaYiFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// target is set to null first, so a repeated unbind hits the check above.
		this.target = null;

		target.mRvMessage = null;
		target.refreshLayout = null;

		startRecordClick.setOnClickListener(null);
		startRecordClick = null;
	}
}
