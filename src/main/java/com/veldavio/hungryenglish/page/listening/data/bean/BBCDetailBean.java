/*
 * Holds the detail of one section as plain public fields: paragraphs of timed sentences,
 * improvement-practice questions with the answers recorded for them, answers, vocabulary,
 * collocations, audio URL and duration, and practice flags. Every nested type here and each
 * referenced bean (VocabulariesBean, CollocationsBean) implements Serializable, so the whole graph
 * can go through Java serialization; a new field type must keep that.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBCDetailBean implements Serializable {
    public ArrayList<ParagraphsBean> paragraphs;
    public List<ImprovementPracticeBean> improvementPractice;
    public ArrayList<AnswersBean> answers;
    public int audioDuration;
    public ArrayList<VocabulariesBean> vocabularies;
    public String practicePageUrl;
    public int sectionId;
    public ArrayList<CollocationsBean> collocations;
    public String audioUrl;
    public boolean practiceStatus;

    public static class ParagraphsBean implements Serializable {
        public int paragraphNo;
        public List<SentencesBean> sentences;

        /**
         * Times are held as strings, not numbers, so any caller that parses them must cope with
         * null or non-numeric text.
         */
        public static class SentencesBean implements Serializable {
            public String enSentence;
            public int sentenceNo;
            public String audioEndTime;
            public String endTime;
            public String cnSentence;
            public String startTime;
            public String readSentence;
            public String enAnswer;
            public String readSentencePicture;
        }
    }

    public static class ImprovementPracticeBean implements Serializable {
        public String collocationTips;
        public String cnThinking;
        public String example;
        public String questionNo;
        public String questionAudio;
        public String question;
        public List<MyAnswer> myAnswers;
        /**
         * One recorded answer to a practice question, with the poster's name, avatar and creation
         * time.
         */
        public static class MyAnswer implements Serializable {

            public int answerId;
            public int audioDuration;
            public String audioUrl;
            public String username;
            public String avatar;
            public String createTime;
        }


    }

    /**
     * Every field except questionNo is typed Object, so reading one needs an instanceof check or a
     * cast.
     */
    public static class AnswersBean implements  Serializable{
        public Object answerAnalysis;
        public Object correctStatus;
        public Object userAnswer;
        public String questionNo;
        public Object questionAnswer;
        public Object endTime;
        public Object startTime;
        public Object audioUrl;
    }
}
