// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * A popup whose content opens next to the builder's atView: below it, or above it when asked
 * (PopupPosition.Top) or when there is no room below. A PartShadowPopupView spans the full width.
 */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Background put behind the content; null keeps the layout's own. */
    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    void prepare(View content, LayoutParams lp) {
        if (this instanceof PartShadowPopupView) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        Drawable background = getPopupBackground();
        if (background != null) {
            content.setBackground(background);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (getChildCount() == 0 || anchor == null) {
            return;
        }
        View content = getChildAt(0);
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationOnScreen(at);
        getLocationOnScreen(self);
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int anchorTop = at[1] - self[1];
        int below = anchorTop + anchor.getHeight();
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && below + h > getHeight() && anchorTop - h >= 0);
        int y = above ? anchorTop - h : below;
        int x = content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? 0
                : Math.max(0, Math.min(at[0] - self[0] + popupInfo.offsetX, getWidth() - w));
        content.layout(x, y, x + w, y + h);
    }
}
