// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;

/**
 * A popup: a full-window view shown in its own Dialog, dimmed with the shadow colour when asked,
 * that holds the content inflated from getImplLayoutId(). The content is inflated and onCreate()
 * runs once, on the first show(), so subclasses can look up their views in onCreate().
 */
public abstract class BasePopupView extends FrameLayout {
    /** Options set by XPopup.Builder.asCustom; defaults when the popup is shown without one. */
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private View content;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Runs after each dismissal. */
    protected void onDismiss() {
    }

    /** Upper bound of the content width in pixels; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Upper bound of the content height in pixels; 0 for none. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** Fixed content height in pixels; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Places the content in the popup; subclasses change the gravity or decorate it. */
    void prepare(View content, LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                // Taps on the content must not count as taps outside it.
                content.setClickable(true);
                LayoutParams lp = (LayoutParams) content.getLayoutParams();
                if (getPopupHeight() > 0) {
                    lp.height = getPopupHeight();
                }
                prepare(content, lp);
                addView(content, lp);
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Context host = popupInfo.context != null ? popupInfo.context : getContext();
        dialog = new Dialog(host, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        // Back press cancels the dialog; finish the dismissal the same way as dismiss().
        dialog.setOnCancelListener(d -> dismiss());
        if (popupInfo.autoFocusEditText) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        Dialog shown = dialog;
        dialog = null;
        shown.dismiss();
        onDismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, atMost(widthSpec, getMaxWidth()), widthUsed,
                atMost(heightSpec, getMaxHeight()), heightUsed);
    }

    private static int atMost(int spec, int max) {
        return max > 0 && MeasureSpec.getSize(spec) > max ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
    }
}
