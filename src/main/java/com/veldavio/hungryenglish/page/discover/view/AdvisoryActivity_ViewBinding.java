/*
 * Looks up the views of AdvisoryActivity's layout, stores them in the activity's fields, and sends
 * clicks from eight of those views to the activity's single onViewClicked method. The constructor
 * has to run after the layout is in the window, because each required lookup fails if its id is
 * missing. unbind undoes all of this once, clearing the activity's fields and detaching every
 * listener this binding set.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class AdvisoryActivity_ViewBinding implements Unbinder{
   private AdvisoryActivity target;

   /**
    * Each holder keeps a view that got a click listener, so unbind can detach it later; views with
    * only a field binding, such as the edit texts, need no holder.
    */
   private View tvAreaView;
   private View tvDegreeView;
   private View tvTimeView;
   private View btnNoView;
   private View btnYesView;
   private View tvResultView;
   private View tvAdvisoryView;
   private View tvSendView;

   /**
    * Searches from the window's decor view, so the activity's content view must already be set
    * when this runs.
    */
   public AdvisoryActivity_ViewBinding(AdvisoryActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * The steps run in layout-id order, one id at a time; the first missing or wrongly typed view
    * throws and stops the rest of the binding.
    */
   public AdvisoryActivity_ViewBinding(final AdvisoryActivity target, View source) {
      this.target = target;

      target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleToolBar.class);
      // findRequiredView throws if tv_area is missing from the hierarchy, and the description
      // string names the field and method in that error; castView then checks that the view really
      // is a TextView.
      View view = Utils.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onViewClicked'");
      target.mTvArea = Utils.castView(view, R.id.tv_area, "field 'mTvArea'", TextView.class);
      tvAreaView = view;
      // All eight listeners forward to the same onViewClicked, so the activity has to tell the
      // views apart by their id; the debouncing listener drops rapid repeated clicks.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.mEtSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", EditText.class);
      view = Utils.findRequiredView(source, R.id.tv_degree, "field 'mTvDegree' and method 'onViewClicked'");
      target.mTvDegree = Utils.castView(view, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
      tvDegreeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.mEtProfession = Utils.findRequiredViewAsType(source, R.id.et_profession, "field 'mEtProfession'", EditText.class);
      view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
      target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
      tvTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      // The yes and no RadioButtons are wired like the text views: each click goes to
      // onViewClicked rather than to a checked-change callback.
      view = Utils.findRequiredView(source, R.id.btn_no, "field 'mBtnNo' and method 'onViewClicked'");
      target.mBtnNo = Utils.castView(view, R.id.btn_no, "field 'mBtnNo'", RadioButton.class);
      btnNoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_yes, "field 'mBtnYes' and method 'onViewClicked'");
      target.mBtnYes = Utils.castView(view, R.id.btn_yes, "field 'mBtnYes'", RadioButton.class);
      btnYesView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_result, "field 'mTvResult' and method 'onViewClicked'");
      target.mTvResult = Utils.castView(view, R.id.tv_result, "field 'mTvResult'", TextView.class);
      tvResultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      target.mEtGraduate = Utils.findRequiredViewAsType(source, R.id.et_graduate, "field 'mEtGraduate'", EditText.class);
      target.mEtSpecialty = Utils.findRequiredViewAsType(source, R.id.et_specialty, "field 'mEtSpecialty'", EditText.class);
      target.mEtPoint = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'mEtPoint'", EditText.class);
      target.mEtAppeal = Utils.findRequiredViewAsType(source, R.id.et_appeal, "field 'mEtAppeal'", EditText.class);
      // group_result is a ConstraintLayout Group, so showing or hiding this one field changes the
      // visibility of all the views it references together.
      target.mGroupResult = Utils.findRequiredViewAsType(source, R.id.group_result, "field 'mGroupResult'", Group.class);
      target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
      target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      // tv_advisory and tv_send have no field on the activity; they are looked up only to attach
      // the click handler.
      view = Utils.findRequiredView(source, R.id.tv_advisory, "method 'onViewClicked'");
      tvAdvisoryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
      tvSendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onViewClicked(p0);
         }
      });
   }

   @Override
   public void unbind() {
      AdvisoryActivity target = this.target;
      // Clearing target first makes a second unbind throw instead of clearing things twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the fields stops the activity from holding views after unbinding, so any later use
      // of these fields gets null.
      target.mToolbar = null;
      target.mTvArea = null;
      target.mEtSchool = null;
      target.mTvDegree = null;
      target.mEtProfession = null;
      target.mTvTime = null;
      target.mBtnNo = null;
      target.mBtnYes = null;
      target.mTvResult = null;
      target.mEtGraduate = null;
      target.mEtSpecialty = null;
      target.mEtPoint = null;
      target.mEtAppeal = null;
      target.mGroupResult = null;
      target.etWx = null;
      target.etPhone = null;

      // Detaching the listeners drops the anonymous classes that refer to the activity, so the
      // view tree no longer holds the activity.
      tvAreaView.setOnClickListener(null);
      tvAreaView = null;
      tvDegreeView.setOnClickListener(null);
      tvDegreeView = null;
      tvTimeView.setOnClickListener(null);
      tvTimeView = null;
      btnNoView.setOnClickListener(null);
      btnNoView = null;
      btnYesView.setOnClickListener(null);
      btnYesView = null;
      tvResultView.setOnClickListener(null);
      tvResultView = null;
      tvAdvisoryView.setOnClickListener(null);
      tvAdvisoryView = null;
      tvSendView.setOnClickListener(null);
      tvSendView = null;
   }
}
