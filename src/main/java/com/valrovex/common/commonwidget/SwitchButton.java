/*
 * Track and knob are drawn from isChecked() on every onDraw, and setChecked invalidates so a
 * change from code shows at once. Without a size from the parent it measures 44 by 24 dp.
 */
package com.valrovex.common.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import com.valrovex.common.commonutils.ConvertUtils;

/**
 * On/off switch drawn in code: a rounded track (orange when on, grey when off) with a white knob.
 * Only a tap by the user reports through setmOnCheckedChangeListener; setChecked() from code
 * changes the state silently.
 */
public class SwitchButton extends CompoundButton {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnSwitchListener mOnSwitchListener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so taps reach performClick, which toggles and then notifies.
        setClickable(true);
    }

    public void setmOnCheckedChangeListener(OnSwitchListener listener) {
        mOnSwitchListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick(); // toggles the state
        if (mOnSwitchListener != null) {
            // Read after super.performClick, so the listener gets the new state: true when an off
            // switch is tapped.
            mOnSwitchListener.onCheckedChanged(isChecked());
        }
        return handled;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize takes 44x24dp as the wanted size but yields to an exact spec and caps at an
        // at-most limit.
        setMeasuredDimension(resolveSize(ConvertUtils.dp2px(44), widthMeasureSpec),
                resolveSize(ConvertUtils.dp2px(24), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(isChecked() ? Color.parseColor("#FFB83F") : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float inset = h / 12f;
        // Knob centre sits r from the right edge when on and r from the left when off; with
        // h=24px, r=12 and the knob radius is 10, leaving a rim of track.
        canvas.drawCircle(isChecked() ? w - r : r, r, r - inset, mPaint);
    }

    public interface OnSwitchListener {
        void onCheckedChanged(boolean isChecked);
    }
}
