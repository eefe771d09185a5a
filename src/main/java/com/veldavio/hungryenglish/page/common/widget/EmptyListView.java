/*
 * RelativeLayout that inflates widget_empty_list into itself; the text constructor also writes the
 * message into tvText.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;

public class EmptyListView extends RelativeLayout {
    public EmptyListView(Context context) {
        super(context);
        View.inflate(context, R.layout.widget_empty_list, this);
    }

    public EmptyListView(Context context, String text) {
        super(context);
        View.inflate(context, R.layout.widget_empty_list, this);
        ((TextView) findViewById(R.id.tvText)).setText(text);
    }

    public EmptyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML constructors inflate nothing, so a view created from layout XML has no children of
     * its own.
     */
    public EmptyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
