/*
 * Shows the high-score essay section: one essay, several numbered essays split from a single
 * string, or a purchase notice. Which of these appears depends on highAuthStatus and on the essay
 * text. Everything is built once, in the constructor, from the inflated layout.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

public class WGaoFenFanWenView extends ConsecutiveScrollerLayout {
    public static final String showTitle = "高分范文";
    WriteDetailBean mData;

    /**
     * Requires non-empty essay text.
     */
    public static boolean shouldShow(WriteDetailBean writeDetailBean) {
        return writeDetailBean != null && !TextUtils.isEmpty(writeDetailBean.getHighScoreEssay());
    }

    public WGaoFenFanWenView(Context context, WriteDetailBean m) {
        super(context);
        this.mData = m;
        show(context, null);
    }

    public WGaoFenFanWenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WGaoFenFanWenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context mContext, AttributeSet attrs) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.w_gao_fen_fan_wen_view, this, true);
        TextView m_con = root.findViewById(R.id.m_con);
        View no_per = root.findViewById(R.id.no_per);

        ConsecutiveScrollerLayout conLin= root.findViewById(R.id.conLin);
        View mTi= root.findViewById(R.id.mTi);
        View spp= root.findViewById(R.id.spp);
        View ddd=root.findViewById(R.id.ddd);
        if (mData.highAuthStatus) {
            no_per.setVisibility(GONE);

            String essay = mData.getHighScoreEssay();
            // Text containing #$# is split into separate essays. The single-essay views are
            // hidden, and conLin lists one numbered item per part.
            if (essay.contains("#$#")) {
                mTi.setVisibility(GONE);
                m_con.setVisibility(GONE);
                spp.setVisibility(GONE);
                ddd.setVisibility(GONE);
                conLin.setVisibility(VISIBLE);
                // The $ is escaped because split takes a regular expression. Java drops trailing
                // empty parts, so "A#$#B" gives two items and "A#$#" gives one.
                String[] strs = essay.split("#\\$#");

                // Cleared first so that only this call's items remain.
                conLin.removeAllViews();
                int i=1;
                for(String s:strs){
                    View v = View.inflate(mContext, R.layout.item_gaofen_fanwen_view, null);
                    TextView mTi2 = v.findViewById(R.id.mTi2);
                    TextView m2_con = v.findViewById(R.id.m_con);
                    mTi2.setText("高分范文"+i+"：");
                    m2_con.setText(s);
                    i++;
                    conLin.addView(v);
                }
            } else {
                m_con.setVisibility(VISIBLE);
                mTi.setVisibility(VISIBLE);
                conLin.setVisibility(GONE);
                spp.setVisibility(VISIBLE);
                ddd.setVisibility(VISIBLE);
                m_con.setText(essay);
            }

        } else {
            // Locked: the notice and its surrounding title and spacer views show, and both content
            // views are hidden.
            spp.setVisibility(VISIBLE);
            mTi.setVisibility(VISIBLE);
            no_per.setVisibility(VISIBLE);
            ddd.setVisibility(VISIBLE);
            m_con.setVisibility(GONE);
            conLin.setVisibility(GONE);
        }
        // Posts MainEvent(2) and CourseEvent(0) on RxBus, then calls
        // ActivityUtils.finishAllOnlyNotActivity with MainActivity.
        root.findViewById(R.id.to_join).setOnClickListener(v -> {
            RxBus.getInstance().post(new MainEvent(2));
            RxBus.getInstance().post(new CourseEvent(0));
            ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
        });

    }
}
