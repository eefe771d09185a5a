package com.veldavio.hungryenglish.page.course.data;

/**
 * Counts of writing and speaking corrections.
 */
public class MyPiGaiNum {


    /**
     * composition : 写作批改次数
     * speaking : 口语批改次数
     */

    public int composition;
    public int speaking;
}
