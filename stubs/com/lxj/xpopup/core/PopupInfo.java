// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options an XPopup.Builder collects for one popup. */
public class PopupInfo {
    /** The activity the popup's window belongs to; the popup's own context when null. */
    public Context context;
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoFocusEditText;
    public int maxHeight;
    public int offsetX;
}
