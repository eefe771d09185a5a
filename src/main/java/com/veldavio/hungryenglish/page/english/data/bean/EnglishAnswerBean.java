package com.veldavio.hungryenglish.page.english.data.bean;

import com.veldavio.hungryenglish.page.translation.data.bean.OptionsBean;

import java.util.List;

/**
 * Gson fills these public fields by JSON key. Any number missing from the response stays 0.
 */
public class EnglishAnswerBean {

    /**
     * questionNo : 1
     * nextQuestionId : 1
     * lastQuestionId : 1
     * totalNum : 100
     * question : {"questionId":1,"question":"Which country, roughly shaped as a boot, in southern Europe juts into the Mediterranean\\nSea?","questionAnswer":"umbrella","answerAnalysis":"aha。。。","options":[{"optionMark":"true","optionContent":"true"},{"optionMark":"false","optionContent":"false"}]}
     */

    public int questionNo;
    /**
     * These ids come back as ints. Their values are used as the server gives them.
     */
    public int nextQuestionId;
    public int lastQuestionId;
    public int totalNum;
    public QuestionBean question;


    /**
     * This class is also used on its own as the element type of the bulk questions response.
     */
    public static class QuestionBean {
        /**
         * questionId : 1
         * question : Which country, roughly shaped as a boot, in southern Europe juts into the Mediterranean\nSea?
         * questionAnswer : umbrella
         * answerAnalysis : aha。。。
         * options : [{"optionMark":"true","optionContent":"true"},{"optionMark":"false","optionContent":"false"}]
         */

        public int questionId ;
        public int newsId ;
        public String question ;
        public String questionAnswer ;
        /**
         * Neither userAnswer nor questionPart appears in the sample above. Both stay null when
         * absent from the response.
         */
        public String userAnswer;
        public String answerAnalysis ;
        public String questionPart;
        /**
         * The option type is shared with the translation package.
         */
        public List<OptionsBean> options;
    }
}
