/*
 * Correction history response: the free-correction and stamp counts, plus the list of writing
 * entries, each a CorrectionListBean.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.io.Serializable;
import java.util.List;

public class CorrectionRecordBean implements Serializable {

    public int freeCorrectNum;
    public int correctStampNum;

    public List<CorrectionListBean> writings;


}
