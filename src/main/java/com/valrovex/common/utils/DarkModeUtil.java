/*
 * Stores a dark-mode flag in Hawk and maps it to paired theme, color-resource and literal color
 * values. Each getter reads the flag again, and the flag defaults to false (light) when nothing
 * was saved, so a setDarkMode call affects the next lookup.
 */
package com.valrovex.common.utils;

import android.graphics.Color;

import com.orhanobut.hawk.Hawk;
import com.valrovex.common.R;

public class DarkModeUtil {

    public static final String darkModeKey = "darkModeKey";

    public static void setDarkMode(boolean darkMode) {
        Hawk.put(darkModeKey, darkMode);
    }

    public static boolean getDarkMode() {
        return Hawk.get(darkModeKey, false);
    }

    public static int getAppTheme() {
        return getDarkMode() ? R.style.DarkAppTheme : R.style.MyAppTheme;
    }

    public static int getLightTextColor() {
        return getDarkMode() ? R.color.lightTextColorDark : R.color.lightTextColor;
    }

    /**
     * Returns a parsed ARGB color rather than a resource id like getLightTextColor, so the caller
     * needs no Resources lookup.
     */
    public static int getLightTextParseColor() {
        return getDarkMode() ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333");
    }

    public static int getGrayTextColor() {
        return getDarkMode() ? R.color.grayTextColorDark : R.color.grayTextColor;
    }

    public static int getGrayTextParseColor() {
        return getDarkMode() ? Color.parseColor("#777777") : Color.parseColor("#999999");
    }

    public static int getLineColor() {
        return getDarkMode() ? R.color.lineColorDark : R.color.lineColor;
    }

    public static int getBgColor() {
        return getDarkMode() ? R.color.bgColorDark : R.color.bgColor;
    }

    public static int getMainBmColor() {
        return getDarkMode() ? R.color.mainBtBgDark : R.color.mainBtBg;
    }

}
