/*
 * Averages a list of scores and rounds the average to a half band, and maps a band from 1 to 9 in
 * half steps to its position in that range.
 */
package com.veldavio.hungryenglish.utils;

import java.util.ArrayList;
import java.util.List;

public class NumberUtils {
    public static Double findNum(List<Double> num) {
        Double amount = 0.0d;
        for (Double aDouble : num) {
            amount += aDouble;
        }
        // An empty list gives 0/0 = NaN, and every comparison below is false, so 0.0 is returned.
        // A null element throws on unboxing.
        amount = amount / num.size();
        double m = amount;
        double score = (int) m;
        Double fen = m - Math.floor(m);
        // The first test reduces to fen >= 0.75, which rounds up. Otherwise fen >= 0.25 adds a
        // half. For example, 6 and 6.5 average 6.25 and give 6.5, while 6.5 and 7 average 6.75 and
        // give 7.
        if (fen >= 0.875 || fen >= 0.750) {
            score = score + 1;
        } else if (fen >= 0.625 || fen >= 0.250) {
            score = score + 0.5;
        }
        return score;
    }

    public static int numIndex(double num) {
        List<Double> num2 = new ArrayList<>();
        num2.add(1d);
        num2.add(1.5d);
        num2.add(2d);
        num2.add(2.5d);
        num2.add(3d);
        num2.add(3.5d);
        num2.add(4d);
        num2.add(4.5d);
        num2.add(5d);
        num2.add(5.5d);
        num2.add(6d);
        num2.add(6.5d);
        num2.add(7d);
        num2.add(7.5d);
        num2.add(8d);
        num2.add(8.5d);
        num2.add(9d);
        for (int i = 0; i < num2.size(); i++) {
            // The stored Double is unboxed, so this is an exact numeric match, for example 6.5
            // gives 11. An unmatched value returns 0, the same as for 1.0.
            if (num2.get(i) == num) {
                return i;
            }
        }
        return 0;
    }
}
