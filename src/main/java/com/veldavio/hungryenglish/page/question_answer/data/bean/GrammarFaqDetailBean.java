/*
 * Holds one FAQ's detail: question, answer, read and like counts, the like flag, and the comments
 * of the requested page.
 */
package com.veldavio.hungryenglish.page.question_answer.data.bean;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class GrammarFaqDetailBean {

    public int faqId;
    public String question;
    public String answer;
    public int readNum;
    public int likeNum;
    public boolean likeStatus;
    public List<CommentBean> comments;
}
