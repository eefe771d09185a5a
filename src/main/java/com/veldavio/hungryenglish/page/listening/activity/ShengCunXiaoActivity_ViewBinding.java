/*
 * Connects ShengCunXiaoActivity's fields and clicks to its layout using ButterKnife's helpers. The
 * constructor finds each required view by id in the source view, casts it to the field's type and
 * stores it on the activity. For every id listed in clickMethod's annotation, it also installs a
 * DebouncingOnClickListener that forwards the clicked view to clickMethod. Each click view is kept
 * in a field of its own so unbind can detach its listener; unbind also clears the activity's
 * fields and may run only once.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ShengCunXiaoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it stays non-null until unbind.
     */
    private ShengCunXiaoActivity target;

    /**
     * One field per clicked view, including views the activity has no field for, kept only so
     * unbind can remove their listeners.
     */
    private View view7f0a03b8;
    private View view7f0a03b1;
    private View view7f0a00a1;
    private View view7f0a03eb;
    private View view7f0a03bd;
    private View view7f0a03b6;
    private View view7f0a009f;
    private View view7f0a00ba;
    private View view7f0a04b5;
    private View view7f0a00a0;
    private View view7f0a009e;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this runs.
     */
    public ShengCunXiaoActivity_ViewBinding(ShengCunXiaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShengCunXiaoActivity_ViewBinding(final ShengCunXiaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // missing any of these views fails at bind time rather than later with a null field.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.smallTitle = Utils.findRequiredViewAsType(source, R.id.smallTitle, "field 'smallTitle'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.lis_progress, "field 'seekBar'", SeekBar.class);
        // lis_speed is both a field and a click target, so it is looked up once, cast for the
        // field and then given a listener.
        view = Utils.findRequiredView(source, R.id.lis_speed, "field 'lisSpeed' and method 'clickMethod'");
        target.lisSpeed = Utils.castView(view, R.id.lis_speed, "field 'lisSpeed'", TextView.class);
        view7f0a03b8 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled its
        // next posted message, so a quick double tap calls clickMethod once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lis_btn_play, "field 'lis_btn_play' and method 'clickMethod'");
        target.lis_btn_play = Utils.castView(view, R.id.lis_btn_play, "field 'lis_btn_play'", ImageView.class);
        view7f0a03b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        // ar_lin_fanyi2 is declared as a plain View, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.ar_lin_fanyi2, "field 'ar_lin_fanyi2' and method 'clickMethod'");
        target.ar_lin_fanyi2 = view;
        view7f0a00a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        target.lis_end_time = Utils.findRequiredViewAsType(source, R.id.lis_end_time, "field 'lis_end_time'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
        // The remaining ids have no activity field; each one is only found and wired to
        // clickMethod.
        view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
        view7f0a03eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.listen_err_page, "method 'clickMethod'");
        view7f0a03bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lis_menu, "method 'clickMethod'");
        view7f0a03b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ar_lin_daj, "method 'clickMethod'");
        view7f0a009f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bback, "method 'clickMethod'");
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.over, "method 'clickMethod'");
        view7f0a04b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ar_lin_fanyi, "method 'clickMethod'");
        view7f0a00a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ar_lin_cihui, "method 'clickMethod'");
        view7f0a009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
    }

    /**
     * Reverses the constructor: view fields on the activity are nulled and every listener set
     * above is removed, releasing the references that this binding and the views hold to the
     * activity.
     */
    @Override
    public void unbind() {
        ShengCunXiaoActivity target = this.target;
        // A second call finds target null and throws rather than touching fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.smallTitle = null;
        target.seekBar = null;
        target.lisSpeed = null;
        target.lis_btn_play = null;
        target.ar_lin_fanyi2 = null;
        target.lis_end_time = null;
        target.tvStartTime = null;

        // Each listener is cleared before its field is dropped, since the view can outlive this
        // binding and would otherwise keep calling the activity.
        view7f0a03b8.setOnClickListener(null);
        view7f0a03b8 = null;
        view7f0a03b1.setOnClickListener(null);
        view7f0a03b1 = null;
        view7f0a00a1.setOnClickListener(null);
        view7f0a00a1 = null;
        view7f0a03eb.setOnClickListener(null);
        view7f0a03eb = null;
        view7f0a03bd.setOnClickListener(null);
        view7f0a03bd = null;
        view7f0a03b6.setOnClickListener(null);
        view7f0a03b6 = null;
        view7f0a009f.setOnClickListener(null);
        view7f0a009f = null;
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a04b5.setOnClickListener(null);
        view7f0a04b5 = null;
        view7f0a00a0.setOnClickListener(null);
        view7f0a00a0 = null;
        view7f0a009e.setOnClickListener(null);
        view7f0a009e = null;
    }
}
