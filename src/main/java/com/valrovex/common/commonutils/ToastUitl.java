/*
 * Keeps at most one live toast in a static field, and every show path calls cancel() before
 * creating the next one, so messages do not queue behind each other. The plain variants go through
 * Toast.makeText with the application context. The image variant builds a vertical layout in code
 * and hands it to a bare Toast, sized in dp through the screen density.
 */
package com.valrovex.common.commonutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrovex.common.baseapp.BaseApplication;

/**
 * Toasts on the application context. A new toast replaces the one still showing.
 */
public class ToastUitl {

    /**
     * Toast most recently shown by any method here, or null once cancel() has run.
     */
    private static Toast toast;

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showShort(int strId) {
        show(BaseApplication.getAppContext().getText(strId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void showLong(int strId) {
        show(BaseApplication.getAppContext().getText(strId), Toast.LENGTH_LONG);
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCenterToast(String message) {
        cancel();
        toast = Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * A short centred toast with the drawable imgResId above the text.
     */
    public static void showToastWithImg(String text, int imgResId) {
        cancel();
        Context context = BaseApplication.getAppContext();
        // Density turns dp into pixels, so 16 means 16dp; at density 2.0 the padding is 32px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        ImageView image = new ImageView(context);
        image.setImageResource(imgResId);
        layout.addView(image);

        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        // Only top padding, half the outer padding, separates the text from the image above it.
        textView.setPadding(0, padding / 2, 0, 0);
        textView.setText(text);
        layout.addView(textView);

        // A toast built with new Toast and setView shows this custom layout instead of the system
        // text layout that makeText uses.
        toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Hides the toast that is showing, if any.
     */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            // Clearing the field makes the next show skip a toast that is already cancelled.
            toast = null;
        }
    }

    private static void show(CharSequence message, int duration) {
        cancel();
        toast = Toast.makeText(BaseApplication.getAppContext(), message, duration);
        toast.show();
    }
}
