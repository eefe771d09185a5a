/*
 * Shows the opening-paragraph example as up to two labelled blocks, substitute words first and
 * then examples, each a bold 17sp label followed by an 18sp body. Unlike the other sections it
 * extends FrameLayout and appends the generated TextViews into an inner ConsecutiveScrollerLayout
 * from its inflated layout. shouldShow only checks that paragraphExample exists, so an example
 * with both fields null still yields a view with no blocks.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.valrovex.common.commonutils.ConvertUtils;

/**
 * 开头段范例
 */
public class WKaiTouFanLiView extends FrameLayout {
    public static final String showTitle = "开头段范例";


    WriteDetailBean mData;


    public static boolean shouldShow(WriteDetailBean data){
        if(data != null && data.paragraphExample != null){
            return true;
        }
        return false;
    }
    public WKaiTouFanLiView(Context context, WriteDetailBean mData) {
        super(context);
        this.mData = mData;
        show(context, null);
    }

    public WKaiTouFanLiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WKaiTouFanLiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_kai_tou_fan_li_view, this, true);
        ConsecutiveScrollerLayout ll_content = inflate.findViewById(R.id.ll_content);

        // Covers construction without a prior shouldShow check; the inflated frame then stays
        // empty.
        if(mData.paragraphExample == null){
            return;
        }
        // Each block depends only on its own field being non-null, so an empty string still adds
        // the label and an empty body.
        if(mData.paragraphExample.substituteWords != null){
            ll_content.addView(getTextView(context,17,true,"替换词：",0));
            ll_content.addView(getTextView(context,18,false,mData.paragraphExample.substituteWords,6));
        }
        if(mData.paragraphExample.examples != null){
            ll_content.addView(getTextView(context,17,true,"范例：",0));
            ll_content.addView(getTextView(context,18,false, mData.paragraphExample.examples,6));
        }
    }
    /**
     * Inflates a new TextView on each call with a null parent, so the caller's addView supplies
     * its layout params; textSize is in sp and paddingTop is in dp, so 6 leaves a 6dp gap above
     * each body.
     */
    private TextView getTextView(Context context,int textSize,boolean isBold,String con,int paddingTop){
        TextView textView = (TextView) View.inflate(context,R.layout.item_textview,null);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(textSize);
        textView.setPadding(0, ConvertUtils.dp2px(paddingTop), 0, 0);

        if (isBold) {
            TextPaint paint = textView.getPaint();
            // Bold is faked on the paint rather than by changing the typeface.
            paint.setFakeBoldText(true);
        }
        textView.setText(con);
        return textView;
    }
}
