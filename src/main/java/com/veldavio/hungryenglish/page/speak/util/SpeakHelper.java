/*
 * Turns a practice-status code into its display label and its text color. PRACTICED, CORRECTING,
 * CORRECTED and NOT_PRACTICE each get their own value, and any other code falls back to the
 * not-practised label and color.
 */
package com.veldavio.hungryenglish.page.speak.util;

import android.graphics.Color;

public class SpeakHelper {

    /**
     * 显示对应字符串
     * @param iReExamShowStatus
     * @return
     */
    public static String getShowPracticeStatus(String iReExamShowStatus) {

        String textString = "未练习";
        // Appending an empty string turns null into the text null, which matches no case, instead
        // of letting a switch on a null string throw.
        switch (iReExamShowStatus+""){
            case "PRACTICED":
                textString="已练习";
                break;
            case "CORRECTING":
                textString="批改中";
                break;
            case "CORRECTED":
                textString="已批改";
                break;
            case "NOT_PRACTICE":
                textString="未练习";
                break;
        }
        return textString;
    }


    /**
     * 根据状态获得对应的颜色
     * @param iReExamShowStatus
     * @return
     */
    public static int getShowStatusColor(String iReExamShowStatus){

        String showStatus = iReExamShowStatus+"";
        switch (showStatus){
            case "PRACTICED":
               return Color.parseColor("#999999");
            case "CORRECTING":
                return Color.parseColor("#FFB83F");
            case "CORRECTED":
                return Color.parseColor("#61CC44");
            case "NOT_PRACTICE":
                return Color.parseColor("#AF8EEB");
        }
        // Unknown or null statuses use the same color as NOT_PRACTICE.
        return Color.parseColor("#AF8EEB");

    }

}
