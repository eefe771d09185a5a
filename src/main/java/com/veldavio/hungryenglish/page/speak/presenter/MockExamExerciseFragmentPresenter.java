/*
 * Drives the mock exam exercise screen in three steps: fetching the exam paper, uploading each
 * recorded answer file through HunOssUtil, and submitting the answer object the view holds. A
 * single recording's upload returns its remote path to the view together with its duration.
 * uploadMockExamAnswer sends the view's mockExamAnswer field as it stands at call time, so
 * whatever the view has filled in by then is what gets submitted. A successful submission closes
 * the host activity.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamPagerBean;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamExerciseFragment;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.Arrays;
import java.util.List;

public class MockExamExerciseFragmentPresenter extends XPresent<MockExamExerciseFragment> {


    public void getMockExamPager() {
        SpeakDataManager.getMockExamPager(getV(), new ApiSubscriber<BaseBean<MockExamPagerBean>>() {
            @Override
            public void onNext(BaseBean<MockExamPagerBean> response) {
                if (response.dataNotNull()){
                    getV().showPagerData(response.resultData);
                }else {
                    // Unlike the detail presenter, this toast has a fixed text and does not
                    // include the server's error message.
                    ToastUitl.showShort("获取试题失败，请退出重试");
                }
            }
        });
    }

    public void uploadAnswer(final String filePath, final int durationTime) {
        // The remote name is the current time in milliseconds plus ".wav"; filePath only names the
        // local source file.
        final String fileName = System.currentTimeMillis() + ".wav";
        HunOssUtil.uploadFile(getV(), getV().getActivity(), Arrays.asList(new HunOssUtil.UploadFile(fileName, filePath)), new HunOssUtil.UploadFileCallback() {
            @Override
            public void uploadSuccess(List<String> filePaths) {
                // The list holds exactly one file, so the first returned path belongs to this
                // recording; durationTime is passed through unchanged.
                getV().onUploadSuccessAnswer(filePaths.get(0), durationTime);
            }

            @Override
            public void uploadFail(String msg) {
                ToastUitl.showShort(msg);
            }
        });
    }

    public void uploadMockExamAnswer(){
        SpeakDataManager.uploadMockExamAnswer(getV().mockExamAnswer, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                if (response.stateSuccess()){
                    ToastUitl.showShort("上传成功");
                    // Finishing the activity ends the exercise only on success; on failure the
                    // screen stays open.
                    getV().getActivity().finish();
                }else {
                    ToastUitl.showShort("上传失败");
                }
            }
        });
    }
}
