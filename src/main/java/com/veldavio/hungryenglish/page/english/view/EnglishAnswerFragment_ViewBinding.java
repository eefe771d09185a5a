/*
 * Binds the views of an EnglishAnswerFragment layout to the fragment's fields and sends taps on
 * four of them (back, submit, previous, next) to its clickMethod. The constructor finds each view
 * by id under the given root. Utils throws if a required id is missing, or if a typed lookup finds
 * a view of another class. The four click views are also kept in this object's own fields, so
 * unbind can detach their listeners after the fragment's fields are nulled. Call unbind once when
 * the fragment's views go away; a second call throws.
 */
package com.veldavio.hungryenglish.page.english.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.read.widget.WidgetChoiceView;
import com.veldavio.hungryenglish.page.read.widget.WidgetEditView;

public class EnglishAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and a null value then means the bindings are
     * already cleared.
     */
    private EnglishAnswerFragment target;

    /**
     * Private copies of the click-bound views, needed because unbind nulls the fragment's fields
     * before it removes the listeners.
     */
    private View mBackView;
    private View mSubmitView;
    private View mPreView;
    private View mNextView;

    public EnglishAnswerFragment_ViewBinding(final EnglishAnswerFragment target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
        target.rightTv = Utils.findRequiredViewAsType(source, R.id.m_right_text, "field 'rightTv'", TextView.class);
        // Reused for each view that has both a field and a click handler.
        View view;
        view = Utils.findRequiredView(source, R.id.m_back, "field 'm_back' and method 'clickMethod'");
        target.m_back = view;
        mBackView = view;
        // ButterKnife's debouncing listener drops a second tap that comes in before the first has
        // been handled, so a quick double tap reaches clickMethod once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so clickMethod has to tell back,
                // submit, previous and next apart from the view it is passed.
                target.clickMethod(p0);
            }
        });
        target.title_view = Utils.findRequiredView(source, R.id.title_view, "field 'title_view'");
        target.choiceView = Utils.findRequiredViewAsType(source, R.id.choice_view, "field 'choiceView'", WidgetChoiceView.class);
        target.editView = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editView'", WidgetEditView.class);
        target.textLin = Utils.findRequiredViewAsType(source, R.id.text_lin, "field 'textLin'", RelativeLayout.class);
        target.qu_text_view = Utils.findRequiredViewAsType(source, R.id.qu_text_view, "field 'qu_text_view'", TextView.class);
        target.nesView = Utils.findRequiredViewAsType(source, R.id.nesView, "field 'nesView'", NestedScrollView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
        target.rlOption = Utils.findRequiredViewAsType(source, R.id.rlOption, "field 'rlOption'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.inLin = Utils.findRequiredView(source, R.id.inLin, "field 'inLin'");
        target.ansLin = Utils.findRequiredViewAsType(source, R.id.ansLin, "field 'ansLin'", LinearLayout.class);
        target.ansTv = Utils.findRequiredViewAsType(source, R.id.ans_tv, "field 'ansTv'", TextView.class);
        target.showAns = Utils.findRequiredView(source, R.id.show_ans_l, "field 'showAns'");
        // Submit is stored as a plain View, so the fragment can rely only on View methods for it.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'clickMethod'");
        target.submit = view;
        mSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pre_tv, "field 'preTv' and method 'clickMethod'");
        // castView checks that the view already found is a TextView and throws if it is not, so
        // the field is never set to a view of the wrong type.
        target.preTv = Utils.castView(view, R.id.pre_tv, "field 'preTv'", TextView.class);
        mPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'clickMethod'");
        target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
        mNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EnglishAnswerFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit null listener holders below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above is already in place if anything below
        // throws.
        this.target = null;

        target.titleTv = null;
        target.rightTv = null;
        target.m_back = null;
        target.title_view = null;
        target.choiceView = null;
        target.editView = null;
        target.textLin = null;
        target.qu_text_view = null;
        target.nesView = null;
        target.rlContainer = null;
        target.rlOption = null;
        target.webview = null;
        target.inLin = null;
        target.ansLin = null;
        target.ansTv = null;
        target.showAns = null;
        target.submit = null;
        target.preTv = null;
        target.nextTv = null;

        // Detaches listeners through the saved references, because the fragment's own fields were
        // nulled above.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mSubmitView.setOnClickListener(null);
        mSubmitView = null;
        mPreView.setOnClickListener(null);
        mPreView = null;
        mNextView.setOnClickListener(null);
        mNextView = null;
    }
}
