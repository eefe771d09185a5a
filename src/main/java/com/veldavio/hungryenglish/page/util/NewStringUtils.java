/*
 * Static string helpers: blank checks; regex validators for email, phone numbers, passwords and
 * MAC addresses; MD5 hex digests; two-decimal and percent formatting; emoji detection and
 * filtering; phone masking; and a click throttle. Several methods guard null or blank input
 * through isEmptyString. isPassWord, isMac, isLetterDigit, validatePassword, containsEmoji and
 * changPhoneNumber call String methods on their argument directly, so null throws. The only shared
 * state is lastClickTime, used by isFastClick under the class lock.
 */
package com.veldavio.hungryenglish.page.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 关于字符操作的新工具类
 */
public class NewStringUtils {

    /**
     * 判断字符串是否为空
     *
     * @param str 传入的参数
     * @return 为空返回为true，否则返回false
     */
    public static boolean isEmptyString(String str) {
        // trim() makes whitespace-only text count as empty, so "  " gives true.
        return str == null || str.trim().length() == 0;
    }


    /**
     * 验证输入的邮箱格式是否符合
     *
     * @param email
     * @return 是否合法
     */
    public static boolean checkEmailString(String email) {
        if (isEmptyString(email)) {
            return false;
        }
        Pattern emailer = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        return emailer.matcher(email).matches();
    }

    /**
     * 验证输入的手机号码
     *
     * @param tel
     * @return 是否合法
     */
    public static boolean checkPhoneString(String tel) {
        if (isEmptyString(tel)) {
            return false;
        }
        // Exactly 11 digits starting with 13, 15, 17 or 18. "13812345678" passes; "14812345678"
        // and "1381234567" fail.
        Pattern telephone = Pattern.compile("^((13[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
        return telephone.matcher(tel).matches();
    }

    /**
     * MD5加密
     *
     * @param passwod 原始数据
     * @return 加密数据
     */
    public static String encodeToMD5(String passwod) {
        byte[] unencodeByte = new byte[0];
        try {
            // A null argument makes getBytes throw, which is caught here. The array stays empty,
            // so the method returns "".
            unencodeByte = MessageDigest.getInstance("MD5").digest(
                    passwod.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder hexValue = new StringBuilder(unencodeByte.length * 2);
        for (byte byteData : unencodeByte) {
            // Masking with 0xff turns the signed byte into 0–255, so byte -1 becomes 255 and then
            // "ff". The zero pad keeps every byte at two hex chars, so an MD5 digest always gives
            // 32 chars.
            int val = ((int) byteData) & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    // 获取两位小数
    public static double retainString(double doubledata) {
        double resultdata = 0;
        // Example: 3.14159 becomes "3.14" and then 3.14. The format always uses a '.' decimal
        // separator, so parseDouble can read it whatever the default locale is.
        String temp = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US)).format(doubledata);
        try {
            resultdata = Double.parseDouble(temp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return resultdata;
    }


    /**
     * 过滤空字符串
     */
    public static String reviseEmpty(String string) {
        // Whitespace-only text is replaced too, so "  " and null both give "".
        return isEmptyString(string) ? "" : string;
    }

    /**
     * Same rule with a caller-chosen fallback, which may itself be null.
     */
    public static String reviseEmpty(String string, String defualt) {
        return isEmptyString(string) ? defualt : string;
    }

    /**
     * 计算百分比
     *
     * @param x
     * @param total
     * @return
     */
    public static String getPercentString(int x, int total) {
        // A zero or negative total returns "0%" without dividing. Otherwise the result has two
        // decimals: 1 of 3 gives 0.3333, then "33.33%". Symbols follow the default locale.
        if (total > 0) {
            double percent = x * 1.0 / total;// 除法的结果转换为double
            try {
                DecimalFormat df1 = new DecimalFormat("0.00%");
                return df1.format(percent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "0%";
    }

    /**
     * 计算百分比
     *
     * @param x
     * @param total
     * @return
     */
    public static String getPercentString(long x, long total) {
        // Same as the int version; this overload takes counts beyond the int range without
        // narrowing them.
        if (total > 0) {
            double percent = x * 1.0 / total;// 除法的结果转换为double
            try {
                DecimalFormat df1 = new DecimalFormat("0.00%");
                return df1.format(percent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "0%";
    }

    /**
     * 计算百分比
     *
     * @param x
     * @param total
     * @return
     */
    public static String getPercentString(double x, double total) {
        // Fractional inputs work directly, so 0.5 of 2.0 gives "25.00%".
        if (total > 0) {
            double percent = x / total;// 除法的结果转换为double
            try {


                DecimalFormat df1 = new DecimalFormat("0.00%");
                return df1.format(percent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "0%";
    }

    /**
     * 分割字符串
     *
     * @param data
     * @param regular
     * @return
     */
    public static String[] spiltString(String data, String regular) {
        // Blank or null data gives null, not an empty array, so callers must null-check. regular
        // is a regex, so "a.b" split on "." yields an empty array. An invalid pattern is caught
        // and also gives null.
        if (!NewStringUtils.isEmptyString(data)) {
            try {
                return data.split(regular);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 检测字符串中是否包含表情字符
     *
     * @param source
     * @return
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        // The loop does not skip the low half of a surrogate pair; on the next pass that half is
        // tested as a single char and matches none of the single-char ranges.
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            // A high surrogate is combined with the following char into one code point. An
            // unpaired high surrogate at the end is ignored.
            if (codePoint >= 0xD800 && codePoint <= 0xDBFF) {
                if (i + 1 < len) {

                    int codePoint1 = (int) (codePoint - 0xD800) * 1024 + (source.charAt(i + 1) - 0xDC00) + 0x10000;
                    if (codePoint1 >= 0x1D000 && codePoint1 <= 0x1F77F) {
                        return true;
                    }
                }
            } else {
                // Single chars in these listed ranges or values count, except 0x263b, which is
                // excluded from the 0x2100–0x27FF block.
                if (codePoint >= 0x2100 && codePoint <= 0x27FF && codePoint != 0x263b) {
                    return true;
                } else if (codePoint >= 0x2B05 && codePoint <= 0x2b07) {
                    return true;
                } else if (codePoint >= 0x2934 && codePoint <= 0x2935) {
                    return true;
                } else if (codePoint >= 0x3297 && codePoint <= 0x3299) {
                    return true;
                } else if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b|| codePoint == 0x2b50|| codePoint == 0x231a) {
                    return true;
                }
                if (source.length() > 1) {
                    if (i < source.length() - 1) {
                        if (source.charAt(i + 1) == 0x20e3) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static String filterEmoji(String source) {
        if (isEmptyString(source)) {
            return source;
        }
        StringBuilder buf = null;

        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (isEmojiCharacter(codePoint)) {
                // The builder is created only once a char is kept.
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }

                buf.append(codePoint);
            }
        }

        // If no char passed, buf is still null and an empty string comes back.
        if (buf == null) {
            return "";
        } else {
            // When every char was kept, the original instance is returned instead of a copy.
            if (buf.length() == len) {
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    private static boolean isEmojiCharacter(char codePoint) {
        // Accepts NUL, tab, LF, CR and the ranges 0x20–0xD7FF and 0xE000–0xFFFD. Surrogates
        // 0xD800–0xDFFF, the other control chars below 0x20, and 0xFFFE–0xFFFF fall outside.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    // 密码中只能为字母与数字组合 且不能小于6位 大于12位
    public static boolean isPassWord(String passWord) {
        String regex = "^[0-9a-zA-Z]{6,12}";
        // matches() needs the whole string, so only 6–12 ASCII letters or digits pass. "abc123"
        // passes; "abc12" and "abc_123" fail.
        return passWord.matches(regex);
    }

    // mac地址正则表达式
    public static boolean isMac(String mac) {
        String regex = "^([0-9a-fA-F]{2})(([/\\s:][0-9a-fA-F]{2}){5})";
        // Six hex pairs joined by '/', whitespace or ':'. Separators may be mixed, so "00:1A/2b
        // 3C:4d:5E" passes.
        return mac.matches(regex);
    }

    // 验证密码是否包含字母和数字
    public static boolean isLetterDigit(String str) {
        boolean isDigit = false;// 定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;// 定义一个boolean值，用来表示是否包含字母
        for (int i = 0; i < str.length(); i++) { // 循环遍历字符串
            if (Character.isDigit(str.charAt(i))) { // 用char包装类中的判断数字的方法判断每一个字符
                isDigit = true;
            } else if (Character.isLetter(str.charAt(i))) { // 用char包装类中的判断字母的方法判断每一个字符
                isLetter = true;
            }
        }

        // Character.isDigit and isLetter also accept non-ASCII chars, but the regex below limits
        // the string to 6–12 ASCII letters and digits. "abc123" passes; "abcdef" fails because it
        // has no digit.
        boolean isRight = isDigit && isLetter;
        String regex = "^[a-zA-Z0-9]{6,12}$";
        isRight = isRight && str.matches(regex);
        return isRight;
    }

    // 判断密码由数字和字母组合
    public static boolean validatePhonePass(String phoneString) {
        if (!TextUtils.isEmpty(phoneString)) {
            // The lookaheads reject all-digit and all-letter strings, and the length must be 6–20.
            // "abc123" passes; "123456" fails.
            String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
            // 匹配密码由 数字和字母组成
            return phoneString.matches(regex);
        } else {
            return false;
        }
    }

    /**
     密码必须为8-16位数字、大写字母、小写字母、特殊符号中的任意3项.
     */
    public static boolean validatePassword(String password){
        // Each lookahead rejects a string drawn from only two of the four classes (upper, lower,
        // digit, \W or _), so at least three are needed. "Abc12345" passes; "abc12345" fails.
        String regex = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{8,16}$";
        boolean isValid = Pattern.matches(regex,password);
        if(isValid){
            return true;
        }
        return false;
    }
    /**
     * 隐藏电话号码中间四位
     *
     * @param phoneNumberStr
     * @return
     */
    public static String changPhoneNumber(String phoneNumberStr) {
        StringBuffer phoneStr = new StringBuffer();
        // Input needs 11 or more chars. Chars 3–6 become "****" and anything past index 10 is
        // dropped, so "13812345678" gives "138****5678". Shorter input gives "".
        if (phoneNumberStr.length() > 10) {
            phoneStr.append(phoneNumberStr.substring(0, 3)).append(phoneNumberStr.substring(3, 7).replace(phoneNumberStr.substring(3, 7),
                    "****")).append(phoneNumberStr.substring(7, 11));
            return phoneStr.toString();
        } else {
            return "";
        }
    }

    /**
     * Time of the last call that returned false. It is static, so all callers of isFastClick share
     * it.
     */
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Within 1000 ms of the last accepted click, the call returns true and leaves
        // lastClickTime unchanged, so the window runs from the last false result. Calls at t,
        // t+500 and t+1200 ms give false, true, false.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
