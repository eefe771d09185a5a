/*
 * Attached popup that shows strings as rows and marks one row as selected with a highlight color.
 * onCreate reads setDatas, setCurrentIndex and setmRadius, so call them before the popup is
 * created. The listener can be set at any time because it is looked up when a row is clicked. A
 * row click dismisses the popup, moves the highlight and passes the row index and its string to
 * the OnSelectListener.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.veldavio.hungryenglish.R;

import java.util.ArrayList;
import java.util.List;

public class XPopListView extends AttachPopupView {

    /**
     * Text views in row order, so a list position matches the index given to updateSelIndex.
     */
    private ArrayList<TextView> tvs = new ArrayList<>();
    private List<String> strs = new ArrayList<>();
    private LinearLayout listLin;
    private int mRadius = 0;
    private OnSelectListener selectListener;
    /**
     * Index highlighted when the rows are built. With the default of 2, the third row is
     * highlighted unless setCurrentIndex is called first.
     */
    int currentIndex = 2;


    public XPopListView(Context context) {
        super(context);
    }

    /**
     * White rounded rectangle. A radius of 0, which is the default of mRadius, gives square
     * corners.
     */
    public static GradientDrawable getDrawable(float radius) {
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(Color.parseColor("#ffffff"));
        normalDrawable.setCornerRadius(radius);
        return normalDrawable;
    }

    @Override
    protected Drawable getPopupBackground() {
        return getDrawable(mRadius);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        listLin = findViewById(R.id.list_lin);
        tvs.clear();

        int i = 0;
        for (String str : strs) {
            View listItemView = View.inflate(getContext(), R.layout.item_pop_list_view, null);
            TextView tv = listItemView.findViewById(R.id.tv);
            tv.setText(str);

            // Copied into an effectively final local so each lambda captures its own position.
            int index = i;
            listItemView.setOnClickListener((v) -> {
                dismiss();
                updateSelIndex(index);
                if (selectListener != null)
                    selectListener.onSelect(index, str);
            });
            listLin.addView(listItemView);
            tvs.add(tv);
            i++;
        }

        updateSelIndex(currentIndex);

    }


    /**
     * Colors the row at index with the accent color and every other row gray. An index outside 0
     * to size-1 leaves every row gray.
     */
    private XPopListView updateSelIndex(int index) {
        currentIndex = index;
        int i = 0;
        for (TextView tv : tvs) {
            if (i == index) {
                tv.setTextColor(Color.parseColor("#FFB83F"));
            } else {
                tv.setTextColor(Color.parseColor("#333333"));
            }
            i++;
        }
        return this;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public XPopListView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public void setDatas(List<String> strs) {
        this.strs = strs;
    }


    public void setmRadius(int mRadius) {
        this.mRadius = mRadius;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_list_view;
    }
}
