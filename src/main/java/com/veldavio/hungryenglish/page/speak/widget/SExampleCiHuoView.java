/*
 * Frame layout that inflates a layout holding one text view and lets callers set that view's text
 * through setData.
 */
package com.veldavio.hungryenglish.page.speak.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldavio.hungryenglish.R;

public class SExampleCiHuoView extends FrameLayout {
    public SExampleCiHuoView(@NonNull Context context) {
        super(context);
        // Every constructor calls show, so cihuo_tv is bound before setData can be called.
        show(context, null);

    }

    public SExampleCiHuoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }


    public SExampleCiHuoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }


    TextView cihuo_tv;

    private void show(Context context, AttributeSet attrs) {


        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.widget_s_example_ci_huo,this,true);
       cihuo_tv=view.findViewById(R.id.cihuo_tv);


    }

    public void setData(String data){
        cihuo_tv.setText(data);
    }

}
