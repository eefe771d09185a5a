/*
 * Connects MyCourseActivity's annotated fields and click handler to the views of its layout, and
 * later releases them. The constructor finds each id in the source view, assigns the matching
 * target field, and gives each clickable id a listener that forwards to target.onClick. unbind
 * nulls those fields and removes the listeners. Construction needs the layout already set, since
 * each lookup is required and throws when the id is missing.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class MyCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private MyCourseActivity target;

  /**
   * Each clickable view is kept here, including those with no field on the target, so unbind can
   * remove its listener.
   */
  private View tvYear;

  private View tvEntry;

  private View tvWorkMore;

  private View tvVideoMore;

  private View tvDocumentMore;

  private View tvDownloadMore;

  private View ibtScrollSwitch;

  private View ivCopy;

  private View ivLastMouth;

  private View ivNextMouth;

  private View tvNoteMore;

  private View tvQuestionMore;

  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Binds against the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleToolBar.class);
    target.noteRecy = Utils.findRequiredViewAsType(source, R.id.noteRecy, "field 'noteRecy'", RecyclerView.class);
    target.dyView = Utils.findRequiredViewAsType(source, R.id.dyView, "field 'dyView'", RecyclerView.class);
    target.dpView = Utils.findRequiredViewAsType(source, R.id.dpView, "field 'dpView'", RecyclerView.class);
    target.rvView1 = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView1'", RecyclerView.class);
    target.rvView2 = Utils.findRequiredViewAsType(source, R.id.rvVideo, "field 'rvView2'", RecyclerView.class);
    target.rvView3 = Utils.findRequiredViewAsType(source, R.id.rvView1, "field 'rvView3'", RecyclerView.class);
    target.rvView4 = Utils.findRequiredViewAsType(source, R.id.rvDownload, "field 'rvView4'", RecyclerView.class);
    target.rvView5 = Utils.findRequiredViewAsType(source, R.id.rvQuestion, "field 'rvView5'", RecyclerView.class);
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.note_lin = Utils.findRequiredViewAsType(source, R.id.note_lin, "field 'note_lin'", LinearLayout.class);
    // tvYear is both a field and a click source, so it is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvYear, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tvYear, "field 'tvYear'", TextView.class);
    tvYear = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // then forwards the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvEntry is bound the same way as tvYear, as both field and click source.
    view = Utils.findRequiredView(source, R.id.tvEntry, "field 'tvEntry' and method 'onClick'");
    target.tvEntry = Utils.castView(view, R.id.tvEntry, "field 'tvEntry'", TextView.class);
    tvEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myNum = Utils.findRequiredViewAsType(source, R.id.myNum, "field 'myNum'", TextView.class);
    target.zhiboTv = Utils.findRequiredViewAsType(source, R.id.zhiboTv, "field 'zhiboTv'", TextView.class);
    // From here on most views are click sources only: no target field, just the listener and the
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvWorkMore, "method 'onClick'");
    tvWorkMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideoMore, "method 'onClick'");
    tvVideoMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDocumentMore, "method 'onClick'");
    tvDocumentMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownloadMore, "method 'onClick'");
    tvDownloadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibt_scroll_switch, "method 'onClick'");
    ibtScrollSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCopy forwards to onClick like the rest; the switch there decides what, if anything, it
    // does.
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'onClick'");
    ivCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLastMouth, "method 'onClick'");
    ivLastMouth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNextMouth, "method 'onClick'");
    ivNextMouth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoteMore, "method 'onClick'");
    tvNoteMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQuestionMore, "method 'onClick'");
    tvQuestionMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // Guards against a second unbind; dropping the target reference afterwards lets the activity
    // be collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are nulled so the activity holds no views after unbinding.
    target.tvTitle = null;
    target.noteRecy = null;
    target.dyView = null;
    target.dpView = null;
    target.rvView1 = null;
    target.rvView2 = null;
    target.rvView3 = null;
    target.rvView4 = null;
    target.rvView5 = null;
    target.calendarLayout = null;
    target.calendarView = null;
    target.note_lin = null;
    target.tvYear = null;
    target.tvEntry = null;
    target.myNum = null;
    target.zhiboTv = null;

    // Each listener is removed before its reference is dropped, so no view keeps a path back to
    // the target.
    tvYear.setOnClickListener(null);
    tvYear = null;
    tvEntry.setOnClickListener(null);
    tvEntry = null;
    tvWorkMore.setOnClickListener(null);
    tvWorkMore = null;
    tvVideoMore.setOnClickListener(null);
    tvVideoMore = null;
    tvDocumentMore.setOnClickListener(null);
    tvDocumentMore = null;
    tvDownloadMore.setOnClickListener(null);
    tvDownloadMore = null;
    ibtScrollSwitch.setOnClickListener(null);
    ibtScrollSwitch = null;
    ivCopy.setOnClickListener(null);
    ivCopy = null;
    ivLastMouth.setOnClickListener(null);
    ivLastMouth = null;
    ivNextMouth.setOnClickListener(null);
    ivNextMouth = null;
    tvNoteMore.setOnClickListener(null);
    tvNoteMore = null;
    tvQuestionMore.setOnClickListener(null);
    tvQuestionMore = null;
  }
}
