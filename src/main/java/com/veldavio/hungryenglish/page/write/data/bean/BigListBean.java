/*
 * List response holding counts and the composition entries. In each entry, the hardLevel code
 * HIGH, MIDDLE or LOW selects three display values: a background drawable, a parsed color int and
 * a one-character label.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import android.graphics.Color;

import com.veldavio.hungryenglish.R;

import java.util.List;

public class BigListBean {

    public int totalNum;
    public int modelEssayNum;
    public List<GreatCompositionsBean> greatCompositions;

    public static class GreatCompositionsBean {

        public int greatCompositionId;
        public String title;
        public String examTime;
        public String topicName;
        public String hardLevel;
        public int practiceNum;
        public String examTimeAreas;
        public String examArea;
        public String examCategory;
        public boolean practiceStatus;

        public int getHardLevelDrawable() {
            // Concatenating with "" turns a null hardLevel into the text "null". A switch on a
            // null string would throw, so a missing level instead lands in default.
            switch ("" + hardLevel) {
                case "HIGH":
                    return R.drawable.bg_hard_high;
                case "MIDDLE":
                    return R.drawable.bg_middle_high;
                case "LOW":
                // LOW and any unrecognised code fall through to the same low drawable, so
                // "EXTREME" or null both get bg_low_high.
                default:
                    return R.drawable.bg_low_high;
            }
        }

        public int getHardLevelColor() {
            switch ("" + hardLevel) {
                case "HIGH":
                    // Color.parseColor turns the "#RRGGBB" string into an opaque ARGB int on every
                    // call.
                    return Color.parseColor("#FF3B30");
                case "MIDDLE":
                    return Color.parseColor("#FFB83F");
                // Placing default above LOW does not change the result, because both labels share
                // the return below.
                default:
                case "LOW":
                    return Color.parseColor("#34C759");
            }
        }

        public String getHardLevel() {
            switch ("" + hardLevel) {
                case "HIGH":
                    return "难";
                case "MIDDLE":
                    return "中";
                case "LOW":
                    return "易";
                // Unlike the drawable and the color, an unknown or null level yields an empty
                // label rather than the LOW one.
                default:
                    return "";
            }
        }
    }
}
