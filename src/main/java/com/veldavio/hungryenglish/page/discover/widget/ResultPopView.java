/*
 * Shows a bottom popup with four non-cyclic wheels (mouth, write, read, hearing). Each wheel
 * offers the band scores 1.0 to 9.0 in steps of 0.5, and each starts at an index the caller
 * supplies. On confirm the popup averages the four selected scores, moves the fraction to a whole
 * or half band, and reports that value with the four strings. In a second call it reports the four
 * selected indexes, so the caller can reopen the popup at the same positions. Cancel only
 * dismisses. The wheels exist only after ButterKnife binds them in onCreate.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ResultPopView extends BottomPopupView {

    @BindView(R.id.wv_mouth)
    WheelView mWvMouth;
    @BindView(R.id.wv_write)
    WheelView mWvWrite;
    @BindView(R.id.wv_read)
    WheelView mWvRead;
    @BindView(R.id.wv_hearing)
    WheelView mWvHearing;
    private onAverageListener mListener;
    /**
     * Starting wheel indexes. Index n stands for 1.0 + 0.5n, so the valid range is 0 to 16, and 0
     * is "1.0".
     */
    private int mWvMouthItem = 0;
    private int mWvWriteItem = 0;
    private int mWvReadItem = 0;
    private int mWvHearingItem = 0;

    public ResultPopView(Context context, int mouth, int write, int read, int hearing) {
        super(context);
        mWvMouthItem = mouth;
        mWvWriteItem = write;
        mWvReadItem = read;
        mWvHearingItem = hearing;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any wheel call, because the four wheel fields are null until bound.
        ButterKnife.bind(this);
        mWvMouth.setTextSize(20);
        mWvMouth.setCyclic(false);
        mWvMouth.setCurrentItem(mWvMouthItem);
        mWvMouth.setTextColorCenter(getResources().getColor(R.color.color33));
        mWvMouth.setTextColorOut(getResources().getColor(R.color.bg_text_CC));
        mWvWrite.setTextSize(20);
        mWvWrite.setCyclic(false);
        mWvWrite.setCurrentItem(mWvWriteItem);
        mWvWrite.setTextColorCenter(getResources().getColor(R.color.color33));
        mWvWrite.setTextColorOut(getResources().getColor(R.color.bg_text_CC));
        mWvRead.setTextSize(20);
        mWvRead.setCyclic(false);
        mWvRead.setCurrentItem(mWvReadItem);
        mWvRead.setTextColorCenter(getResources().getColor(R.color.color33));
        mWvRead.setTextColorOut(getResources().getColor(R.color.bg_text_CC));
        mWvHearing.setTextSize(20);
        mWvHearing.setCyclic(false);
        mWvHearing.setCurrentItem(mWvHearingItem);
        mWvHearing.setTextColorCenter(getResources().getColor(R.color.color33));
        mWvHearing.setTextColorOut(getResources().getColor(R.color.bg_text_CC));
        // Each wheel gets its own MouthAdapter instance, each with its own copy of the same 17
        // values.
        mWvMouth.setAdapter(new MouthAdapter());
        mWvWrite.setAdapter(new MouthAdapter());
        mWvRead.setAdapter(new MouthAdapter());
        mWvHearing.setAdapter(new MouthAdapter());
    }

    public void setListener(onAverageListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.recycle_item_result;
    }


    /**
     * Provides 17 fixed strings from "1.0" to "9.0". Index i maps to 1.0 + 0.5i, so index 11 is
     * "6.5" and index 16 is "9.0".
     */
    public class MouthAdapter implements WheelAdapter<String> {

        private List<String> mList;

        public MouthAdapter() {
            mList = new ArrayList<>();
            mList.add("1.0");
            mList.add("1.5");
            mList.add("2.0");
            mList.add("2.5");
            mList.add("3.0");
            mList.add("3.5");
            mList.add("4.0");
            mList.add("4.5");
            mList.add("5.0");
            mList.add("5.5");
            mList.add("6.0");
            mList.add("6.5");
            mList.add("7.0");
            mList.add("7.5");
            mList.add("8.0");
            mList.add("8.5");
            mList.add("9.0");
        }

        @Override
        public int getItemsCount() {
            return mList.size();
        }

        @Override
        public String getItem(int index) {
            return mList.get(index);
        }

        @Override
        public int indexOf(String o) {
            return 0;
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_success:
                // Each wheel's selected text is fetched from its adapter at the current index.
                // These strings are both parsed for the average and passed on unchanged.
                String mouth = (String) mWvMouth.getAdapter().getItem(mWvMouth.getCurrentItem());
                String write = (String) mWvWrite.getAdapter().getItem(mWvWrite.getCurrentItem());
                String read = (String) mWvRead.getAdapter().getItem(mWvRead.getCurrentItem());
                String hearing = (String) mWvHearing.getAdapter().getItem(mWvHearing.getCurrentItem());
                // Every value is a multiple of 0.5, so the sum divided by 4 is a multiple of
                // 0.125. For example, 6.5 + 6.0 + 7.0 + 5.5 = 25.0, and 25.0 / 4 = 6.25.
                double average = (Double.parseDouble(mouth)
                        + Double.parseDouble(write)
                        + Double.parseDouble(read)
                        + Double.parseDouble(hearing)) / 4;
                // Truncation equals floor here because every score is at least 1.0.
                int count = (int) average;
                double end = (double) count;
                // Round the fractional part up to the next half or whole band
                double i = average - Math.floor(average);
                // The first condition holds for any fraction of 0.75 or more and adds a whole
                // band. The second holds for 0.25 up to below 0.75 and adds a half. Fractions of 0
                // or 0.125 are left at the whole band. Traced examples: 6.25 becomes 6.5, 6.625
                // becomes 6.5, 6.75 becomes 7.0, and 6.125 becomes 6.0.
                if (i >= 0.875 || i >= 0.75) {
                    end = end + 1;
                }else if (i >= 0.625 ||  i >= 0.25){
                    end = end + 0.5;
                }
                LogUtils.d( "ResultPopView",i+"");
                LogUtils.d( "ResultPopView",count+"");
                LogUtils.d( "ResultPopView",end+"");
                // Without a listener nothing is reported and the popup stays open.
                if (mListener != null) {
                    // The rounded band and the raw strings go out first. Then the indexes are
                    // reported, and only after that is the popup dismissed.
                    mListener.onAverage(end, mouth, write, read, hearing);
                    mListener.onCurrentItem(mWvMouth.getCurrentItem(),
                            mWvWrite.getCurrentItem(),
                            mWvRead.getCurrentItem(),
                            mWvHearing.getCurrentItem());
                    dismiss();
                }
                break;
        }
    }

    /**
     * onAverage receives the rounded band plus the four selected strings. The indexes from
     * onCurrentItem fit the constructor's mouth, write, read and hearing arguments.
     */
    public interface onAverageListener {
        void onAverage(double average, String Mouth, String write, String read, String hearing);

        void onCurrentItem(int mouth, int write, int read, int hearing);
    }
}
