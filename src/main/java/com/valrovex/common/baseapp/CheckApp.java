package com.valrovex.common.baseapp;

import com.orhanobut.hawk.Hawk;

/**
 * Answers whether the user has accepted the privacy terms. Logging in requires ticking the
 * agreement box, and declining the notice shown after login logs the user out (the stored user is
 * deleted), so a stored login means the terms were accepted.
 */
public class CheckApp {

    /**
     * Hawk key under which the app keeps the logged-in user.
     */
    private static final String USER_KEY = "SAVE_USER_DATA_KEY";

    private static final CheckApp APP = new CheckApp();

    public static CheckApp getApp() {
        return APP;
    }

    public boolean isUserAgree() {
        return Hawk.isBuilt() && Hawk.contains(USER_KEY);
    }
}
