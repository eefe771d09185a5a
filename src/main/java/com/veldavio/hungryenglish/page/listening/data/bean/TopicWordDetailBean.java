/*
 * Section detail whose paragraphs and answers are List<?>, so elements read only as Object;
 * questions pairs each question with its answer.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.util.List;

public class TopicWordDetailBean {
    public List<?> paragraphs;
    public List<?> answers;
    public int audioDuration;
    public String questionPageUrl;
    public boolean practiceStatus;
    public List<QuesBean> questions;
    public int sectionId;
    public String audioUrl;

    public static class QuesBean {
        public String question;
        public String answer;
    }
}
