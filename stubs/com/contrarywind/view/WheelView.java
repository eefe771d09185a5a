// Stand-in for Android-PickerView's wheel (com.contrarywind), which no registry serves: only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A scrolling vertical list of the adapter's items instead of a wheel. The current item is drawn in
 * the centre colour and scrolled to the middle; the others use the outer colour. Tapping an item
 * makes it current and tells the listener.
 */
public class WheelView extends ScrollView {
    private final LinearLayout list;
    private WheelAdapter adapter;
    private int currentItem;
    private float textSizeSp = 16;
    private int textColorCenter = 0xFF333333;
    private int textColorOut = 0xFFAAAAAA;
    private OnItemSelectedListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        render();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        render();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** A plain list has no wrap-around, so the flag is not used. */
    public void setCyclic(boolean cyclic) {
    }

    public void setTextSize(float sizeSp) {
        textSizeSp = sizeSp;
        render();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        render();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        render();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void render() {
        list.removeAllViews();
        if (adapter == null) {
            return;
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(adapter.getItem(i)));
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            item.setTextSize(textSizeSp);
            item.setTextColor(i == currentItem ? textColorCenter : textColorOut);
            int index = i;
            item.setOnClickListener(v -> {
                currentItem = index;
                render();
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        post(() -> {
            if (currentItem >= 0 && currentItem < list.getChildCount()) {
                TextView item = (TextView) list.getChildAt(currentItem);
                scrollTo(0, item.getTop() - (getHeight() - item.getHeight()) / 2);
            }
        });
    }
}
