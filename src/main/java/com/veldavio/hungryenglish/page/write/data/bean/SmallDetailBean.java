/*
 * Detail payload for short compositions, whose high-score essay and model essays arrive as string
 * lists. It joins or copies those lists to satisfy the WriteDetailBean hooks, and it overrides the
 * category methods so that a categoryType of "LETTER" can be detected.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.util.ArrayList;
import java.util.List;

public class SmallDetailBean extends WriteDetailBean {

    public int shortCompositionId;
    public List<String> highScoreEssay;
    public String categoryType;
    public List<String> modelEssays;

    /**
     * 满分作文
     */
    public String getHighScoreEssay() {
        // Appends "#$#" after every essay, including the last, so ["A","B"] gives "A#$#B#$#". A
        // null or empty list yields "".
        String result = "";
        if (highScoreEssay != null) {
            for (String s : highScoreEssay) {
                result = result + s + "#$#";
            }
        }


        return result;
    }

    public String getCurrentId() {
        return "" + shortCompositionId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public boolean isShuXin() {
        // Calling equals on the literal keeps a null categoryType false instead of throwing.
        return "LETTER".equals(categoryType);
    }

    /**
     * 标准答案
     */
    public boolean isShowModelEssays() {
        return modelEssays != null && modelEssays.size() > 0;
    }

    /**
     * Returns a new list, empty when modelEssays is null, so callers can change it without
     * touching the field.
     */
    public List<String> getModelEssays() {
        List<String> data = new ArrayList<>();
        if (modelEssays != null) {
            for (String s : modelEssays) {
                data.add(s);
            }
        }
        return data;
    }


}
