/*
 * Pairs a part 2 stem, with its question lines and subject, and a part 3 stem. Both carry
 * practiceStatus and practiceNum.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class Part23StemBean {


    public Part2StemBean part2Stem;
    public Part3StemBean part3Stem;

    public static class Part3StemBean {
        public String practiceStatus;
        public int practiceNum;
    }

    public static class Part2StemBean {
        public List<String> questions;
        public String subject;
        public String practiceStatus;
        public int practiceNum;
    }
}
