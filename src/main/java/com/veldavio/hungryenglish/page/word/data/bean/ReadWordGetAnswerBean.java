/*
 * Models the response for a single reading word question, together with the full detail of the
 * word it tests. The outer object carries progress counts and mode strings. question holds the
 * prompt with its lettered choices, and wordDetail holds pronunciation, translation and related
 * notes for the same word; in the sample, wordId links the two.
 */
package com.veldavio.hungryenglish.page.word.data.bean;

import java.util.List;

public class ReadWordGetAnswerBean {


    /**
     * totalNum : 17
     * answerNum : 15
     * categoryVisible : false
     * question : {"questionId":776,"wordId":17586,"options":[{"optionNo":"A","optionSentence":"蓬勃的","selRight":0},{"optionNo":"B","optionSentence":"闪闪发光的","selRight":0},{"optionNo":"C","optionSentence":"容光焕发的","selRight":0},{"optionNo":"D","optionSentence":"欢欣鼓舞的","selRight":1}],"questionAnswer":"D","question":"definitely","answerAnalysis":"definitely  adv. 明确地；当然"}
     * wordDetail : {"wordId":17586,"word":"definitely","pronounce":"美[ˈdefɪnətli]","translation":"adv. 明确地；当然","synonym":"同义词:absolutely;surely","similar":"形近词:unequivocally;definitively","oftenExam":"现行考试要求，考生掌握2500~3000个常用单词及由这些单词构成的常用词组，其中包括大纲规定的1600个词及800个常用词组","rootAffix":"词根词缀分析x","bref":"","relatedWords":"拓展词汇x","reviewStatus":false}
     * practiceType : READ
     * haveAns : true
     * wrQuestionType : DRAG
     */

    public int totalNum;
    public int answerNum;
    public boolean categoryVisible;
    public QuestionBean question;
    public WordDetailBean wordDetail;
    public String practiceType;
    public boolean haveAns;
    /**
     * The type tags are plain server strings, such as READ and DRAG in the sample, so nothing here
     * checks them against a fixed set of values.
     */
    public String wrQuestionType;

    public static class QuestionBean {
        /**
         * questionId : 776
         * wordId : 17586
         * options : [{"optionNo":"A","optionSentence":"蓬勃的","selRight":0},{"optionNo":"B","optionSentence":"闪闪发光的","selRight":0},{"optionNo":"C","optionSentence":"容光焕发的","selRight":0},{"optionNo":"D","optionSentence":"欢欣鼓舞的","selRight":1}]
         * questionAnswer : D
         * question : definitely
         * answerAnalysis : definitely  adv. 明确地；当然
         */

        public int questionId;
        public int wordId;
        public String questionAnswer;
        public String question;
        public String answerAnalysis;
        /**
         * In the sample the choices are listed in letter order, from A to D.
         */
        public List<OptionsBean> options;

        public static class OptionsBean {
            /**
             * optionNo : A
             * optionSentence : 蓬勃的
             * selRight : 0
             */

            public String optionNo;
            public String optionSentence;
            /**
             * Marks the right choice: in the sample only option D has 1, matching questionAnswer
             * D, while the other options have 0.
             */
            public int selRight;
        }
    }

    /**
     * Carries the same wordId as the question it belongs to, 17586 in the sample, so the two parts
     * can be matched.
     */
    public static class WordDetailBean {
        /**
         * wordId : 17586
         * word : definitely
         * pronounce : 美[ˈdefɪnətli]
         * translation : adv. 明确地；当然
         * synonym : 同义词:absolutely;surely
         * similar : 形近词:unequivocally;definitively
         * oftenExam : 现行考试要求，考生掌握2500~3000个常用单词及由这些单词构成的常用词组，其中包括大纲规定的1600个词及800个常用词组
         * rootAffix : 词根词缀分析x
         * bref :
         * relatedWords : 拓展词汇x
         * reviewStatus : false
         */

        public int wordId;
        public String word;
        public String pronounce;
        /**
         * pronounceAudio, collectStatus and priorityStatus do not appear in the sample, so they
         * stay null or false unless the response sets them.
         */
        public String pronounceAudio;
        public String translation;
        public String synonym;
        public String similar;
        public String oftenExam;
        public String rootAffix;
        public String bref;
        public String relatedWords;
        public boolean reviewStatus;
        public boolean collectStatus;
        public boolean priorityStatus;
    }
}
