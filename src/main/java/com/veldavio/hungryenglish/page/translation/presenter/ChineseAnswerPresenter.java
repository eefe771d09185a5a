/*
 * Loads one question group for the answer screen and uploads the user's answers, choosing between
 * two endpoint pairs by the view's isChinese flag. getQuestions fetches the group and hands it to
 * showQuestions. uploadAnswer builds a ReqAnswerBean from the choice views and asks for
 * confirmation when any view is unanswered. realUploadAnswer then sends it and calls
 * showAnswerInfo on success. The view's groupId, shwoViews and mPageData are read as shared state.
 */
package com.veldavio.hungryenglish.page.translation.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.read.widget.WidgetChoiceView;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeAnswerBean;
import com.veldavio.hungryenglish.page.translation.data.bean.OptionsBean;
import com.veldavio.hungryenglish.page.translation.data.bean.ReqAnswerBean;
import com.veldavio.hungryenglish.page.translation.view.fragment.ChineseAnswerFragment;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class ChineseAnswerPresenter extends XPresent<ChineseAnswerFragment> {

    public void getQuestions() {
        // isChinese selects the Chinese endpoints, otherwise the change endpoints; both return the
        // same ChangeAnswerBean shape.
        if (getV().isChinese) {
            getChineseQuestion();
        } else {
            getChangeQuestion();
        }
    }

    /**
     * Requires shwoViews and mPageData.questions to line up by position, since the answer of the
     * i-th view is paired with the id of the i-th question.
     */
    public void uploadAnswer() {
        List<ReqAnswerBean.Question> datas = new ArrayList<>();

        // Set when any view has no selected option; that question is still sent, with an empty
        // answer.
        boolean flag = false;
        int index = 0;
        for (WidgetChoiceView view : getV().shwoViews) {
            List<OptionsBean> answer = view.getUserAnswer();
            String answerStr = "";
            if (answer == null || answer.size() == 0) {
                flag = true;
            } else {
                for (OptionsBean bean : answer) {
                    // Each selected optionNo gets a trailing semicolon, so picking A then C builds
                    // A;C; before trimming.
                    answerStr = answerStr + bean.optionNo + ";";
                }

                // Drops the final semicolon: A;C; becomes A;C and a single A; becomes A.
                if (answerStr.length() > 1) {
                    answerStr = answerStr.substring(0, answerStr.length() - 1);
                }
            }

            // index advances with the loop, so questions are read in the same order as the views.
            datas.add(new ReqAnswerBean.Question(getV().mPageData.questions.get(index).questionId, answerStr));
            index += 1;
        }

        final ReqAnswerBean bean = new ReqAnswerBean();
        bean.answers = datas;
        bean.groupId = getV().groupId;

        // With an unanswered question, the upload waits for the dialog and runs only if the user
        // confirms; declining sends nothing.
        if (flag) {
            ListenPopHelper.showMsgDialogView("提示", "您有尚未作答的题目，是否继续提交？", "", "否", "是", true, "", true, new XPopMsgDialogView.OnMsgDialogClick() {
                @Override
                public void onClick(boolean b) {
                    if (b) {
                        realUploadAnswer(bean);
                    }
                }
            });
        } else {
            realUploadAnswer(bean);
        }

    }


    /**
     * Uses the same isChinese choice as getQuestions, so answers go to the endpoint family the
     * questions came from.
     */
    private void realUploadAnswer(ReqAnswerBean bean) {
        if (getV().isChinese) {
            uploadChineseAnswer(bean);
        } else {
            uploadChangeAnswer(bean);
        }
    }

    private void getChineseQuestion() {
        TranslationDataManager.getChineseAnswers(getV().groupId, getV(), new ApiSubscriber<BaseBean<ChangeAnswerBean>>() {
            @Override
            public void onNext(BaseBean<ChangeAnswerBean> listBaseBean) {
                if (listBaseBean.resultStatus) {
                    final ChangeAnswerBean bean = listBaseBean.resultData;
                    getV().showQuestions(bean);
                } else {
                    // A false status keeps the screen empty and only shows a retry toast.
                    ToastUitl.showShort("获取题目失败，请重试");
                }
            }
        });
    }

    private void getChangeQuestion() {
        TranslationDataManager.getChangeAnswers(getV().groupId, getV(), new ApiSubscriber<BaseBean<ChangeAnswerBean>>() {
            @Override
            public void onNext(BaseBean<ChangeAnswerBean> listBaseBean) {
                if (listBaseBean.resultStatus) {
                    final ChangeAnswerBean bean = listBaseBean.resultData;
                    getV().showQuestions(bean);
                } else {
                    ToastUitl.showShort("获取题目失败，请重试");
                }
            }
        });
    }

    private void uploadChineseAnswer(ReqAnswerBean bean) {
        TranslationDataManager.uploadChineseAnswer(bean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                // A null response or a false status shows the server's errorMessage when a
                // response exists, and a generic retry toast when it is null.
                if (response != null && response.resultStatus) {
                    getV().showAnswerInfo();
                } else {
                    if (response != null) {
                        ToastUitl.showShort(response.errorMessage);
                    } else {
                        ToastUitl.showShort("提交失败，请重试");
                    }
                }
            }
        });
    }

    private void uploadChangeAnswer(ReqAnswerBean bean) {
        TranslationDataManager.uploadChangeAnswer(bean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                // Any false status shows the same generic toast; the server's errorMessage is not
                // used here.
                if (response.resultStatus) {
                    getV().showAnswerInfo();
                } else {
                    ToastUitl.showShort("提交失败，请重试");
                }
            }
        });
    }
}
