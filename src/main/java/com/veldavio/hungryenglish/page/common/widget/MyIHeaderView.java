/*
 * Pull-to-refresh header for the tkrefreshlayout library, showing a refreshing label and the time
 * the header view was built. Each getView call inflates a new view and points tvText and tvTime at
 * it. The pull callbacks and reset do nothing, and onFinish ends at once.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.veldavio.hungryenglish.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyIHeaderView implements IHeaderView {
    private Context context;
    private TextView tvTime;
    private TextView tvText;

    public MyIHeaderView(Context context){
        this.context = context;
    }

    @Override    public View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_head_view, null);
        tvText = view.findViewById(R.id.tvText);
        tvTime = view.findViewById(R.id.tvTime);
        tvText.setText("正在刷新...");
        // The time is formatted as year, month and day separated by spaces, then
        // hours:minutes:seconds on a 24-hour clock.
        tvTime.setText(new SimpleDateFormat("yyyy MM dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis())));
        return view;
        }

    @Override    public void startAnim(float height, float maxHeight) {
        getView();
        }

    @Override    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

}

    @Override    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {

        }

    @Override    public void onFinish(OnAnimEndListener animEndListener) {
        // Calling the listener straight away reports the finish animation as already complete.
        animEndListener.onAnimEnd();
        }

    @Override    public void reset() {

}
}
