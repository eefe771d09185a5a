/*
 * Bottom sheet that renders the HTML string given to the constructor into a text view, with a
 * close button that dismisses it.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.zzhoujay.richtext.RichText;

public class XPopPiZhu extends BottomPopupView {

    String pizhu;

    public XPopPiZhu(Context context, String pizhu) {
        super(context);
        this.pizhu = pizhu;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener((v) -> {
            dismiss();
        });

        TextView hyMean = findViewById(R.id.p_des);
        // Concatenating with an empty string always yields a String, so a null field becomes the
        // text "null".
        RichText.fromHtml("" + pizhu).bind(this).into(hyMean);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_pizhu;
    }


}
