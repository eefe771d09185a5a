/*
 * Wires BBCYuanWenFragment's views and click handlers. The constructor looks up each required view
 * by ID and assigns it to the fragment's field. It also sets debouncing listeners so that tvCheck
 * calls showAnswer and tvReDo calls restart, and unbind reverses all of this.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class BBCYuanWenFragment_ViewBinding implements Unbinder{

	private BBCYuanWenFragment target;
	private View tvCheckClick;
	private View tvReDoClick;

	public BBCYuanWenFragment_ViewBinding(BBCYuanWenFragment target, View source) {
		this.target = target;
		target.yw_lin = Utils.findRequiredViewAsType(source, R.id.yw_lin, "field 'yw_lin'", LinearLayout.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
		target.clView = Utils.findRequiredView(source, R.id.clView, "field 'clView'");
		View view;
		target.tvCheck = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'showAnswer'");
		view = target.tvCheck;
		tvCheckClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.showAnswer();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvReDo, "method 'restart'");
		tvReDoClick = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.restart();
			}
		});
	}

	@Override
	public void unbind() {
		BBCYuanWenFragment target = this.target;
		// A second unbind fails here, because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.yw_lin = null;
		target.tvTime = null;
		target.clView = null;
		target.tvCheck = null;
		// Removing the listeners drops the click handlers, which hold a reference to the fragment.
		tvCheckClick.setOnClickListener(null);
		tvCheckClick = null;
		tvReDoClick.setOnClickListener(null);
		tvReDoClick = null;
	}
}
