/*
 * A single answer option row for a choice question: it inflates a layout holding an index label
 * and option text, and toggles its own selected state on each tap unless clickAble is false. The
 * selected flag decides which background and text color the index label gets. Each tap reports the
 * index text and the new state to the registered OptionClickListener. setRight and setError only
 * restyle the label for answer review and leave isSelect unchanged, so isSelect still reflects the
 * user's choice afterwards.
 */
package com.veldavio.hungryenglish.page.read.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;

public class WidgetChoiceOptionItemView extends FrameLayout {

    public TextView opIndex;
    public TextView opText;

    /**
     * Package-visible so WidgetChoiceView can read it directly when grading and collecting
     * answers; setSelect and setUnSelect keep it in step with the styling.
     */
    boolean isSelect = false;
    /**
     * Checked only inside the tap handler; when false, taps are ignored without changing state or
     * notifying the listener.
     */
    public boolean clickAble = true;

    OptionClickListener optionClickListener;

    public WidgetChoiceOptionItemView(Context context) {
        super(context);
        init(context, null);
    }

    public WidgetChoiceOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WidgetChoiceOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the click listener below is set on the row itself.
        View view = inflate(context, R.layout.widget_choice_option_item_view, this);
        opIndex = view.findViewById(R.id.option_index);
        opText = view.findViewById(R.id.option_text);
        view.setOnClickListener(v -> {
            if (!clickAble) {
                return;
            }
            // The state flips before the listener is called, so the listener gets the state after
            // the tap: tapping a selected option reports false.
            isSelect = !isSelect;
            if (isSelect) {
                setSelect();
            } else {
                setUnSelect();
            }
            if (optionClickListener != null) {
                // Reports the displayed index text (for example A) rather than a position, so
                // listeners match options by their label.
                optionClickListener.onClick(opIndex.getText().toString(), isSelect);
            }
        });
    }

    /**
     * New content always starts unselected, which also clears a label left in the right or error
     * style.
     */
    public void setContent(String idx, String txt) {
        opIndex.setText(idx);
        opText.setText(txt);
        setUnSelect();
    }

    public void setUnSelect() {
        isSelect = false;
        opIndex.setBackgroundResource(R.drawable.choice_option_default_bg);
        opIndex.setTextColor(Color.parseColor("#333333"));
    }

    public void setSelect() {
        isSelect = true;
        opIndex.setBackgroundResource(R.drawable.choice_option_select_bg);
        opIndex.setTextColor(Color.parseColor("#ffffff"));
    }

    public void setError() {
        opIndex.setBackgroundResource(R.drawable.choice_option_error_bg);
        opIndex.setTextColor(Color.parseColor("#ffffff"));
    }

    public void setRight() {
        opIndex.setBackgroundResource(R.drawable.choice_option_right_bg);
        opIndex.setTextColor(Color.parseColor("#ffffff"));
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public interface OptionClickListener {
        void onClick(String option_index, boolean isSelect);
    }
}
