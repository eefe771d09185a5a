/*
 * Maps exam type codes to display names, to fixed index positions and to score-entry prompt text.
 * Each method switches on the code.
 */
package com.veldavio.hungryenglish.utils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    /**
     * 考试类型转换为显示名称
     */
    public static String SwitchTypeValue(String type) {
        // Switching on a null string throws NullPointerException. An unknown code returns an empty
        // name.
        switch (type) {
            case "CET4":
                return "四级英语";
            case "CET6":
                return "六级英语";
            case "IELTS":
                return "雅思";
            case "NETEM":
                return "考研英语";
            case "NMET":
                return "高考英语";
            default:
                return "";
        }
    }
    /**
     * The default returns 0, the same index as IELTS, so unknown codes cannot be told apart from
     * it.
     */
    public static int SwitchTypeIndex(String type) {
        switch (type) {
            case "CET4":
                return 3;
            case "CET6":
                return 2;
            case "IELTS":
                return 0;
            case "NETEM":
                return 1;
            case "NMET":
                return 4;
            default:
                return 0;
        }
    }
    /**
     * Returns two entries, the fill-in prompt first and the short score label second. IELTS and
     * unknown codes return an empty list.
     */
    public static List<String> SwitchType(String type) {
        List<String> strings = new ArrayList<String>();
        switch (type) {
            case "CET4":
                strings.add("请填写您的英语四级成绩");
                strings.add("四级成绩");
                break;
            case "CET6":
                strings.add("请填写您的英语六级成绩");
                strings.add("六级成绩");
                break;
            case "NETEM":
                strings.add("请填写考研英语成绩");
                strings.add("考研英语成绩");
                break;
            case "NMET":
                strings.add("请填写您的高考英语成绩");
                strings.add("高考英语成绩");
                break;
        }
        return strings;
    }
}
