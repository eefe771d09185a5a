package com.veldavio.hungryenglish.page.course.data;

import java.util.List;

/**
 * Detail response for one book: the book itself plus its feedback entries.
 */
public class BookDetailBean {

    public BookBean book;
    public List<FeedbacksBean> feedbacks;

    /**
     * This nested BookBean hides the top-level BookBean of the same package. Inside this file, the
     * name means this class.
     */
    public static class BookBean {
        /**
         * bookId : 教材id
         * bookCoverUrl : 教材封面
         * bookName : 教材名称
         * bookBasicInfo : 教材信息
         * bookDesc : 教材简介
         * bookBriefIntro : 教材简述
         * authorDesc : 作者简介
         * unitPrice : 单价
         * stockQty : 库存数量
         * selections : [{"selectionId":0,"selectionName":"选集名称"}]
         */

        public int bookId;
        public String bookCoverUrl;
        public String bookName;
        public String bookBasicInfo;
        public String bookDesc;
        public String bookBriefIntro;
        public String authorDesc;
        public int unitPrice;
        public int stockQty;
        public List<SelectionsBean> selections;

        public static class SelectionsBean {
            /**
             * selectionId : 0
             * selectionName : 选集名称
             */

            public int selectionId;
            public String selectionName;
        }
    }

    /**
     * Feedback here uses feedbackName, while CourseDetailBean.FeedbacksBean uses feedbackTitle.
     */
    public static class FeedbacksBean {
        /**
         * feedbackId : 反馈id
         * feedbackName : 反馈名称
         */

        public int feedbackId;
        public String feedbackName;
    }
}
