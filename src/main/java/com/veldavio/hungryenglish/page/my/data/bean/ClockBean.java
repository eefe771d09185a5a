/*
 * A plain data holder with an expiry date, totalClockDyas kept as a string, and a flag.
 * ClockAnnalBean holds one dated entry with its own flag.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

public class ClockBean {

    /**
     * expireDate : 2023/06/30
     * totalClockDyas : 365
     * newsClockStatus : true
     */
    public String expireDate;
    public String totalClockDyas;
    public boolean newsClockStatus;

    public static class ClockAnnalBean {

        /**
         * totalDate : 03-01
         * newsClockStatus : true
         */

        public String totalDate;
        public boolean newsClockStatus;

    }
}
