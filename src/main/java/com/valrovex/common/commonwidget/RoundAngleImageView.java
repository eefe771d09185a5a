/*
 * Clips the image to a rounded rectangle rebuilt on every draw from the view's current size.
 */
package com.valrovex.common.commonwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

import com.valrovex.common.commonutils.ConvertUtils;

/**
 * ImageView whose four corners are clipped round (8dp radius).
 */
public class RoundAngleImageView extends ImageView {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundAngleImageView(Context context) {
        super(context);
        mRadius = ConvertUtils.dp2px(8);
        // Center crop fills the whole view, so the image reaches the clipped corners instead of
        // leaving empty bands.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to the saved count limits the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
