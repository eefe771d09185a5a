/*
 * Holds one section's detail: paragraphs, questions, vocabulary, collocations, saved answers and
 * an optional long-sentence exercise. ChangNanFragment builds its screen from longSentenceInfo,
 * underlining each bracketed span of longSentence and comparing a pick against questionAnswer.
 */
package com.veldavio.hungryenglish.page.read.data.bean;

import com.veldavio.hungryenglish.page.listening.data.bean.CollocationsBean;
import com.veldavio.hungryenglish.page.listening.data.bean.UserAnswer;
import com.veldavio.hungryenglish.page.listening.data.bean.VocabulariesBean;

import java.util.ArrayList;
import java.util.List;

public class SectionDetailBean {


    public int sectionId;
    public boolean practiceStatus;
    /**
     * answerDuration and passagePageUrl are typed Object, so callers must check and cast them
     * before use.
     */
    public Object answerDuration;
    public Object passagePageUrl;
    public String questionPageUrl;
    public ArrayList<ParagraphsBean> paragraphs;
    public ArrayList<QuestionsBean> questions;
    public ArrayList<VocabulariesBean> vocabularies;
    public ArrayList<CollocationsBean> collocations;
    public ArrayList<UserAnswer> answers;
    //长难句练习
    public LongSentenceInfo longSentenceInfo;

    /**
     * When this is null, or its sentences list is null, ChangNanFragment leaves its screen empty.
     */
    public static class LongSentenceInfo {
        public String instructions;
        public List<SentencesBean> sentences;

        public static class SentencesBean {
            public int sentenceId;
            public String longSentenceType;
            public String longSentence;
            public String translation;
            public List<QuestionsBean> questions;
            /**
             * The options belong to the sentence, not to a question, so every question of the
             * sentence offers the same choices.
             */
            public List<OptionsBean> options;

            public static class OptionsBean {
                public String optionNo;
                public String optionSentence;
            }

            public static class QuestionsBean {
                public int questionNo;
                public String question;
                public String questionAnswer;
                public String answerAnalysis;
                public String userAnswer;
            }
        }
    }

    public boolean longSentenceStatus;

    public static class ParagraphsBean {
        public String paragraphNo;
        public String cnSentence;
        public String enSentence;
        public boolean isCheck;
    }

    public static class QuestionsBean {
        public int questionNo;
        public Object answerAnslysis;
        public String questionAnswer;
        public boolean isCheck;
    }
}
