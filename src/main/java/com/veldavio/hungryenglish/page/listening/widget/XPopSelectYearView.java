/*
 * Drop-down year picker built on a WheelView. onCreate fills the list with a fixed first entry
 * followed by the current year and the 14 years before it. It then scrolls to the entry matching
 * setCurrentShowYear and tracks the wheel's position in currentIndex. The OK button dismisses and
 * passes the string at that position to SelectYearClickListener, while cancel only dismisses.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class XPopSelectYearView extends PartShadowPopupView {


    SelectYearClickListener selectYearClickListener;
    List<String> mDatas = new ArrayList<>();
    /**
     * Wheel position of the chosen entry. 0 is the fixed first entry, 1 is the current year, and
     * 15 is fourteen years earlier.
     */
    int currentIndex = 0;
    private String currentShowYear;

    public XPopSelectYearView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);

        mDatas.add("不限");
        int i = 1;

        // With no year given, the wheel starts on the fixed first entry. A year that is not among
        // the 15 listed leaves the index unchanged.
        if(TextUtils.isEmpty(currentShowYear))
            currentIndex=0;
        // current year and the 14 years before it
        while (i < 16) {
            String showYear=year + "";
            mDatas.add(showYear);
            // For example, if currentShowYear is two years before the current year, it is added at
            // i = 3, so the wheel opens on the fourth entry.
            if(showYear.equals(currentShowYear)){
                currentIndex=i;
            }
            year--;
            i++;
        }


        WheelView wheelView = findViewById(R.id.wheel_view);
        wheelView.setCyclic(false);
        wheelView.setTextSize(20f);
        wheelView.setTextColorCenter(Color.parseColor("#FFB83F"));
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return mDatas.size();
            }

            @Override
            public Object getItem(int index) {
                return mDatas.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return mDatas.indexOf(o);
            }
        });

        // Updated as the user scrolls, so OK reports the last settled position rather than the
        // starting one.
        wheelView.setOnItemSelectedListener((index) -> {
            currentIndex = index;
        });
        wheelView.setCurrentItem(currentIndex);


        findViewById(R.id.v_cancel).setOnClickListener((v) -> {
            dismiss();
        });

        findViewById(R.id.v_ok).setOnClickListener((v) -> {
            dismiss();

            // Falls back to an empty string when the index is -1.
            String data = "";
            if (currentIndex != -1)
                data = mDatas.get(currentIndex);

            if (selectYearClickListener != null) {
                selectYearClickListener.onclick(data);
            }
        });
    }



    public void setCurrentShowYear(String currentShowYear) {
        this.currentShowYear = currentShowYear;
    }


    public void setSelectYearClickListener(SelectYearClickListener selectYearClickListener) {
        this.selectYearClickListener = selectYearClickListener;
    }


    @Override

    protected int getImplLayoutId() {
        return R.layout.pop_select_year_view;
    }


    public interface SelectYearClickListener {
        void onclick(String year);
    }
}
