/*
 * Holds an authStatus flag and a question list in which each question carries its own audio and a
 * list of thinkings.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class Part13QuestionBean {
    public boolean authStatus;
    public List<QuestionBean> questions;

    public static class QuestionBean {
        public int questionNo;
        public String question;
        public List<ThinkingsBean> thinkings;
        public String audioUrl;
        public int audioDuration;

        /**
         * Each thinking has two audio clips: audioUrl with audioDuration, and a separate pair for
         * the example.
         */
        public static class ThinkingsBean {
            public String cnThinking;
            public List<String> standpoints;
            public String collocations;
            public String example;
            public String audioUrl;
            public int audioDuration;
            public String exampleAudioUrl;
            public int exampleAudioDuration;
        }
    }
}
