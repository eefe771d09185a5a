/*
 * Drives the IELTS FAQ detail screen. It owns the comment list shown under a header view, loads
 * the FAQ and its comments page by page, and turns taps into like, collect, read, comment-like and
 * delete requests through IELTSDataManager, always using the view's mId as the FAQ id.
 * initMessageRV must run before getDetailData or uploadZanComment, because it creates mDatas,
 * mAdapter and the refresh-layout reference those methods use. Pull-to-refresh and load-more both
 * go through getDetailData, which keeps pageIndex in step with what has been loaded. The
 * dataProvide callbacks serve a separate my-comment popup and act on that popup's adapter instead
 * of mDatas.
 */
package com.veldavio.hungryenglish.page.ielts.presenter;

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
import com.veldavio.hungryenglish.page.ielts.data.IELTSDataManager;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSFaqDetailBean;
import com.veldavio.hungryenglish.page.ielts.view.IELTSDetailActivity;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class IELTSDetailActivityPresenter extends XPresent<IELTSDetailActivity> {

    /**
     * List given to mAdapter. getDetailData and uploadZanComment change it in place and then
     * notify the adapter.
     */
    private ArrayList<CommentBean> mDatas;
    CommentMessageAdapter mAdapter;
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Last comment page requested, starting at 1; getDetailData moves it forward and rolls it back
     * if the request fails.
     */
    int pageIndex = 1;

    public void initMessageRV(RecyclerView messageRV, View headView, TwinklingRefreshLayout messageRL) {

        this.twinklingRefreshLayout = messageRL;

        mDatas = new ArrayList<>();

        messageRV.setLayoutManager(new LinearLayoutManager(getV()));
        mAdapter = new CommentMessageAdapter(mDatas);
        //添加头数据
        mAdapter.addHeaderView(headView);
        messageRV.setAdapter(mAdapter);
        // Pulling down reloads from page 1 and pulling up requests the next page, both through
        // getDetailData.
        RefreshLoadmoreUtil.setRefreshLayout(getV(), messageRL, new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getDetailData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getDetailData(false);
            }
        }, true, true);
        // Only these four child views send their clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.m_zan, R.id.zan_img, R.id.m_num, R.id.del_img);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean item = (CommentBean) adapter.getItem(position);
            switch (view.getId()) {
                // The like text and the like icon both trigger the same toggle.
                case R.id.m_zan:
                case R.id.zan_img:
                    uploadZanComment(position);
                    break;
                case R.id.m_num:
                    // Opens the my-comment popup addressed to this comment's author and id;
                    // dataProvide supplies the popup's load, send, delete and like actions.
                    ListenPopHelper.showMyCommentView(getV(), mDatas.get(position).nickname, mDatas.get(position).commentId, dataProvide);
                    break;
                case R.id.del_img:
                    // The row is removed only after the server reports resultStatus true, and the
                    // removed row is the position captured at tap time.
                    IELTSDataManager.delIELTSComment(getV().mId, "" + item.commentId, getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.resultStatus) {
                                mAdapter.removeAt(position);
                            }
                        }
                    });
                    break;
            }
        });
        // Deletes a reply: position picks the parent comment and childPosition picks the reply
        // inside the parent's comments list.
        mAdapter.setReplyCommentClickListener((position, childPosition, itemViewType) -> {
            CommentBean item = mAdapter.getItem(position);

            IELTSDataManager.delIELTSComment(getV().mId, "" + item.comments.get(childPosition).commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (baseBean.resultStatus) {
                        // Removes the reply from its parent's list and rebinds only that parent
                        // row.
                        item.comments.remove(childPosition);
                        mAdapter.setData(position, item);
                    }
                }
            });
        });
    }

    public void getDetailData(boolean isRefresh) {
        // lastIndex lets onFail undo the page step. Example: at page 3, load-more asks for page 4;
        // if that fails, pageIndex returns to 3, so the next load-more asks for page 4 again.
        final int lastIndex = pageIndex;
        // Refresh restarts at page 1; load-more pre-increments, so the request uses the new page
        // number.
        pageIndex = isRefresh ? 1 : ++pageIndex;
        IELTSDataManager.getIELTSFaqDetail(getV().mId, "" + pageIndex, "20", getV(), new ApiSubscriber<BaseBean<IELTSFaqDetailBean>>() {
            @Override
            public void onNext(BaseBean<IELTSFaqDetailBean> baseBeanBaseBean) {
                // A refresh replaces the list, so the old rows are cleared before the first page
                // is added; load-more keeps them and appends.
                if (isRefresh) {
                    mDatas.clear();
                }

                // The spinner that started the call is stopped here and also in onFail, so it
                // stops whether the call succeeds or fails.
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }

                if (baseBeanBaseBean != null) {
                    // The header receives resultData from every response, load-more pages
                    // included, and can receive null.
                    getV().showData(baseBeanBaseBean.resultData);
                    if (baseBeanBaseBean.resultData != null && baseBeanBaseBean.resultData.comments != null) {
                        mDatas.addAll(baseBeanBaseBean.resultData.comments);
                    }
                }
                // The adapter is notified even when nothing was added, so a refresh that returns
                // no comments still clears the old rows.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // Restoring the page number keeps a failed load from skipping a page.
                pageIndex = lastIndex;
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Callbacks given to the my-comment popup. Each one works on the popup's MyCommentAdapter, not
     * on mDatas.
     */
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {
        @Override
        public void getMyComment(MyCommentAdapter adapter) {
            // Replaces the popup's whole list with the FAQ's comments as returned by the server.
            IELTSDataManager.getIELTSComments(getV().mId, getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                @Override
                public void onNext(BaseBean<List<CommentBean>> listBaseBean) {
                    adapter.setNewInstance(listBaseBean.resultData);
                }
            });
        }

        @Override
        public void delMyComment(MyCommentAdapter adapter, int position) {
            CommentBean item = adapter.getItem(position);
            IELTSDataManager.delIELTSComment(getV().mId, "" + item.commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (baseBean.resultStatus) {
                        adapter.removeAt(position);
                    }
                }
            });
        }

        @Override
        public void delMyReplyComment(MyCommentAdapter adapter, int position, int realPosition) {
            CommentBean item = adapter.getItem(position);
            // realPosition indexes the reply inside its parent's comments list, and position is
            // the parent row.
            IELTSDataManager.delIELTSComment(getV().mId, "" + item.comments.get(realPosition).commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (baseBean.resultStatus) {
                        item.comments.remove(realPosition);
                        adapter.setData(position, item);
                    }
                }
            });
        }

        @Override
        public void sendMyComment(MyCommentAdapter adapter, int position, String content) {
            // The popup's position is sent as the commentId path segment, and content becomes the
            // JSON body.
            IELTSDataManager.uploadIELTSComment(getV().mId, "" + position, content, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                    // On success the keyboard closes and the list is reloaded from the server
                    // instead of being patched locally.
                    if (baseBean.resultStatus) {
                        getV().hideKeyBoards();
                        getMyComment(adapter);
                    }
                }
            });
        }

        @Override
        public void updateCommentLike(MyCommentAdapter adapter, int position) {
            CommentBean item = adapter.getItem(position);
            IELTSDataManager.uploadIELTSCommentLike(getV().mId, "" + item.commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean baseBean) {
                    if (baseBean.resultStatus) {
                        // Only likeStatus is flipped here; likeNum keeps its old value.
                        item.likeStatus = !item.likeStatus;
                        adapter.setData(position, item);
                    }
                }
            });
        }
    };

    /**
     * The activity updates its own like state only after the server reports success.
     */
    public void uploadLike() {
        IELTSDataManager.uploadIELTSLike(getV().mId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null && baseBean.resultStatus) {
                    getV().updateLikeStatus();
                }
            }
        });
    }

    /**
     * As with uploadLike, the activity updates its collect state only after the server reports
     * success.
     */
    public void uploadCollect() {
        IELTSDataManager.uploadIELTSCollect(getV().mId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null && baseBean.resultStatus) {
                    getV().updateCollectStatus();
                }
            }
        });
    }

    /**
     * Toggles the like on the comment at realPosition in mDatas and, once the server accepts,
     * adjusts the local count.
     */
    public void uploadZanComment(int realPosition) {

        IELTSDataManager.uploadIELTSCommentLike(getV().mId, "" + mDatas.get(realPosition).commentId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null && baseBean.resultStatus) {
                    // The count follows the new status. Example: likeStatus false with likeNum 5
                    // becomes true with 6, and a second tap gives false with 5.
                    mDatas.get(realPosition).likeStatus = !mDatas.get(realPosition).likeStatus;
                    int likeNum = mDatas.get(realPosition).likeNum;
                    mDatas.get(realPosition).likeNum = mDatas.get(realPosition).likeStatus ? (likeNum + 1) : (likeNum - 1);

                    // +1 skips the header view
                    mAdapter.notifyItemChanged(realPosition + 1);
                }
            }
        });
    }

    /**
     * Reports that the FAQ was read; the response is ignored.
     */
    public void read() {
        IELTSDataManager.readIELTSFaq(getV().mId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
            }
        });
    }

}
