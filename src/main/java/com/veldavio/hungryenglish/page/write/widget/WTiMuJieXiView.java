/*
 * Shows the analysis text of a WriteDetailBean as a stack of 18sp regular-weight paragraphs, one
 * TextView per split part, appended into an inner ConsecutiveScrollerLayout. shouldShow rejects a
 * null bean or an empty analysis, and the bean constructor stores the data before show reads it.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.valrovex.common.commonutils.ConvertUtils;

public class WTiMuJieXiView extends ConsecutiveScrollerLayout {
    public static final String showTitle = "题目解析";


    WriteDetailBean mData;

    public static boolean shouldShow(WriteDetailBean data){
        if(data != null && !TextUtils.isEmpty(data.analysis)){
            return true;
        }
        return false;
    }
    public WTiMuJieXiView(Context context, WriteDetailBean mData) {
        super(context);
        this.mData = mData;
        show(context, null);
    }

    public WTiMuJieXiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WTiMuJieXiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_ti_mu_jie_xi_view, this, true);
        ConsecutiveScrollerLayout ll_content = inflate.findViewById(R.id.ll_content);

        // Covers construction without a prior shouldShow check; the inflated container then stays
        // empty.
        if(mData.analysis == null){
            return;
        }

        // one text view per blank-line separated paragraph
        String[] split = mData.analysis.split("\r\n\r\n");
        // Only the exact sequence \r\n\r\n splits the text: "A\r\n\r\nB" gives two views, A and B,
        // while "A\n\nB" stays one view. String.split drops trailing empty parts, so "A\r\n\r\n"
        // yields just one view.
        for (int i = 0; i < split.length; i++) {
            ll_content.addView(getTextView(context,false, split[i],6));
        }
    }
    /**
     * The only caller passes false and 6, so every paragraph has regular weight, a 6dp top gap and
     * a fixed 18sp size.
     */
    private TextView getTextView(Context context,boolean isBold,String con,int paddingTop){
        TextView textView = (TextView) View.inflate(context,R.layout.item_textview,null);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(18);
        textView.setPadding(0, ConvertUtils.dp2px(paddingTop), 0, 0);

        if (isBold) {
            TextPaint paint = textView.getPaint();
            paint.setFakeBoldText(true);
        }
        textView.setText(con);
        return textView;
    }
}
