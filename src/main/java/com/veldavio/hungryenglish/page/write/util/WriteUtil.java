/*
 * Formats a count of seconds as HH:MM:SS, padding each field to two digits.
 */
package com.veldavio.hungryenglish.page.write.util;

public class WriteUtil {
    public static String getShowTimeByS(long time) {
        String currTime = "";
        if (time < 60) {
            currTime = NumFormat(0) + ":" + NumFormat(0) + ":" + NumFormat(time);
        } else {
            if (time < 60 * 60) {
                currTime = NumFormat(0) + ":" + NumFormat(time / 60) + ":" + NumFormat(time % 60);
            } else {
                // Hours come from the whole minutes: 3725 seconds gives 62 minutes, so 62 / 60 = 1
                // hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, which formats as
                // "01:02:05".
                long minutes = time / 60;
                currTime = NumFormat(minutes / 60) + ":" + NumFormat(minutes % 60) + ":" + NumFormat(time % 60);
            }
        }
        return currTime;
    }
    /**
     * Pads only one-character values, so 100 or more hours keeps three digits and -5 stays "-5".
     */
    public static String NumFormat(long cnt) {
        if (String.valueOf(cnt).length() < 2) {
            return "0" + cnt;
        }
        return String.valueOf(cnt);
    }

}
