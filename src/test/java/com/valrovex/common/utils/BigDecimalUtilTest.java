/*
 * Pins BigDecimalUtil's string-based arithmetic to exact decimal results: a rate times 100,
 * division and rounding half up to a given scale, and refusal of a negative scale.
 */
package com.valrovex.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rates the answer lists show are BigDecimalUtil.mul(rate, "100") formatted "%.2f". */
public class BigDecimalUtilTest {

    @Test
    public void rateTimesHundredHasNoBinaryNoise() {
        assertEquals("57.00", String.format("%.2f", BigDecimalUtil.mul("0.57", "100")));
        assertEquals(57.0, BigDecimalUtil.mul("0.57", "100"), 0);
    }

    @Test
    public void divisionAndRoundingGoHalfUp() {
        assertEquals(0.67, BigDecimalUtil.div("2", "3", 2), 0);
        // Given as the exact string 2.345, the digit after the second place is exactly 5, so
        // rounding half up gives 2.35.
        assertEquals(2.35, BigDecimalUtil.round("2.345", 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeScaleIsRefused() {
        BigDecimalUtil.div("1", "3", -1);
    }
}
