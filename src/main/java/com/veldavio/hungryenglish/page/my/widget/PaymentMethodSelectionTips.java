/*
 * Bottom XPopup sheet with three choices. Choosing Ali or WeChat closes the sheet, then calls the
 * matching OnPayClick method; cancel only closes it. The listener is read at click time, so
 * setOnPayClick works whether it is called before or after the sheet is shown.
 */
package com.veldavio.hungryenglish.page.my.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;

/**
 * Bottom sheet to choose Alipay or WeChat Pay. A choice dismisses it and is passed to the
 * OnPayClick, if one is set.
 */
public class PaymentMethodSelectionTips extends BottomPopupView {
    /**
     * Null until set; while null, a pay choice just closes the sheet.
     */
    private ShowPayUtil.OnPayClick onPayClick;

    public PaymentMethodSelectionTips(@NonNull Context context) {
        super(context);
    }

    public void setOnPayClick(ShowPayUtil.OnPayClick onPayClick) {
        this.onPayClick = onPayClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_payment_method_selection;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_pay_ali).setOnClickListener(v -> {
            // Dismissed before the callback runs, so the callback starts its work while this sheet
            // is already closing.
            dismiss();
            if (onPayClick != null) {
                onPayClick.clickAli();
            }
        });
        findViewById(R.id.tv_pay_wx).setOnClickListener(v -> {
            dismiss();
            if (onPayClick != null) {
                onPayClick.clickWx();
            }
        });
        findViewById(R.id.tv_pay_cancel).setOnClickListener(v -> dismiss());
    }
}
