/*
 * Connects BookDetailActivity's fields and click handling to its layout. The constructor looks
 * each id up under a source view, casts it to the field's type, stores it on the activity, and
 * wires eight views to forward their clicks to target.onClick. If an id is missing or the view has
 * the wrong type, binding fails with an exception naming the field or method. Each clickable view
 * is also kept here so unbind can detach its listener; unbind then clears the activity's fields
 * and may only be called once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private BookDetailActivity target;

  /**
   * Held only so unbind can remove the listeners; the last four of these views have no matching
   * activity field.
   */
  private View tvIntroView;
  private View tvChapterView;
  private View tvIntro1View;
  private View tvChapter1View;
  private View tvBuyView;
  private View tvAddCartView;
  private View tvKefuView;
  private View tvTocartView;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    // Binds against the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure reports if the id is absent, so it names both the
    // field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.tvIntro, "field 'tvIntro' and method 'onClick'");
    target.tvIntro = Utils.castView(view, R.id.tvIntro, "field 'tvIntro'", TextView.class);
    tvIntroView = view;
    // DebouncingOnClickListener drops clicks that arrive before the next frame after a handled
    // click, across all such listeners, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChapter, "field 'tvChapter' and method 'onClick'");
    target.tvChapter = Utils.castView(view, R.id.tvChapter, "field 'tvChapter'", TextView.class);
    tvChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvIntro1, "field 'tvIntro1' and method 'onClick'");
    target.tvIntro1 = Utils.castView(view, R.id.tvIntro1, "field 'tvIntro1'", TextView.class);
    tvIntro1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChapter1, "field 'tvChapter1' and method 'onClick'");
    target.tvChapter1 = Utils.castView(view, R.id.tvChapter1, "field 'tvChapter1'", TextView.class);
    tvChapter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one step.
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vpView, "field 'vpView'", ViewPager.class);
    target.nesView = Utils.findRequiredViewAsType(source, R.id.nesView, "field 'nesView'", NestedScrollView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    // These four are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tvBuy, "method 'onClick'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddCart, "method 'onClick'");
    tvAddCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvKefu, "method 'onClick'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTocart, "method 'onClick'");
    tvTocartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields sees null.
    target.tvIntro = null;
    target.tvChapter = null;
    target.tvIntro1 = null;
    target.tvChapter1 = null;
    target.vpView = null;
    target.nesView = null;
    target.llView = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvSend = null;
    target.ivImage = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    tvIntroView.setOnClickListener(null);
    tvIntroView = null;
    tvChapterView.setOnClickListener(null);
    tvChapterView = null;
    tvIntro1View.setOnClickListener(null);
    tvIntro1View = null;
    tvChapter1View.setOnClickListener(null);
    tvChapter1View = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
    tvTocartView.setOnClickListener(null);
    tvTocartView = null;
  }
}
