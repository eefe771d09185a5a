package com.veldavio.hungryenglish.page.ielts.data.bean;

import java.util.List;

/**
 * Holds one FAQ with its like, collect and read state, plus the page of comments that the
 * presenter appends to its list.
 */
public class IELTSFaqDetailBean {

    public int faqId;
    public String question;
    public String answer;
    public int likeNum;
    public boolean collectStatus;
    public boolean likeStatus;
    public int readNum;

    public List<CommentBean> comments;
}
