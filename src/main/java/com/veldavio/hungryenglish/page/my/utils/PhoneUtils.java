package com.veldavio.hungryenglish.page.my.utils;

/**
 * Phone number display helpers.
 */
public class PhoneUtils {

    /**
     * Masks the middle four digits of a phone number: 13800000000 gives 138****0000. Numbers
     * shorter than 7 characters, or null, are returned as they are.
     */
    public static String turnStar(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
