/*
 * A fill-in answer box under a question with two modes: editing, where the EditText is shown, and
 * review, where the typed text is copied into a read-only TextView shown with its title.
 * setQuestion resets to editing mode with an empty box, and showAnalysis switches to review. Only
 * setQuestion switches back to editing.
 */
package com.veldavio.hungryenglish.page.read.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;

public class WidgetEditView extends FrameLayout {

    private TextView question;
    private TextView title;
    private TextView show_ans;
    private EditText edit_ans;

    public WidgetEditView(Context context) {
        super(context);
        init(context, null);
    }

    public WidgetEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WidgetEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.widget_edit_view, this);
        question = view.findViewById(R.id.q_question);
        title = view.findViewById(R.id.ans_title);
        show_ans = view.findViewById(R.id.show_ans);
        edit_ans = view.findViewById(R.id.edit_ans);
    }

    public void setQuestion(String q) {
        question.setText(q);
        edit_ans.setText("");
        title.setVisibility(GONE);
        show_ans.setVisibility(GONE);
        edit_ans.setVisibility(VISIBLE);
    }

    public void setAns(String ans) {
        // Fills both the editable box and the review text, so either mode shows the answer.
        edit_ans.setText("" + ans);
        show_ans.setText("" + ans);
    }

    public String getUserAns() {
        // Reads the box even in review mode, where the box is hidden but still holds the text.
        return edit_ans.getText().toString();
    }

    public void showAnalysis() {
        // Copies from the box at this moment, so any edits made after setAns are what review
        // shows.
        show_ans.setText("" + edit_ans.getText().toString());
        title.setVisibility(VISIBLE);
        show_ans.setVisibility(VISIBLE);
        edit_ans.setVisibility(GONE);
    }
}
