/*
 * Shows the payment-method popup as a custom XPopup dialog and passes the caller's OnPayClick to
 * it, so the popup's choice reaches the caller.
 */
package com.veldavio.hungryenglish.page.word.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.page.my.widget.PaymentMethodSelectionTips;

public class ShowPayUtil {

    public static void showPay(Context mContext,OnPayClick payClick){
        PaymentMethodSelectionTips tips = (PaymentMethodSelectionTips) new XPopup.Builder(mContext)
                .asCustom(new PaymentMethodSelectionTips(mContext));
        //点击事件
        tips.setOnPayClick(payClick);
        tips.show();

    }

    /**
     * One callback for each payment choice the popup offers.
     */
    public interface OnPayClick{
        public void clickAli();
        public void clickWx();
    }
}
