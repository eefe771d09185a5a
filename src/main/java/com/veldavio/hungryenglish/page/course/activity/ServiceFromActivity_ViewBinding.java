/*
 * Connects a ServiceFromActivity to its layout by assigning four TextView fields of the activity
 * and giving eleven row and submit views a click listener that forwards the clicked view to the
 * activity's onClick. The activity tells these clicks apart by view id, since all eleven share one
 * handler. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set when it runs. unbind undoes all of this exactly once, and a
 * second call throws IllegalStateException.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ServiceFromActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private ServiceFromActivity target;

  /**
   * These click-target views are kept only by this object, not by the activity, so unbind can
   * still reach them to remove their listeners.
   */
  private View rlBirthdayView;
  private View rlGradView;
  private View rlEducationView;
  private View rlIntentCityView;
  private View tvSubmitView;
  private View rlJianliView;
  private View rlQianZhView;
  private View rlMingtiView;
  private View rlYanjiuView;
  private View rlTijiaoView;
  private View rlSchoolView;

  public ServiceFromActivity_ViewBinding(ServiceFromActivity target) {
    // Uses the whole window's view tree as the search root, so any id in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceFromActivity_ViewBinding(final ServiceFromActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error, so a layout change fails here at bind time
    // instead of as a null later.
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvGrad = Utils.findRequiredViewAsType(source, R.id.tvGrad, "field 'tvGrad'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.tvIntentCity = Utils.findRequiredViewAsType(source, R.id.tvIntentCity, "field 'tvIntentCity'", TextView.class);
    // Only the listener is bound for these ids; the view is not stored on the activity, so the
    // activity cannot read these rows as fields.
    view = Utils.findRequiredView(source, R.id.rlBirthday, "method 'onClick'");
    rlBirthdayView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on a
    // row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGrad, "method 'onClick'");
    rlGradView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEducation, "method 'onClick'");
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIntentCity, "method 'onClick'");
    rlIntentCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit view uses the same onClick as the rows; the activity must branch on R.id.tvSubmit
    // to treat it differently.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlJianli, "method 'onClick'");
    rlJianliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQianZh, "method 'onClick'");
    rlQianZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMingti, "method 'onClick'");
    rlMingtiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYanjiu, "method 'onClick'");
    rlYanjiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTijiao, "method 'onClick'");
    rlTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlSchool is bound last; its order among the rows has no effect, because each listener is
    // independent.
    view = Utils.findRequiredView(source, R.id.rlSchool, "method 'onClick'");
    rlSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's bound fields are null and must not be
   * used.
   */
  @Override
  public void unbind() {
    ServiceFromActivity target = this.target;
    // Guard against double unbinding: target was cleared by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, a retry reports the
    // bindings as already cleared.
    this.target = null;

    target.tvBirthday = null;
    target.tvGrad = null;
    target.tvEducation = null;
    target.tvIntentCity = null;

    // Removing each listener before dropping the reference stops a later click from calling
    // onClick on an unbound activity.
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    rlGradView.setOnClickListener(null);
    rlGradView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlIntentCityView.setOnClickListener(null);
    rlIntentCityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlJianliView.setOnClickListener(null);
    rlJianliView = null;
    rlQianZhView.setOnClickListener(null);
    rlQianZhView = null;
    rlMingtiView.setOnClickListener(null);
    rlMingtiView = null;
    rlYanjiuView.setOnClickListener(null);
    rlYanjiuView = null;
    rlTijiaoView.setOnClickListener(null);
    rlTijiaoView = null;
    rlSchoolView.setOnClickListener(null);
    rlSchoolView = null;
  }
}
