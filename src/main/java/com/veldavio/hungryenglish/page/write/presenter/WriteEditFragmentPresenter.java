/*
 * Presenter for the writing editor, covering submission and the mock-exam dialogs.
 * submitWritePractice reads its fields from the view and, on success, stops local draft saving,
 * clears the stored draft and records the returned writeId. submitWriteCorrection sends that
 * writeId, so it depends on writeId already being set, for example by an earlier successful
 * submitWritePractice. The two dialogs either resume a mock or clear the input to start one.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.fragment.WriteEditFragment;
import com.veldavio.hungryenglish.page.write.util.WriteEditSaveUtil;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ToastUitl;

public class WriteEditFragmentPresenter extends XPresent<WriteEditFragment> {

    /**
     * The answer duration is sent as a string, together with the mock state and word count taken
     * from the view.
     */
    public void submitWritePractice() {
        WriteDataManager.submitWritePractice(getV().pageType, getV().mId, getV().getInputCn(), getV().getInputEn(),
                getV().answerDuration + "", getV().getMockState(), getV().wordCount, getV(), new ApiSubscriber<BaseBean<String>>() {
                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        if (baseBean.stateSuccess()) {
                            // Draft saving is switched off before the stored draft under the key
                            // pageType + mId is cleared.
                            getV().needSaveData = false;
                            getV().stopSaveData();
                            WriteEditSaveUtil.clearData(getV().pageType + getV().mId);
                            // Kept on the view for submitWriteCorrection, which sends it back to
                            // the server.
                            getV().writeId = baseBean.resultData;
                            showDialogBuyPiGaiQuan();
                        } else {
                            // A failed state is reported with the server's error message, and the
                            // page stays open.
                            ToastUitl.showShort("提交失败，" + baseBean.errorMessage);
                        }
                    }
                });
    }


    public void submitWriteCorrection() {
        WriteDataManager.submitWriteCorrection(getV().pageType, getV().mId, getV().writeId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.stateSuccess()) {
                    ToastUitl.showShort("提交成功");
                    // Closes the page only after a successful correction submission.
                    getV().finishPage();
                } else {
                    ToastUitl.showShort("提交失败" + baseBean.errorMessage);
                }
            }
        });
    }


    /**
     * Both branches close the page; only when noPiGai is true is a success toast shown first.
     */
    public void showDialogBuyPiGaiQuan() {
        if (BaseApplication.noPiGai) {
            ToastUitl.showShort("提交成功");
            getV().finishPage();
        } else {
            getV().finishPage();
        }
    }

    /**
     * The dialog's boolean result goes straight to jiXuMock, which handles both the yes and the no
     * answer.
     */
    public void showDialogJixuMock() {
        ListenPopHelper.showMsgDialogView(
                "询问",
                "您要继续上次的模考吗?",
                "",
                "否",
                "是",
                true,
                "#FFB83F",
                false,
                bb -> {
                    getV().jiXuMock(bb);
                });
    }


    public void showDialogClearInput() {
        ListenPopHelper.showMsgDialogView(
                "询问",
                "若进入模考模式，将清空您当前的作答记录，是否继续？",
                "",
                "否",
                "是",
                true,
                "#FFB83F",
                false,
                bb -> {
                    // On yes, the input and the duration counter are reset before startMock, so
                    // the mock begins from zero.
                    if (bb) {
                        getV().clearEditInput();
                        getV().answerDuration = 0;
                        getV().startMock();
                    } else {
                        // On no, the switch is set back to unchecked, so it does not show mock
                        // mode while the old input stays.
                        getV().switchButton.setChecked(false);
                    }
                });

    }

}
