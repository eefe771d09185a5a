/*
 * Plain data holder for one comment; the comments field nests replies of the same type, so a
 * comment thread is a tree of CommentBean objects.
 */
package com.veldavio.hungryenglish.page.ielts.data.bean;

import java.util.List;

public class CommentBean {

    public int commentId;
    public String nickname;
    public String avatar;
    public String commentTime;
    public String audioUrl;
    public String audioDuration;
    public String imageUrl;
    public String commentContent;
    public int likeNum;
    public String replyContent;
    public boolean visibleStatus;
    public boolean likeStatus;
    public boolean adminTag;
    public boolean deletable;
    public boolean replyable;
    /**
     * Replies to this comment. The presenter deletes a reply by its index in this list and then
     * rebinds the parent row.
     */
    public List<CommentBean> comments;
}
