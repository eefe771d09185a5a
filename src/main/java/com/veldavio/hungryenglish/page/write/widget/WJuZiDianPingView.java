/*
 * Shows the sentenceReview text of a WriteDetailBean in one TextView inside an inflated layout.
 * shouldShow tells the caller whether there is text for a section, and the bean constructor stores
 * the data before show reads it.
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
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;

public class WJuZiDianPingView extends ConsecutiveScrollerLayout {
    public static final String showTitle = "学生句子点评";


    WriteDetailBean mData;

    /**
     * Returns false for a null bean and for a null or empty sentenceReview, so this section never
     * appears without text.
     */
    public static boolean shouldShow(WriteDetailBean data){
        if(data != null && !TextUtils.isEmpty(data.sentenceReview)){
            return true;
        }
        return false;
    }
    public WJuZiDianPingView(Context context, WriteDetailBean mData) {
        super(context);
        this.mData = mData;
        show(context, null);
    }

    public WJuZiDianPingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WJuZiDianPingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_ju_zi_dian_ping_view, this, true);
        TextView con = inflate.findViewById(R.id.m_con);
        // Text is set as-is, with no HTML parsing or paragraph splitting, unlike the idea-tips and
        // analysis sections.
        con.setText(mData.sentenceReview);
    }

}
