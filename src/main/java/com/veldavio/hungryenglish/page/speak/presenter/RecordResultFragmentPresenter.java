/*
 * Uploads a recorded part answer and then walks the user through asking for a correction.
 * uploadPartAnswer sends the answers with the global homework id, and on success passes the
 * returned id to showDialogBuyPiGaiQuan. That method offers a voucher-based correction when
 * freeCorrectNum is positive, and otherwise offers to leave for the course pages. Taking the
 * correction calls submitPartCorrection, which closes the page on success.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadPartAnswer;
import com.veldavio.hungryenglish.page.speak.fragment.RecordResultFragment;
import com.veldavio.hungryenglish.page.write.activity.WriteActivity;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.List;

public class RecordResultFragmentPresenter extends XPresent<RecordResultFragment> {

    public void uploadPartAnswer(String pageId, String pageType, List<UploadPartAnswer.PartAnswerItem> answers){
        UploadPartAnswer bean = new UploadPartAnswer();
        bean.partType = pageType;
        bean.answers =answers;
        // This is an empty string when the page was opened from the speaking topic list, which
        // clears the field before opening details.
        bean.homeworkId= BaseApplication.mHomeWorkId;
        SpeakDataManager.uploadPartAnswer(pageId, bean, getV(), new ApiSubscriber<BaseBean<String>>() {

            @Override
            public void onNext(BaseBean<String> rootRes) {
                if (rootRes.stateSuccess()) {
                    ToastUitl.showShort("上传成功");
                    // The server's resultData string is used as the id for the correction request.
                    showDialogBuyPiGaiQuan(rootRes.resultData,pageType);
                } else {
                    // On failure no dialog is shown and the page stays open.
                    ToastUitl.showShort("上传失败" + rootRes.errorMessage);
                }
            }
        });
    }

    public void showDialogBuyPiGaiQuan(String id,String pageType) {
            // With e.g. freeCorrectNum 2 the first dialog is used; with 0 or less the purchase
            // dialog is used.
            if (getV().freeCorrectNum>0){
                ListenPopHelper.showMsgDialogView("询问", "您当前还剩 "+getV().freeCorrectNum+" 张批改券，是否申请批改？", "", "否", "是", true, "#FFB83F", false, new XPopMsgDialogView.OnMsgDialogClick() {
                    @Override
                    public void onClick(boolean isLeft) {
                        if (isLeft){
                            // The left button asks for the correction; the right one closes the
                            // page without submitting.
                            submitPartCorrection(id,pageType);
                        }else {
                            getV().getActivity().finish();
                        }
                    }
                });
            }else {
                ListenPopHelper.showMsgDialogView("询问", "您可使用批改券进行批改，是否申请批改？", "当前还剩0张批改券", "否", "购买", true, "#FFB83F", false, new XPopMsgDialogView.OnMsgDialogClick() {
                    @Override
                    public void onClick(boolean isLeft) {
                        if (isLeft){
                            // Closes the write and common activities and posts navigation events;
                            // this page's own activity is closed only by the right button.
                            ActivityUtils.finishActivity(CommonActivity.class);
                            ActivityUtils.finishActivity(WriteActivity.class);
                            RxBus.getInstance().post(new MainEvent(2));
                            RxBus.getInstance().post(new CourseEvent(1));
                        }else {
                            getV().getActivity().finish();
                        }
                    }
                });
            }
    }

    public void submitPartCorrection(String id,String pageType) {
        SpeakDataManager.submitPartCorrection(id,pageType,getV(),new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean ad) {
                if (ad.stateSuccess()) {
                    ToastUitl.showShort("提交批改成功");
                    getV().getActivity().finish();
                } else {
                    // On failure the page stays open, so the user can leave manually.
                    ToastUitl.showShort("提交批改失败" + ad.errorMessage);
                }
            }
        });
    }
}
