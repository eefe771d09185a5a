// Stand-in for FillTextView (com.gzp1124.filltext), which no registry serves: only the members this app calls.
package com.gzp1124.filltext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text with blanks to fill in. setText(text, marker) shows the words of the text and an input box
 * wherever the marker occurs, wrapping onto new lines like a paragraph. getFillTexts gives the
 * boxes' current texts in order.
 */
public class FillTextView extends ViewGroup {
    private final List<EditText> blanks = new ArrayList<>();
    private float textSizeSp = 16;

    public FillTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text, String marker) {
        removeAllViews();
        blanks.clear();
        String[] parts = (text == null ? "" : text).split(Pattern.quote(marker), -1);
        for (int i = 0; i < parts.length; i++) {
            for (String word : parts[i].split(" ")) {
                if (!word.isEmpty()) {
                    TextView tv = new TextView(getContext());
                    tv.setText(word + " ");
                    addView(tv);
                }
            }
            if (i < parts.length - 1) {
                EditText blank = new EditText(getContext());
                blank.setSingleLine();
                blank.setMinEms(4);
                blanks.add(blank);
                addView(blank);
            }
        }
        setTextSize(textSizeSp);
    }

    public void setTextSize(float sizeSp) {
        textSizeSp = sizeSp;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(sizeSp);
        }
    }

    public List<String> getFillTexts() {
        List<String> texts = new ArrayList<>();
        for (EditText blank : blanks) {
            texts.add(blank.getText().toString());
        }
        return texts;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, inner), MeasureSpec.AT_MOST);
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > inner) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int w = width == Integer.MAX_VALUE ? widest + getPaddingLeft() + getPaddingRight() : width;
        setMeasuredDimension(w, resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int inner = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > inner) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
