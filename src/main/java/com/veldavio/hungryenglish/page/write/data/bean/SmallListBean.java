/*
 * List response for short compositions. It holds a total, a category-type count and the entries.
 * Each entry's hardLevel code selects a drawable, a color int and a label, with the same fallbacks
 * as BigListBean.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import android.graphics.Color;

import com.veldavio.hungryenglish.R;

import java.util.List;

public class SmallListBean {

    public int totalNum;
    public int categoryTypeNum;
    public List<CompositionsBean> compositions;

    public static class CompositionsBean {

        public int shortCompositionId;
        public String title;
        public String hardLevel;
        public int practiceNum;
        public boolean practiceStatus;
        public String categoryName;
        public String categoryType;

        public int getHardLevelDrawable() {
            // A null hardLevel becomes "null" through the concatenation, which avoids an exception
            // in the switch and reaches default.
            switch ("" + hardLevel) {
                case "HIGH":
                    return R.drawable.bg_hard_high;
                case "MIDDLE":
                    return R.drawable.bg_middle_high;
                case "LOW":
                // Unrecognised codes share the LOW drawable.
                default:
                    return R.drawable.bg_low_high;
            }
        }

        public int getHardLevelColor() {
            switch ("" + hardLevel) {
                case "HIGH":
                    return Color.parseColor("#FF3B30");
                case "MIDDLE":
                    return Color.parseColor("#FFB83F");
                // Any code other than HIGH or MIDDLE gets the LOW color int.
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
                // Null or unknown codes get an empty label, even though they are styled as LOW.
                default:
                    return "";
            }
        }
    }
}
