/*
 * Connects CommitServiceOrderActivity to its layout: the constructor looks up each view by id,
 * stores it in the activity's fields, and routes clicks on commit, reduce, add and the coupon row
 * to the activity's onClick. It keeps its own references to those four clickable views. unbind
 * uses them to detach the listeners after clearing each activity field and the target.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class CommitServiceOrderActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; it is null after unbind, which is how a second unbind call is
	 * detected.
	 */
	private CommitServiceOrderActivity target;

	public CommitServiceOrderActivity_ViewBinding(CommitServiceOrderActivity target) {
		// With no explicit root, views are searched under the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public CommitServiceOrderActivity_ViewBinding(CommitServiceOrderActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field when the id is missing from
		// the layout or the view has a different type.
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
		target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
		target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
		target.tvReducePrice = Utils.findRequiredViewAsType(source, R.id.tvReducePrice, "field 'tvReducePrice'", TextView.class);
		target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
		target.tvClassContent = Utils.findRequiredViewAsType(source, R.id.tvClassContent, "field 'tvClassContent'", TextView.class);
		target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tvCoupon, "field 'tvCoupon'", TextView.class);
		target.ivImg1 = Utils.findRequiredViewAsType(source, R.id.ivImg1, "field 'ivImg1'", ImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
		target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
		View view;
		// tvCommit is both a field and a click source, so it is looked up once and then cast for
		// the field.
		view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
		target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
		tvCommitView = view;
		// DebouncingOnClickListener drops further clicks until the main thread runs the re-enable
		// it posts, then forwards the clicked view to onClick so the activity can switch on its
		// id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		target.rlTime = Utils.findRequiredViewAsType(source, R.id.rlTime, "field 'rlTime'", RelativeLayout.class);
		target.tvSerTime = Utils.findRequiredViewAsType(source, R.id.tvSerTime, "field 'tvSerTime'", TextView.class);
		target.rlClass = Utils.findRequiredViewAsType(source, R.id.rlClass, "field 'rlClass'", RelativeLayout.class);
		// ivReduce, ivAdd and rlCoupon have no fields on the activity; only this binding holds
		// them, so their listeners can be removed later.
		view = Utils.findRequiredView(source, R.id.ivReduce, "method 'onClick'");
		ivReduceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onClick'");
		ivAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rlCoupon, "method 'onClick'");
		rlCouponView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CommitServiceOrderActivity target = this.target;
		// A second call throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvPrice = null;
		target.tvAllPrice = null;
		target.tvTotalPrice = null;
		target.tvReducePrice = null;
		target.tvClassName = null;
		target.tvClassContent = null;
		target.tvCoupon = null;
		target.ivImg1 = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvAddress = null;
		target.tvNumber = null;
		target.tvCommit = null;
		target.rlTime = null;
		target.tvSerTime = null;
		target.rlClass = null;

		// Listeners are removed so the views no longer hold references back to the activity.
		tvCommitView.setOnClickListener(null);
		tvCommitView = null;
		ivReduceView.setOnClickListener(null);
		ivReduceView = null;
		ivAddView.setOnClickListener(null);
		ivAddView = null;
		rlCouponView.setOnClickListener(null);
		rlCouponView = null;
	}
	private View tvCommitView;
	private View ivReduceView;
	private View ivAddView;
	private View rlCouponView;
}
