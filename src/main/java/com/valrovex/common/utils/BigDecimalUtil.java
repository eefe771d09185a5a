package com.valrovex.common.utils;

import java.math.BigDecimal;

/**
 * 基于 BigDecimal 的浮点数精确运算工具类
 */
public class BigDecimalUtil {

    /**
     * 默认除法运算精度
     */
    private static final int DEF_DIV_SCALE = 10;
    /**
     * 这个类不能实例化
     */
    private BigDecimalUtil() {
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     *
     * @return 两个参数的和
     */
    public static double add(String v1, String v2) {

       // Operands are parsed from strings so they keep their exact decimal value, but the final
       // doubleValue() can still round. A malformed string throws NumberFormatException.
       return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }


    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     *
     * @return 两个参数的差
     */
    public static double sub(String v1, String v2) {

       return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     *
     * @return 两个参数的积
     */
    public static double mul(String v1, String v2) {

        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }


    /**
     * 提供相对精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     *
     * @return 两个参数的商
     */
    public static double div(String v1, String v2) {

        return div(v1, v2, DEF_DIV_SCALE);
    }


    /**
     * 提供相对精确的除法运算。
     * 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     *
     * @return 两个参数的商
     */
    public static double div(String v1, String v2, int scale) {

        if (scale < 0) {

            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Rounds half up at the given scale, so div("2","3",2) gives 0.67. A zero divisor throws
        // ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     *
     * @return 四舍五入后的结果
     */
    public static double round(String v, int scale) {


        if (scale < 0) {

            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only applies the scale with HALF_UP rounding, so round("2.345",2) gives
        // 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 把浮点数转化为不带科学计数法的字符串
     *
     * @param n 浮点数
     * @return 字符串表示
     */
    public static String getDoubleString(double n) {
        // The double constructor keeps the exact binary value, so 0.1 prints as a long expansion
        // rather than "0.1".
        BigDecimal b = new BigDecimal(n);
        return b.toPlainString();
    }

}
