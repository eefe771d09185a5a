/*
 * Binds the address form's three input fields, its address label and its title toolbar into the
 * activity, and sends clicks on the commit button and the city row to the activity's one onClick
 * handler. The constructor must run after the activity's content view is set, because each lookup
 * fails with an error naming the field when its view is missing. unbind undoes all of this once
 * and throws if it is called again.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept only so unbind can remove the click listener from the commit button.
   */
  private View view7f0a00ca;

  private View view7f0a05a4;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.add_address_title, "field 'tvTitle'", TitleToolBar.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "method 'onClick'");
    view7f0a00ca = view;
    // The debouncing listener drops clicks that arrive before the previous click has finished
    // dispatching, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCity, "method 'onClick'");
    view7f0a05a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edPhone = null;
    target.edAddress = null;
    target.tvAddress = null;
    target.tvTitle = null;

    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f0a05a4.setOnClickListener(null);
    view7f0a05a4 = null;
  }
}
