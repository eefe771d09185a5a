/*
 * Builds a dialog with no title bar. Its layout, cancel rules, gravity, offset, size, dim level
 * and click handlers are collected on a Builder and applied in onCreate when the dialog is first
 * shown. Click handlers are stored in two parallel lists, with the view id and its listener at the
 * same index, and each listener receives the dialog and the clicked view. Builder fields start at
 * Java defaults, so a dialog built without cancelable(true) cannot be cancelled, and one built
 * without Gravity gets gravity 0.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.veldavio.hungryenglish.R;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends Dialog {
    private Builder mBuilder;

    public BaseDialog(Context context, Builder builder) {
        this(context, R.style.BaseDialog, builder);
    }

    public BaseDialog(Context context, int themeResId, Builder b) {
        super(context, themeResId);
        mBuilder = b;
        // Requesting the feature in the constructor puts it ahead of setContentView in onCreate,
        // which is the order the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        setContentView(mBuilder.mLayoutId);
        setCancelable(mBuilder.mIsCancelable);
        setCanceledOnTouchOutside(mBuilder.mCanceledOnTouchOutside);
        dialogWindow.setGravity(mBuilder.mGravity);
        if (mBuilder.mParams == null) {
            // With no params, the dialog fills the full width (-1 is MATCH_PARENT) and wraps its
            // content's height (-2 is WRAP_CONTENT).
            dialogWindow.setLayout(-1, -2);
        } else {
            dialogWindow.setLayout(mBuilder.mParams.width, mBuilder.mParams.height);
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = mBuilder.mX;
        lp.y = mBuilder.mY;
        // Zero counts as unset, so the theme's dim level stays in place, and this setting cannot
        // turn dimming off.
        if (mBuilder.mDimAmount != 0.0F) {
            lp.dimAmount = mBuilder.mDimAmount;
        }
        if (mBuilder.mOnClickIds.size() > 0) {
            for(int i = 0; i < mBuilder.mOnClickIds.size(); ++i) {
                // Capturing the index lets each click find its listener at the same position in
                // mListeners. Every registered id must exist in the layout, because the result of
                // findViewById is used directly.
                final int finalI = i;
                this.findViewById((Integer)mBuilder.mOnClickIds.get(i)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((BaseDialog.BaseOnClickListener)mBuilder.mListeners.get(finalI)).onDialogClickListener(BaseDialog.this, v);
                    }
                });
            }
        }

    }

    public static class Builder {
        private List<Integer> mOnClickIds = new ArrayList<>();
        private List<BaseOnClickListener> mListeners = new ArrayList<>();
        private int mLayoutId;
        private boolean mIsCancelable;
        private int mGravity;
        private int mX;
        private int mY;
        private android.view.ViewGroup.LayoutParams mParams;
        private boolean mCanceledOnTouchOutside;
        private float mDimAmount;
        /**
         * The last dialog created. Each call to create replaces it.
         */
        private BaseDialog mDialog;

        public Builder() {
        }

        public BaseDialog.Builder setLayout(int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        public BaseDialog.Builder cancelable(boolean isCancelable) {
            mIsCancelable = isCancelable;
            return this;
        }

        /**
         * Appends to both lists together so ids and listeners stay aligned. If the same id is
         * added twice, only the later listener is wired, because the second setOnClickListener
         * replaces the first.
         */
        public BaseDialog.Builder addOnClickListener(int id , BaseOnClickListener listener) {

            mOnClickIds.add(id);
            mListeners.add(listener);
            return this;
        }

        public BaseDialog.Builder canceledOnTouchOutside(boolean isCancel) {
            this.mCanceledOnTouchOutside = isCancel;
            return this;
        }

        public BaseDialog.Builder Gravity(int am) {
            this.mGravity = am;
            return this;
        }

        public BaseDialog.Builder offset(int ox, int oy) {
            mX = ox;
            mY = oy;
            return this;
        }

        public BaseDialog.Builder layoutParams(ViewGroup.LayoutParams params) {
            this.mParams = params;
            return this;
        }

        public BaseDialog.Builder dimAmount(float dimAmount) {
            this.mDimAmount = dimAmount;
            return this;
        }

        public BaseDialog create(Context mContext) {
            mDialog = new BaseDialog(mContext, this);
            return mDialog;
        }

        public BaseDialog create(Context mContext, int res) {
            mDialog = new BaseDialog(mContext, res, this);
            return this.mDialog;
        }
    }

    public interface BaseOnClickListener {
        void onDialogClickListener(BaseDialog baseDialog, View view);
    }

    /**
     * Positions paired with the int codes 0 to 4 that getIntType returns.
     */
    public static enum AnimInType {
        CENTER(0),
        LEFT(1),
        TOP(2),
        RIGHT(3),
        BOTTOM(4);

        final int intType;

        private AnimInType(int type) {
            this.intType = type;
        }

        public int getIntType() {
            return this.intType;
        }
    }

}
