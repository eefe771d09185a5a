/*
 * Holds a homeworkId, a partType and answers, each giving a questionNo, an answer audio URL and a
 * duration. All of it is Serializable.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.io.Serializable;
import java.util.List;

public class UploadPartAnswer implements Serializable {
    public String homeworkId;
    public String partType;
    public List<PartAnswerItem> answers;

    public static class PartAnswerItem implements Serializable {
        public String questionNo;
        public String answerAudioUrl;
        public int audioDuration;
    }
}
