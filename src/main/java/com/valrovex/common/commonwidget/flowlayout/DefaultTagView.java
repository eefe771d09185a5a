package com.valrovex.common.commonwidget.flowlayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain centred text view used as a tag; callers style it (text, size, padding, background).
 */
public class DefaultTagView extends TextView {

    public DefaultTagView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
