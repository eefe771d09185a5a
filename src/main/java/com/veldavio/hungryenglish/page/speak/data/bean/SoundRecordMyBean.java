/*
 * Holds one of the user's recorded answers with likes, correction state, teacher feedback and
 * per-question answer details. Two helpers read practiceStatus.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import android.text.TextUtils;

import java.util.List;

public class SoundRecordMyBean {
    public int answerId;
    public boolean likeStatus;
    public int likeNum;
    public int audioDuration;
    public String audioUrl;
    public String avatar;
    public String username;
    public String createTime;
    public String practiceStatus;
    public String totalScore;
    public int teacherAudioDuration;
    public String teacherAudioUrl;
    public String teacherAnswerPictures;
    public String teacherAnswerTitle;
    public List<AnswerDetail> answerDetail;

    /**
     * notDel and haveRequestCorrect apply the same test. Each is true only for exactly CORRECTING
     * or CORRECTED, and null or empty gives false.
     */
    public boolean notDel() {
        return !TextUtils.isEmpty(practiceStatus) && (practiceStatus.equals("CORRECTING") || practiceStatus.equals("CORRECTED"));
    }

    public boolean haveRequestCorrect() {
        return !TextUtils.isEmpty(practiceStatus) && (practiceStatus.equals("CORRECTING") || practiceStatus.equals("CORRECTED"));
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing SoundRecordMyBean and
     * keeps a reference to it.
     */
    public class AnswerDetail {
        public int questionNo;
        public String question;
        public String answerAudioUrl;
        public int audioDuration;
    }
}
