/*
 * Pairs a correction record with the writing it belongs to, forming one entry in a correction
 * list. WritingBean adds canApply, which combines the writing's homeworkCorrectStatus flag with
 * the deadline held in BaseApplication.homeworkEndData.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import android.text.TextUtils;

import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class CorrectionListBean implements Serializable {

    public CorrectRecordBean correctRecord;
    public WritingBean writing;

    public static class WritingBean implements Serializable{

        public String writingId;
        public String cnOpinion;
        public String enOpinion;
        public boolean mockExamStatus;
        public boolean homeworkCorrectStatus;
        public boolean applyCorrectStatus;
        public int answerDuration;
        public int wordCount;
        public List<CommonB> correctComments;


        public boolean canApply() {
            /*课后练习过期之后不能申请批改*/
            boolean result = homeworkCorrectStatus;

            try {
                if (!TextUtils.isEmpty(BaseApplication.homeworkEndData)) {
                    // With a deadline present, the result is true only when the flag is true and
                    // TimeUtils reports a positive span between that deadline and now. Otherwise
                    // it is false.
                    if (result && TimeUtils.getTimeSpanByNow(BaseApplication.homeworkEndData, 1) > 0) {
                        result = true;
                    } else {
                        result = false;
                    }
                }
            } catch (Exception e) {
            }
            return result;
        }
    }

    public static class CommonB implements Serializable {
        public String comment;
    }
}
