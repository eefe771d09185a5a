/*
 * Connects SentenceAnswerAnalysisFragment's annotated fields to views in its inflated layout and
 * routes taps on the previous, next and back buttons to its clickMethod. The constructor must run
 * after the layout exists, and unbind undoes the binding once.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SentenceAnswerAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the marker that bindings are already cleared.
     */
    private SentenceAnswerAnalysisFragment target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners.
     */
    private View view2131363105;
    private View view2131362940;
    private View view2131362795;

    public SentenceAnswerAnalysisFragment_ViewBinding(final SentenceAnswerAnalysisFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, so the
        // layout must contain every one of these ids.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.m_right_text, "field 'rightTv'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // pre_btn is both a bound field and a click source, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.pre_btn, "field 'preBtn' and method 'clickMethod'");
        target.preBtn = Utils.castView(view, R.id.pre_btn, "field 'preBtn'", TextView.class);
        view2131363105 = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not run
        // clickMethod twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'clickMethod'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
        view2131362940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        // The back button only gets a listener; the fragment keeps no field for it.
        view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
        view2131362795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SentenceAnswerAnalysisFragment target = this.target;
        // A second call throws instead of running again on a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.rightTv = null;
        target.viewPager = null;
        target.preBtn = null;
        target.nextBtn = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // fragment.
        view2131363105.setOnClickListener(null);
        view2131363105 = null;
        view2131362940.setOnClickListener(null);
        view2131362940 = null;
        view2131362795.setOnClickListener(null);
        view2131362795 = null;
    }
}
