package com.veldavio.hungryenglish.page.discover.data.bean;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

/**
 * Shared by the article, synonym and institution details and lists. readNum and likeNum are
 * display strings.
 */
public class ArticleDetailsBean {
    public String author;//	作者
    public int articleId;//	文章id
    public String articleTitle;//	文章标题
    public boolean likeStatus;//	点赞状态
    public boolean collectStatus;//	收藏状态
    public String publishTime;//	发布时间
    public String readNum;//	阅读数
    public String likeNum;//	点赞数
    public String groupNo;//	分组编号
    public String articleDetail;//	文章详情
    public List<CommentBean> comments;//	留言列表
}
