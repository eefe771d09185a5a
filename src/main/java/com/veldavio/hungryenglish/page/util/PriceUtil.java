/*
 * Converts string money amounts between fen and yuan with BigDecimal, at 100 fen per yuan.
 */
package com.veldavio.hungryenglish.page.util;

import java.math.BigDecimal;

/**
 * 价格工具类
 */
public class PriceUtil {

    public static String changeF2Y(String amounts) {
        BigDecimal amount = null;
        try {
            amount = new BigDecimal(amounts);
        }catch (Exception e){
            return amounts;
        }
        try {
            // For example, "1050" gives 10.50, then "10.5", and "100" gives "1". Unparseable input
            // was already returned unchanged above.
            return amount.divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        } catch (Exception ignored) {
        }
        return "";
    }
    /**
     * 将元为单位的转换为分
     */
    public static String changeY2F(String yuan) {
        // Unparseable input throws. The result keeps the input's scale, so "1.5" gives "150.0".
        return new BigDecimal(yuan).multiply(new BigDecimal(100)).toPlainString();
    }
}
