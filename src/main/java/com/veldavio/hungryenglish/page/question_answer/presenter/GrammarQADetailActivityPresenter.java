/*
 * Drives the FAQ detail screen. It loads the FAQ and its paged comments into a RecyclerView topped
 * by a header, reports reads and likes, and serves the comment popup through dataProvide.
 * initMessageRV must run before getDetailData or any click handler, because it creates mDatas and
 * mAdapter and stores the refresh layout they use. mDatas is handed to mAdapter at creation and is
 * the list each request edits before notifying the adapter. Every request reads the FAQ id from
 * the view's mId field.
 */
package com.veldavio.hungryenglish.page.question_answer.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.adapter.CommentMessageAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.question_answer.data.GrammarQADataManager;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarFaqDetailBean;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQADetailActivity;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class GrammarQADetailActivityPresenter extends XPresent<GrammarQADetailActivity> {
    /**
     * Kept so that both the success path and the failure path of getDetailData can stop whichever
     * spinner started the request.
     */
    TwinklingRefreshLayout twinklingRefreshLayout;
    private ArrayList<CommentBean> mDatas;
    private CommentMessageAdapter mAdapter;
    /**
     * Number of the last comment page requested, starting at 1; getDetailData changes it before
     * sending and restores it on failure.
     */
    int pageIndex = 1;

    //Adapter初始化
    public void initMessageRV(RecyclerView mRecyclerView,
                              View mHead,
                              TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        mDatas = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getV()));
        mAdapter = new CommentMessageAdapter(mDatas);
        // The header sits above the comments, so a comment row's adapter position is one higher
        // than its index in mDatas.
        mAdapter.addHeaderView(mHead);
        mRecyclerView.setAdapter(mAdapter);

        // A pull-down refresh reloads page 1 and replaces the list, and a pull-up load-more asks
        // for the next page and appends to the list.
        RefreshLoadmoreUtil.setRefreshLayout(getV(),
                twinklingRefreshLayout,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        getDetailData(true);
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        getDetailData(false);
                    }
                }, true, true);

        // Only these four child views report clicks; the like count and the like icon share one
        // path.
        mAdapter.addChildClickViewIds(R.id.m_zan,R.id.zan_img,R.id.m_num, R.id.del_img);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.m_zan:
                case R.id.zan_img:
                    uploadZanComment(position);
                    break;
                // Opens the comment popup for this comment, passing its nickname and id plus
                // dataProvide so the popup can call back into this presenter.
                case R.id.m_num:
                    //留言
                    ListenPopHelper.showMyCommentView(getV(), mDatas.get(position).nickname,
                            mDatas.get(position).commentId, dataProvide);
                    break;

                // Passing null as the popup adapter makes delComment remove the row from mAdapter.
                case R.id.del_img:
                    //删除父评论
                    delComment((CommentBean) adapter.getItem(position), null, position);
                    break;
                default:
                    break;
            }
        });

        //回复下的子评论监听
        mAdapter.setReplyCommentClickListener((parentPosition, replyPosition, isLongClick) -> {
            //删除子评论
            deleteReply(null, parentPosition, replyPosition, mAdapter.getItem(parentPosition));

        });
    }
    /**
     * Callbacks the comment popup uses to load, delete, send and like comments; each one works on
     * the popup's MyCommentAdapter rather than on mDatas.
     */
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {
        @Override
        public void getMyComment(final MyCommentAdapter myCommentAdapter) {
            // Replaces the popup's whole list with the server's comments for this FAQ, so local
            // edits in the popup are overwritten.
            GrammarQADataManager.getGrammarComments(getV().mId, getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                @Override
                public void onNext(BaseBean<List<CommentBean>> bean) {
                    myCommentAdapter.setNewInstance(bean.resultData);
                }
            });
        }

        @Override
        public void delMyComment(MyCommentAdapter adapter, int position) {
            // Passes the popup adapter to delComment, so on success the row is removed from the
            // popup, not from the detail list.
            final CommentBean bean = adapter.getItem(position);
            delComment(bean, adapter, position);
        }

        @Override
        public void delMyReplyComment(MyCommentAdapter adapter, int position, int replyPosition) {
            //删除回复
            final CommentBean commentBean = adapter.getItem(position);
            // Passes the popup adapter, so the updated parent is written back into the popup list.
            deleteReply(adapter, position, replyPosition, commentBean);
        }

        @Override
        public void sendMyComment(MyCommentAdapter adapter, int id, String content) {
            // The int id becomes the commentId path segment; on success the keyboard is hidden and
            // the popup list is reloaded from the server.
            GrammarQADataManager.uploadGrammarComment(getV().mId, id + "", content, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean bean) {
                    if (bean.resultStatus) {
                        getV().hideKeyBoards();
                        getMyComment(adapter);
                    }
                }
            });
        }

        @Override
        public void updateCommentLike(final MyCommentAdapter adapter, final int position) {
            final CommentBean bean = adapter.getItem(position);
            // On success this flips likeStatus and sets the same bean back at its position in the
            // popup.
            GrammarQADataManager.uploadGrammarCommentLike(getV().mId, bean.commentId + "", getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean commentBaseBaseBean) {
                    if (commentBaseBaseBean.resultStatus) {
                        bean.likeStatus = !bean.likeStatus;
                        adapter.setData(position, bean);
                    }
                }
            });
        }
    };

    //获取详情
    public void getDetailData(final boolean isRefresh) {
        // lastIndex keeps the page number from before this request so onFail can restore it; for
        // example, from page 2 a load-more asks for page 3, and a failure puts pageIndex back to
        // 2.
        final int lastIndex = pageIndex;
        pageIndex = isRefresh ? 1 : (pageIndex + 1);

        // Page size is fixed at 20 comments per request.
        GrammarQADataManager.getGrammarFaqDetail(getV().mId, pageIndex + "", "20", getV(), new ApiSubscriber<BaseBean<GrammarFaqDetailBean>>() {
            @Override
            public void onNext(BaseBean<GrammarFaqDetailBean> listeningBaseBean) {
                // The old comments are cleared only once a refresh response arrives.
                if (isRefresh) {
                    mDatas.clear();
                }
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // The FAQ header is redrawn from the response of every page, load-more pages
                // included; showData can receive a null resultData.
                if (listeningBaseBean != null) {
                    getV().showData(listeningBaseBean.resultData);
                    if (listeningBaseBean.resultData != null && listeningBaseBean.resultData.comments != null) {
                        mDatas.addAll(listeningBaseBean.resultData.comments);
                    }
                }
                // A full notify runs even when nothing was added, so a refresh that returns no
                // comments leaves the list empty.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(NetError error) {
                // On failure the spinner is stopped and pageIndex goes back to its value before this
                // request; mDatas stays unchanged.
                super.onFail(error);
                pageIndex = lastIndex;
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void uploadZanComment(final int realPosition) {
        // realPosition indexes mDatas directly; on success the flag flips and the count follows
        // it, so likeNum 5 becomes 6 on a like and 4 on an unlike.
        GrammarQADataManager.uploadGrammarCommentLike(getV().mId, mDatas.get(realPosition).commentId + "", getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean listeningBaseBean) {
                if (listeningBaseBean != null && listeningBaseBean.resultStatus) {
                    mDatas.get(realPosition).likeStatus = !mDatas.get(realPosition).likeStatus;
                    int num = mDatas.get(realPosition).likeNum;
                    mDatas.get(realPosition)
                            .likeNum = mDatas.get(realPosition).likeStatus ? (num + 1) : (num - 1);
                    // 列表带一个头部，所以位置加一
                    mAdapter.notifyItemChanged(realPosition + 1);
                }
            }
        });
    }

    //点赞
    public void uploadLike() {
        // Only the success flag is checked; the view itself updates the FAQ's like display.
        GrammarQADataManager.uploadGrammarLike(getV().mId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                if (bean != null && bean.resultStatus) {
                    getV().updateLikeStatus();
                }
            }
        });
    }

    //上报阅读
    public void read() {
        // Reports a read and ignores the response.
        GrammarQADataManager.readGrammarFaq(getV().mId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {

            }
        });
    }

    public void delComment(CommentBean commentBean, final MyCommentAdapter myCommentAdapter, final int position) {
        // position must index the adapter that is passed in, or mAdapter when that is null,
        // because the same index is removed after the server confirms.
        GrammarQADataManager.delGrammarComment(getV().mId, commentBean.commentId + "", getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseRespose) {
                if (baseRespose.resultStatus) {
                    if (myCommentAdapter != null) {
                        myCommentAdapter.removeAt(position);
                    } else {
                        mAdapter.removeAt(position);
                    }
                }
            }
        });
    }

    /**
     * 删除回复
     *
     * @param myCommentAdapter   弹窗中的留言适配器，为空时更新列表适配器
     * @param parentPosition     父的下标
     * @param replyPosition      回复的
     * @param listeningBaseBean  父的从集合获取
     */
    private void deleteReply(final MyCommentAdapter myCommentAdapter,
                             final int parentPosition,
                             final int replyPosition,
                             final CommentBean listeningBaseBean) {
        // Sends the reply's own commentId; replyPosition indexes the parent's comments list. From
        // the main list this runs on any reply click, long or short, because isLongClick is not
        // checked.
        GrammarQADataManager.delGrammarComment(getV().mId, listeningBaseBean.comments.get(replyPosition).commentId + "", getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean listeningBaseBeanReponse) {
                if (listeningBaseBeanReponse.resultStatus) {
                    // The reply is removed from the parent bean in place, and the parent is then
                    // set back at parentPosition so its row redraws without the reply.
                    listeningBaseBean.comments.remove(replyPosition);
                    if (myCommentAdapter != null) {
                        myCommentAdapter.setData(parentPosition, listeningBaseBean);
                    } else {
                        mAdapter.setData(parentPosition, listeningBaseBean);
                    }
                }
            }
        });
    }
}
