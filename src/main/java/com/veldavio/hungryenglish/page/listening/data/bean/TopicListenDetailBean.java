/*
 * Holds one section's detail: paragraphs of sentences whose English text may contain numbered
 * markers, answers tied to question numbers, vocabulary, collocations and the user's past answer
 * records. getShowEnSentence strips the markers for display. Every type here is Serializable, and
 * so are the referenced VocabulariesBean, CollocationsBean and UserAnswer.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicListenDetailBean implements Serializable {
    public ArrayList<ParagraphsBean> paragraphs;
    public ArrayList<AnswersBean> answers;
    public int audioDuration;
    public String questionPageUrl;
    public boolean practiceStatus;
    public ArrayList<VocabulariesBean> vocabularies;
    public int sectionId;
    public ArrayList<CollocationsBean> collocations;
    public String audioUrl;
    public ArrayList<UserAnswer> userAnswers;


    public static class ParagraphsBean implements Serializable {
        public int paragraphNo;
        public List<SentencesBean> sentences;

        public static class SentencesBean implements Serializable {
            public String cnSentence;
            public String enSentence;
            public String audioEndTime;
            public int sentenceNo;

            /**
             * Returns "" for null or empty text, so callers never get null. The pattern is
             * compiled again on each call.
             */
            public String getShowEnSentence(){
                if (TextUtils.isEmpty(enSentence)){
                    return "";
                }
                // Every marker is replaced by the text inside it; text around the markers stays.
                Pattern p = Pattern.compile("#{4}_\\d+_(.*?)_#{4}");
                Matcher m = p.matcher(enSentence);
                if (m.find()) {
                    return m.replaceAll("$1");
                }
                return enSentence;
            }
        }
    }

    /**
     * isCheck is not set by anything shown here and stays false until code assigns it.
     */
    public static class AnswersBean implements Serializable {
        public String endTime;
        public String answerAnalysis;
        public String startTime;
        public int paragraphId;
        public String questionAnswer;
        public boolean isCheck;
        public String answerSentence;
        public int questionNo;


    }
}
