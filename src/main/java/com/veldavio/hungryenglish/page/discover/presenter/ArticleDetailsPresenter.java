/*
 * Presenter for an article detail screen: it loads the article, records a read, and handles
 * article likes, saves and the comment actions of the write-comment popup. The article id is read
 * from the launching Intent in sendDetails and kept in mArticleId, which every later request uses,
 * so sendDetails must run before the others. Each reply is acted on only when resultStatus is
 * true. Comment changes go to a MyCommentAdapter when one is given, and are otherwise passed to
 * the view by position.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.view.ArticleDetailsActivity;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleDetailsPresenter extends XPresent<ArticleDetailsActivity> {

    /**
     * Set only by sendDetails; it holds 0 until then, or -1 if the Intent lacked the extra.
     */
    private int mArticleId;


    public void sendDetails() {
        mArticleId = getV().getIntent().getIntExtra("extra_article_id", -1);
        DiscoverDataManage.sendDetails(mArticleId, getV(), new ApiSubscriber<BaseBean<ArticleDetailsBean>>() {
            @Override
            public void onNext(BaseBean<ArticleDetailsBean> bean) {
                if (bean.resultStatus){
                    getV().showDetails(bean.resultData);
                    // The read request is chained here so it carries the id just stored and runs
                    // only after the details have loaded.
                    sendRead();
                }
            }
        });
    }

    public void sendRead() {
        DiscoverDataManage.sendRead(mArticleId, getV(), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> baseBean) {
                if (baseBean.resultStatus){
                    getV().showReadNum(baseBean.resultData);
                }
            }
        });
    }


    public void sendCommentLike(MyCommentAdapter adapter , int position, CommentBean comment) {
        DiscoverDataManage.sendMessageLike(mArticleId, comment.commentId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean.resultStatus) {
                    // The local like state is flipped only after the server accepts; for example
                    // likeStatus false with likeNum 5 becomes true with 6, and toggling again
                    // gives false with 5.
                    comment.likeStatus = !comment.likeStatus;
                    comment.likeNum = comment.likeStatus ? comment.likeNum + 1 : comment.likeNum - 1;
                    // With no adapter, the view is asked to redraw the row at position instead.
                    if (adapter != null) {
                        adapter.setData(position, comment);
                    } else {
                        getV().showCommentLike(position, comment);
                    }
                }
            }
        });
    }

    public void sendLike(){
        DiscoverDataManage.sendLike(mArticleId, getV(), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> baseBean) {
                if (baseBean.resultStatus) {
                    getV().showLikeNum(baseBean.resultData);
                }

            }
        });
    }

    public void sendKeep(){
        DiscoverDataManage.sendKeep(mArticleId, getV(), new ApiSubscriber<BaseBean<String>>() {
            @Override
            public void onNext(BaseBean<String> baseBean) {
                if (baseBean.resultStatus) {
                    getV().showKeep();
                }
            }
        });
    }

    //删除评论
    public void deleteComment(CommentBean comment, int position, MyCommentAdapter adapter){
        // The row is removed only after the server confirms the delete, so position must still
        // index the same comment when the reply arrives.
        DiscoverDataManage.deleteMessage(mArticleId, comment.commentId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus){
                    if (adapter != null) {
                        adapter.removeAt(position);
                    }else {
                        getV().showDelete(position);
                    }
                }
            }
        });
    }

    //删除评论回复
    public void deleteReply(MyCommentAdapter adapter,int position,int replyPosition,CommentBean comment){
        // The reply id is looked up before the request is sent, so replyPosition must be a valid
        // index into comment.comments at call time.
        DiscoverDataManage.deleteMessage(mArticleId, comment.comments.get(replyPosition).commentId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.resultStatus){
                    // The reply is dropped from the parent's list only on success, and then the
                    // parent row is redrawn with the shortened list.
                    comment.comments.remove(replyPosition);
                    if (adapter != null) {
                        adapter.setData(position, comment);
                    }else {
                        getV().showDeleteReply(position,comment);
                    }
                }
            }
        });
    }


    /**
     * Callbacks used by the write-comment popup; each one takes the comment from the adapter's
     * current item at position and reuses the presenter methods above.
     */
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {
        @Override
        public void getMyComment(MyCommentAdapter adapter) {
            DiscoverDataManage.sendMyMessage( mArticleId, getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                @Override
                public void onNext(BaseBean<List<CommentBean>> bean) {
                    if (bean.resultStatus) {
                        // Replaces the adapter's whole list with the fresh result rather than
                        // appending to it.
                        adapter.setNewInstance(bean.resultData);
                    }

                }
            });
        }

        @Override
        public void delMyComment(MyCommentAdapter adapter, int position) {
            CommentBean comment = adapter.getItem(position);
            deleteComment(comment, position, adapter);
        }

        @Override
        public void delMyReplyComment(MyCommentAdapter adapter, int position, int replyPosition) {
            CommentBean comment = adapter.getItem(position);
            deleteReply(adapter,position,replyPosition,comment);
        }

        @Override
        public void sendMyComment(MyCommentAdapter adapter, int commentId, String content) {
            Map<String, Object> params = new HashMap<>();
            params.put("commentContent", content);
            DiscoverDataManage.sendMessage(mArticleId, commentId, params, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean bean) {
                    if (bean.resultStatus) {
                        getV().hideKeyBoards();
                        // After a successful post, the user's comment list is fetched again so
                        // that it includes the new entry.
                        getMyComment(adapter);
                    }


                }
            });
        }

        @Override
        public void updateCommentLike(MyCommentAdapter adapter, int position) {

            CommentBean comment = adapter.getItem(position);
            sendCommentLike(adapter, position, comment);

        }
    };

}
