/*
 * Loads the correction records for one writing item and turns them into tabs. A locally saved
 * draft, if there is one, is put at the front of the server's list. Each entry then gets a label,
 * and the view receives the list, the labels and a combined count of corrections available.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionListBean;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionRecordBean;
import com.veldavio.hungryenglish.page.write.fragment.WriteEditRecordFragment;
import com.veldavio.hungryenglish.page.write.util.WriteEditSaveUtil;

import java.util.ArrayList;
import java.util.List;

public class WriteEditRecordFragmentPresenter extends XPresent<WriteEditRecordFragment> {
    //    获取批改记录列表
    public void getEditRecordList(String id, String pageType) {
        WriteDataManager.getWriteCorrectionList(pageType, id, getV(), new ApiSubscriber<BaseBean<CorrectionRecordBean>>() {
            @Override
            public void onNext(BaseBean<CorrectionRecordBean> baseBean) {
                if (baseBean.dataNotNull()) {
                    // The count passed on is freeCorrectNum + correctStampNum; for example, 1 free
                    // correction and 2 stamps give 3.
                    handleData(pageType, id, baseBean.resultData.writings, baseBean.resultData.freeCorrectNum + baseBean.resultData.correctStampNum);
                }
            }
        });
    }

    private void handleData(String pageType,String id, List<CorrectionListBean> list, int stampNum) {
        // Drafts are stored under the key pageType + id, the same key the editor clears after a
        // successful submission.
        CorrectionListBean localData = WriteEditSaveUtil.getData(pageType + id);
        List<String> tabs = new ArrayList<>();
        if (localData != null) {
            // Puts the draft first in the server's list itself, so it becomes the first tab.
            list.add(0, localData);
        }
        for (int i = 0; i < list.size(); i++) {
            CorrectionListBean correctionListBean = list.get(i);
            // Only index 0 can get the draft label, and only when its writing exists and
            // applyCorrectStatus is false. Other entries count down from the list size: with 3
            // entries and a qualifying draft first, the labels are the draft label, correction 2
            // and correction 1.
            if (i == 0 && correctionListBean.writing != null && !correctionListBean.writing.applyCorrectStatus) {
                tabs.add("上次练习");
            } else {
                tabs.add("第" + (list.size() - i) + "次批改");
            }
        }
        getV().initMagicIndicator(list, stampNum, tabs);
    }

}
