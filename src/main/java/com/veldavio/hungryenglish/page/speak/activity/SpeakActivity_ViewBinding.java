/*
 * Connects SpeakActivity's annotated fields and back-button handler to the views in its layout,
 * and undoes the connection in unbind. Construction looks up each view by id and fails if any view
 * is missing. unbind may run only once, and after it the activity's view fields are null.
 */
package com.veldavio.hungryenglish.page.speak.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SpeakActivity_ViewBinding implements Unbinder {

    private SpeakActivity target;

    private View mBackView;

    public SpeakActivity_ViewBinding(SpeakActivity target) {
        // When only the activity is given, lookups search the window's whole decor view.
        this(target,target.getWindow().getDecorView());
    }

    public SpeakActivity_ViewBinding(final SpeakActivity target, View source) {
        this.target = target;
        // The description strings name the field or method in the error raised when a view is
        // missing or has the wrong type.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        View view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
        // Kept so that unbind can detach the click listener later.
        mBackView = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a double
        // tap calls clickMethod once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickMethod(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SpeakActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.topView = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}
