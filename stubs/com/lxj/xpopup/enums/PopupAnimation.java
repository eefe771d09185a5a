// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.enums;

/** How a popup appears; the stand-in shows every popup without animation. */
public enum PopupAnimation {
    NoAnimation
}
