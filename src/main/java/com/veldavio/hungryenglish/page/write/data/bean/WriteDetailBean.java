/*
 * Abstract base for composition detail payloads. It holds the shared prompt, tip, review and
 * correction-count fields, plus four abstract hooks for the id, the high-score essay and the model
 * essays. BigDetailBean, PracticeDetailBean and SmallDetailBean each implement those hooks, so
 * callers can handle the three detail kinds through this one type. getCategoryType and isShuXin
 * have defaults that SmallDetailBean overrides.
 */
package com.veldavio.hungryenglish.page.write.data.bean;

import java.util.List;

public abstract class WriteDetailBean {

    public String title;
    public String questionImage;
    public String question;
    public String ideaTips;
    public boolean essayAuthStatus;
    public boolean letterAuthStatus;
    public boolean highAuthStatus;
    public boolean practiceStatus;
    public String sentenceReview;
    public ParagraphExampleBean paragraphExample;
    public String analysis;

    public int freeCorrectNum;
    public int correctStampNum;

    public List<TranslationExampleBean> translationExample;
    public List<IdeaTipsStepsBean> ideaTipsSteps;
    public List<OpinionReviewBean> opinionReview;

    /**
     * Each subclass returns its own int id as a decimal string.
     */
    abstract public String getCurrentId();

    abstract public String getHighScoreEssay();

    /**
     * In each subclass, true means the model essay list is non-null and non-empty.
     */
    abstract public boolean isShowModelEssays();

    abstract public List<String> getModelEssays();

    /**
     * A subclass that does not override these gets an empty category and false.
     */
    public String getCategoryType() {
        return "";
    }

    public boolean isShuXin() {
        return false;
    }


    public static class IdeaTipsStepsBean {

        public String tip;
        public String sentencePattern;
    }

    public static class OpinionReviewBean {

        public String studentOpinion;
        public String review;
    }

    public static class ParagraphExampleBean {

        public String examples;
        public String substituteWords;
    }

    public static class TranslationExampleBean {

        public String sentencePattern;
        public String step;
    }

    public static class ModelEssaysBean {
        public String enContent;
        public String cnContent;


    }

}
