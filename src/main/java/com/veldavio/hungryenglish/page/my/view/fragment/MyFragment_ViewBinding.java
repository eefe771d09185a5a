/*
 * Connects MyFragment's annotated fields to views in its inflated layout and routes clicks to
 * onViewClicked. The constructor looks up each required view, casts it where the field has a
 * concrete type, and for clickable ids installs a debouncing listener that forwards the view. Each
 * clickable view is also kept in a field of its own, so unbind can detach the listeners after
 * clearing the fragment's references. unbind may run once per binding: a second call throws.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled and whose onViewClicked receives clicks; set to null by
     * unbind as a marker that the binding is cleared.
     */
    private MyFragment target;

    /**
     * Each of these holds one view that got a click listener, so unbind can remove it without
     * looking the view up again.
     */
    private View view7f0901b0;
    private View view7f090623;
    private View view7f0901ad;
    private View view7f09091e;
    private View view7f090919;
    private View view7f09091f;
    private View view7f090924;
    private View view7f090922;
    private View view7f090916;
    private View view7f090920;
    private View view7f090917;
    private View view7f090923;
    private View view7f090918;
    private View view7f09091a;
    private View view7f090925;
    private View view7f09033e;
    private View view7f09091b;

    /**
     * source is the root of the fragment's layout. Each findRequired call throws if the id is
     * absent or has the wrong type, and its description string names the field or method in that
     * error.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
        target.mTvMyLearnDuration = Utils.findRequiredViewAsType(source, R.id.tv_my_learn_duration, "field 'mTvMyLearnDuration'", TextView.class);
        // One view serves both as the today-duration field and as a click target, so it is found
        // once, cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.my_learn_duration_today, "field 'mTvLearnDurationToday' and method 'onViewClicked'");
        target.mTvLearnDurationToday = Utils.castView(view, R.id.my_learn_duration_today, "field 'mTvLearnDurationToday'", TextView.class);
        view7f090623 = view;
        // The debouncing listener drops a click that arrives before the previous accepted click's
        // re-enable has run, which stops a double tap from opening a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvExamValue = Utils.findRequiredViewAsType(source, R.id.tv_exam_value, "field 'mTvExamValue'", TextView.class);
        target.mTvLastValue = Utils.findRequiredViewAsType(source, R.id.tv_last_value, "field 'mTvLastValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
        target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        view7f0901b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.sendWordContent = Utils.findRequiredViewAsType(source, R.id.tv_punch_in_key, "field 'sendWordContent'", TextView.class);
        // ibt_clock_in_center is declared as a plain View in MyFragment, so it is assigned without
        // a cast.
        view = Utils.findRequiredView(source, R.id.ibt_clock_in_center, "field 'ibt_clock_in_center' and method 'onViewClicked'");
        target.ibt_clock_in_center = view;
        view7f0901ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_my_num = Utils.findRequiredViewAsType(source, R.id.tv_my_num, "field 'tv_my_num'", TextView.class);
        // From here on, the ids are only click targets, with no matching field in MyFragment.
        view = Utils.findRequiredView(source, R.id.ibt_set, "method 'onViewClicked'");
        view7f09091e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_learn_suggestion, "method 'onViewClicked'");
        view7f090919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_course, "method 'onViewClicked'");
        view7f09091f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_message, "method 'onViewClicked'");
        view7f090924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_service, "method 'onViewClicked'");
        view7f090922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_orders, "method 'onViewClicked'");
        view7f090916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_address_management, "method 'onViewClicked'");
        view7f090920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_new_words_notebook, "method 'onViewClicked'");
        view7f090917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'onViewClicked'");
        view7f090923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_pigai, "method 'onViewClicked'");
        view7f090918 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onViewClicked'");
        view7f09091a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_customer_service, "method 'onViewClicked'");
        view7f090925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_suggestions_box, "method 'onViewClicked'");
        view7f09033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_my_learn_duration_today is a different id from my_learn_duration_today bound above,
        // and onViewClicked sends both to the learning-record screen.
        view = Utils.findRequiredView(source, R.id.tv_my_learn_duration_today, "method 'onViewClicked'");
        view7f09091b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches every listener; the clickable views are still
     * live, so a null stored field would fail here.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the rest of the work, so any later call reaches the exception
        // above.
        this.target = null;

        target.mScrollView = null;
        target.mTvMyLearnDuration = null;
        target.mTvLearnDurationToday = null;
        target.mTvExamValue = null;
        target.mTvLastValue = null;
        target.mIvHead = null;
        target.mTvUserName = null;
        target.sendWordContent = null;
        target.ibt_clock_in_center = null;
        target.tv_my_num = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        view7f090623.setOnClickListener(null);
        view7f090623 = null;
        view7f0901b0.setOnClickListener(null);
        view7f0901b0 = null;
        view7f0901ad.setOnClickListener(null);
        view7f0901ad = null;
        view7f09091e.setOnClickListener(null);
        view7f09091e = null;
        view7f090919.setOnClickListener(null);
        view7f090919 = null;
        view7f09091f.setOnClickListener(null);
        view7f09091f = null;
        view7f090924.setOnClickListener(null);
        view7f090924 = null;
        view7f090922.setOnClickListener(null);
        view7f090922 = null;
        view7f090916.setOnClickListener(null);
        view7f090916 = null;
        view7f090920.setOnClickListener(null);
        view7f090920 = null;
        view7f090917.setOnClickListener(null);
        view7f090917 = null;
        view7f090923.setOnClickListener(null);
        view7f090923 = null;
        view7f090918.setOnClickListener(null);
        view7f090918 = null;
        view7f09091a.setOnClickListener(null);
        view7f09091a = null;
        view7f090925.setOnClickListener(null);
        view7f090925 = null;
        view7f09033e.setOnClickListener(null);
        view7f09033e = null;
        view7f09091b.setOnClickListener(null);
        view7f09091b = null;
    }
}
