/*
 * Saves, loads and deletes one CorrectionListBean per homework id through SaveUtil, under
 * SAVE_EDIT_CON_KEY plus that id.
 */
package com.veldavio.hungryenglish.page.write.util;

import com.veldavio.hungryenglish.page.common.util.SaveUtil;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionListBean;

public class WriteEditSaveUtil {
    private static final String SAVE_EDIT_CON_KEY = "SAVE_EDIT_CON_KEY";

    public static CorrectionListBean getData(String homeworkId) {
        // The stored value is cast to CorrectionListBean, so a value of another type saved under
        // the same key would throw ClassCastException.
        return ((CorrectionListBean) SaveUtil.get(SAVE_EDIT_CON_KEY + homeworkId, true));
    }

    public static void saveData(String homeworkId, CorrectionListBean dataBean) {
        SaveUtil.put(SAVE_EDIT_CON_KEY + homeworkId, dataBean, true);

    }
    public static void clearData(String homeworkId) {
        SaveUtil.delete(SAVE_EDIT_CON_KEY + homeworkId, true);

    }

}
