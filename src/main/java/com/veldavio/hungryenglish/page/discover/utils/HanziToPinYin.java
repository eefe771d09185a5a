/*
 * Returns one uppercase letter for a string: the first letter of the first character's pinyin when
 * that character is a CJK ideograph, or the character itself uppercased otherwise.
 */
package com.veldavio.hungryenglish.page.discover.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class HanziToPinYin {
    public static char toPinYin(String str){
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        // Only the first character is read, so an empty string throws
        // StringIndexOutOfBoundsException.
        char c = str.charAt(0);
        String[] s = null;
        // U+4E00 through U+9FA5 is the basic CJK Unified Ideographs range; characters outside it
        // skip the pinyin lookup.
        if (c >= '\u4e00' && c <= '\u9fa5'){
            try {
                // A character with several readings yields several entries, and only the first is
                // used; for example 北 gives BEI, so the result is 'B'.
                s = PinyinHelper.toHanyuPinyinStringArray(c,format);
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }
        // s stays null when the character is outside the range, when the lookup throws, or when it
        // returns null. In those cases the character itself is uppercased, so 'a' gives 'A' and
        // '3' stays '3'.
        return s != null ? s[0].charAt(0) : Character.toUpperCase(c);
    }
}
