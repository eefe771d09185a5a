/*
 * Connects a HomeFragment to the views of its layout and undoes the links later. The constructor
 * looks up each id under the source view. Twelve views are assigned straight onto fragment fields.
 * Thirteen more are kept in this object's own fields, and each gets a click listener that calls
 * the fragment's clickMethod. unbind then nulls the fragment fields and detaches those listeners.
 * Construct once with the fragment and its inflated root, and call unbind at most once; a second
 * call throws.
 */
package com.veldavio.hungryenglish.page.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. It is null once unbind has run, and that null
   * is what marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * This view and the twelve like it below are held here rather than on the fragment. Their only
   * use is to let unbind find each view again and remove its listener.
   */
  private View homeNoticeView;

  private View iconText1View;

  private View iconText2View;

  private View iconText3View;

  private View iconText4View;

  private View iconText5View;

  private View iconText6View;

  private View iconText7View;

  private View iconText8View;

  private View tvEnglishView;

  private View tvVideoMoreView;

  private View qaMoreView;

  private View yasiMoreView;

  /**
   * Every lookup is a required one. The quoted description names the field or method it serves, so
   * a missing id fails at bind time and the error says which member needed it, instead of leaving
   * a null for the fragment to hit later.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each click-bound view in turn.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // Uses the untyped lookup, so liveLin is a plain View. Its id is _h_notice, which is a
    // different id from the home_notice view bound for clicks further down.
    target.liveLin = Utils.findRequiredView(source, R.id._h_notice, "field 'liveLin'");
    target.h_live_title1 = Utils.findRequiredViewAsType(source, R.id.h_live_title1, "field 'h_live_title1'", TextView.class);
    target.h_live_time1 = Utils.findRequiredViewAsType(source, R.id.h_live_time1, "field 'h_live_time1'", TextView.class);
    target.h_live_title2 = Utils.findRequiredViewAsType(source, R.id.h_live_title2, "field 'h_live_title2'", TextView.class);
    target.h_live_time2 = Utils.findRequiredViewAsType(source, R.id.h_live_time2, "field 'h_live_time2'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
    target.bannerLin = Utils.findRequiredViewAsType(source, R.id.home_banner_indicator, "field 'bannerLin'", LinearLayout.class);
    target.englishLin = Utils.findRequiredViewAsType(source, R.id.english_lin, "field 'englishLin'", LinearLayout.class);
    target.videoLin = Utils.findRequiredViewAsType(source, R.id.video_lin, "field 'videoLin'", LinearLayout.class);
    target.yufaLin = Utils.findRequiredViewAsType(source, R.id.yufa_lin, "field 'yufaLin'", LinearLayout.class);
    target.yasiLin = Utils.findRequiredViewAsType(source, R.id.yasi_lin, "field 'yasiLin'", LinearLayout.class);
    // A debouncing listener filters rapid repeat clicks before doClick runs, so a quick double tap
    // does not call clickMethod twice.
    view = Utils.findRequiredView(source, R.id.home_notice, "method 'clickMethod'");
    homeNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen views call the same clickMethod with themselves as the argument. The
        // fragment must tell them apart by the view it receives, for example by its id.
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_1, "method 'clickMethod'");
    iconText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_2, "method 'clickMethod'");
    iconText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_3, "method 'clickMethod'");
    iconText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_4, "method 'clickMethod'");
    iconText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_5, "method 'clickMethod'");
    iconText5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_6, "method 'clickMethod'");
    iconText6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_7, "method 'clickMethod'");
    iconText7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_text_8, "method 'clickMethod'");
    iconText8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_english, "method 'clickMethod'");
    tvEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_more, "method 'clickMethod'");
    tvVideoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_more, "method 'clickMethod'");
    qaMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yasi_more, "method 'clickMethod'");
    yasiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  /**
   * Reverses the constructor. The fragment fields are nulled first, then each click view loses its
   * listener and this object drops its own reference.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Running unbind twice ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even a call that stops partway blocks a repeat.
    this.target = null;

    // From here on the fragment holds no reference to these views. Fragment code that runs after
    // unbind must not read these fields.
    target.refreshLayout = null;
    target.liveLin = null;
    target.h_live_title1 = null;
    target.h_live_time1 = null;
    target.h_live_title2 = null;
    target.h_live_time2 = null;
    target.banner = null;
    target.bannerLin = null;
    target.englishLin = null;
    target.videoLin = null;
    target.yufaLin = null;
    target.yasiLin = null;

    // Each anonymous listener captures the fragment. Removing it keeps a view that outlives the
    // binding from holding the fragment.
    homeNoticeView.setOnClickListener(null);
    homeNoticeView = null;
    iconText1View.setOnClickListener(null);
    iconText1View = null;
    iconText2View.setOnClickListener(null);
    iconText2View = null;
    iconText3View.setOnClickListener(null);
    iconText3View = null;
    iconText4View.setOnClickListener(null);
    iconText4View = null;
    iconText5View.setOnClickListener(null);
    iconText5View = null;
    iconText6View.setOnClickListener(null);
    iconText6View = null;
    iconText7View.setOnClickListener(null);
    iconText7View = null;
    iconText8View.setOnClickListener(null);
    iconText8View = null;
    tvEnglishView.setOnClickListener(null);
    tvEnglishView = null;
    tvVideoMoreView.setOnClickListener(null);
    tvVideoMoreView = null;
    qaMoreView.setOnClickListener(null);
    qaMoreView = null;
    yasiMoreView.setOnClickListener(null);
    yasiMoreView = null;
  }
}
