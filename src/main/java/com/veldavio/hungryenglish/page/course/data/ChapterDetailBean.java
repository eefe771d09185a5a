/*
 * Carries one chapter's content: a selection whose paragraphs each pair a type tag with content,
 * plus the comments on it, typed as the CommentBean from the ielts data package.
 */
package com.veldavio.hungryenglish.page.course.data;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class ChapterDetailBean {

    /**
     * selection : {"selectionId":0,"selectionName":"选集名称","paragraphs":[{"paragraphType":"IMAGE","paragraphContent":"内容"}]}
     * comments : []
     */

    public SelectionBean selection;
    public List<CommentBean> comments;

    public static class SelectionBean {
        /**
         * selectionId : 0
         * selectionName : 选集名称
         * paragraphs : [{"paragraphType":"IMAGE","paragraphContent":"内容"}]
         */

        public int selectionId;
        public String selectionName;
        public List<ParagraphsBean> paragraphs;

        /**
         * Content is always a string, so a reader must check paragraphType, such as IMAGE in the
         * sample, to know how to treat paragraphContent.
         */
        public static class ParagraphsBean {
            /**
             * paragraphType : IMAGE
             * paragraphContent : 内容
             */

            public String paragraphType;
            public String paragraphContent;
        }
    }
}
