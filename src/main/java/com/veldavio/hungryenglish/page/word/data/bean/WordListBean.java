/*
 * Holds a word list response: access and review flags, a review count, and two lists, questions
 * and words, that share one entry type. In the sample, questions entries carry questionId and
 * word, while words entries carry collocationId instead. Fields that a list does not use stay at
 * their defaults.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The class is Serializable, and the lists are declared as ArrayList with a Serializable element
 * type, so the whole object can go through Java serialization. Dropping Serializable from
 * WordsBean would make that fail with NotSerializableException.
 */
public class WordListBean implements Serializable {


    /**
     * authStatus : false
     * reviewWordNum : 2
     * reviewStatus : false
     * categoryVisible : false
     * questions : [{"questionId":776,"wordId":17586,"wordLevel":"四级","word":"definitely","pronounce":"美[ˈdefɪnətli]","translation":"adv. 明确地；当然","enWords":"enWords","enCollocation":"enCollocation","cnWord":"cnWord","cnCollocation":"cnCollocation","synonym":"同义词:absolutely;surely","similar":"形近词:unequivocally;definitively","oftenExam":"现行考试要求，考生掌握2500~3000个常用单词及由这些单词构成的常用词组，其中包括大纲规定的1600个词及800个常用词组","rootAffix":"词根词缀分析x","bref":"","collectStatus":false}]
     * words : [{"wordId":1,"collocationId":1,"wordLevel":"四级","pronounce":"美[ˈdefɪnətli]","enWords":"enWords","enCollocation":"enCollocation","cnWord":"cnWord","cnCollocation":"cnCollocation","translation":"adv. 明确地；当然","synonym":"同义词:absolutely;surely","similar":"形近词:unequivocally;definitively","oftenExam":"现行考试要求，考生掌握2500~3000个常用单词及由这些单词构成的常用词组，其中包括大纲规定的1600个词及800个常用词组","rootAffix":"词根词缀分析x","bref":"","collectStatus":true}]
     */

    public boolean authStatus;
    /**
     * Number of words to review, 2 in the sample; it is kept separate from the reviewStatus flag.
     */
    public int reviewWordNum;
    public boolean reviewStatus;
    public boolean categoryVisible;
    public ArrayList<WordsBean> questions;
    public ArrayList<WordsBean> words;

    public static class WordsBean implements Serializable {
        /**
         * questionId : 776
         * wordId : 17586
         * wordLevel : 四级
         * word : definitely
         * pronounce : 美[ˈdefɪnətli]
         * translation : adv. 明确地；当然
         * enWords : enWords
         * enCollocation : enCollocation
         * cnWord : cnWord
         * cnCollocation : cnCollocation
         * synonym : 同义词:absolutely;surely
         * similar : 形近词:unequivocally;definitively
         * oftenExam : 现行考试要求，考生掌握2500~3000个常用单词及由这些单词构成的常用词组，其中包括大纲规定的1600个词及800个常用词组
         * rootAffix : 词根词缀分析x
         * bref :
         * collectStatus : false
         * collocationId : 1
         */

        public int questionId;
        public int wordId;
        public String wordLevel;
        public String word;
        public String pronounce;
        public String translation;
        public String enWords;
        public String enCollocation;
        public String cnWord;
        public String cnCollocation;
        public String synonym;
        public String similar;
        public String oftenExam;
        public String rootAffix;
        public String bref;
        public boolean collectStatus;
        /**
         * Stays 0 unless set; in the sample only words entries have it.
         */
        public int collocationId;
        /**
         * Not in the sample, so it stays null unless the response provides it.
         */
        public String pronounceAudio;
    }
}
