/*
 * Keeps one loading dialog in a static field. Each show first closes the current dialog, then
 * builds a box with a ProgressBar and the message, puts it in a titleless Dialog with a
 * transparent window and records it. The field is cleared by cancelDialogForLoading or by the
 * attach-state listener when the box leaves its window, so a dialog closed by back press or with
 * its Activity is not held.
 */
package com.valrovex.common.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrovex.common.commonutils.ConvertUtils;

/**
 * The one shared loading dialog: a spinner with a short message, built in code. Showing it again
 * first closes the one already open.
 */
public class LoadingDialog {
    /**
     * Shared by all calls, so a later show or cancelDialogForLoading can close the dialog from
     * anywhere.
     */
    private static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Context context) {
        return showDialogForLoading(context, "加载中...", true);
    }

    /**
     * Only shows over a running Activity; with any other Context (or a finishing Activity) nothing
     * is shown and null is returned.
     */
    public static Dialog showDialogForLoading(Context context, String msg, boolean cancelable) {
        // Runs before the Activity check, so even a call that returns null closes the dialog
        // already open.
        cancelDialogForLoading();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        int pad = ConvertUtils.dp2px(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(ConvertUtils.dp2px(8));
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        TextView tv = new TextView(context);
        tv.setText(msg);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14);
        tv.setPadding(0, ConvertUtils.dp2px(10), 0, 0);
        box.addView(tv);

        final Dialog dialog = new Dialog(context);
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // A later show may already have replaced the field; clearing it then would lose
                // the newer dialog.
                if (mLoadingDialog == dialog) {
                    mLoadingDialog = null;
                }
            }
        });
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent window lets the rounded box's corners show instead of the default dialog
            // frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        mLoadingDialog = dialog;
        return dialog;
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                try {
                    mLoadingDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its window was already gone with its Activity
                }
            }
            mLoadingDialog = null;
        }
    }
}
