/*
 * Renders the question header of a write detail: the question text, plus the question image loaded
 * through Glide when an image address is present. All work happens during construction, so the
 * bean-taking constructor stores the data before calling show.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;

public class WHeaderView extends ConsecutiveScrollerLayout {

    WriteDetailBean mData;
    public WHeaderView(Context context, WriteDetailBean mData) {
        super(context);
        this.mData = mData;
        show(context, null);
    }

    public WHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_header_view, this, true);

        TextView h_con = inflate.findViewById(R.id.h_con);
        ImageView h_img = inflate.findViewById(R.id.h_img);

        h_con.setText(mData.question);
        // A null or empty questionImage sets the image to GONE so it takes no space; otherwise
        // Glide loads it asynchronously into h_img, tied to the given context's lifecycle.
        if(!TextUtils.isEmpty(mData.questionImage)){
            h_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(mData.questionImage).into(h_img);
        }else{
            h_img.setVisibility(View.GONE);
        }

    }

}
