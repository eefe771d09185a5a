/*
 * Detail payload keyed by practiceCompositionId. It implements the WriteDetailBean hooks the same
 * way BigDetailBean does: the int id becomes a string, and the model essay pairs become text
 * blocks.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.util.ArrayList;
import java.util.List;

public class PracticeDetailBean extends WriteDetailBean {

    public int practiceCompositionId;
    public String highScoreEssay;
    public List<ModelEssaysBean> modelEssays;

    /**
     * 满分作文
     */
    public String getHighScoreEssay() {
        return highScoreEssay;
    }

    public String getCurrentId() {
        return "" + practiceCompositionId;
    }

    /**
     * 标准答案
     */
    public boolean isShowModelEssays() {
        // True only when the list exists and has at least one entry. getModelEssays relies on the
        // first of those two conditions.
        return modelEssays != null && modelEssays.size() > 0;
    }

    /**
     * No null check here; each entry yields cnContent, newline, enContent, newline, for example
     * "X\nY\n".
     */
    public List<String> getModelEssays() {
        List<String> data = new ArrayList<>();
        for (ModelEssaysBean esaysBean : modelEssays) {
            data.add(esaysBean.cnContent + "\n" + esaysBean.enContent + "\n");
        }
        return data;
    }

}
