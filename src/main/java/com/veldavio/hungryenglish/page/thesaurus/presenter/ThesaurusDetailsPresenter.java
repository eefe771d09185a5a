/*
 * Drives the collocation detail screen: it loads a collocation with a page of its comments, fills
 * the header text views and star icon, and handles comment likes, deletes, replies and the collect
 * toggle. init must run first, because it stores the views, reads the id from the intent and
 * builds the adapter before calling sendDetails and initListener. Each network call goes through
 * ThesaurusDataManage, is bound to the activity as a LifecycleProvider, and touches views only in
 * onNext. Two id fields are kept: the intent value drives the details and comment calls, and the
 * value from the response drives the like and collect calls.
 */
package com.veldavio.hungryenglish.page.thesaurus.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.adapter.CommentMessageAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.thesaurus.data.ThesaurusDataManage;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusDetailsBean;
import com.veldavio.hungryenglish.page.thesaurus.data.bus.ThesaurusSearchEvent;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsActivity;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThesaurusDetailsPresenter extends XPresent<ThesaurusDetailsActivity> {

    /**
     * Header views filled by each successful details response; they are set in init, so
     * sendDetails cannot run before init.
     */
    private TextView mTvWord;
    private TextView mTvDescription;
    private TextView mTvEnExample;
    private TextView mTvCnExample;
    /**
     * Mirrors the collect flag; it is set from each details response, flipped after a successful
     * collect call, and picks the star icon.
     */
    private boolean mCollectStatus;
    /**
     * Collocation id taken from the details response; it stays at the int default of zero until
     * the first successful load and is used by sendLeaveLike and sendWordKeep.
     */
    private int mCollocationId;
    private TwinklingRefreshLayout mRefreshLeave;
    private TitleToolBar mBar;
    /**
     * Comment list adapter with the head layout as its header; a refresh replaces its items and
     * load-more appends to them.
     */
    CommentMessageAdapter mAdapter;
    /**
     * Id read from the intent extra in init, -1 when the extra is missing; used for the details
     * request and for every comment fetch, delete and upload call.
     */
    private int mcollocationId;
    /**
     * Category id and name from the last successful details response; only sendDetails sets them.
     */
    public int categoryId;
    public String categoryName;
    /**
     * Last page loaded successfully; it starts at 1 and changes only inside sendDetails.
     */
    private int pageNo = 1;
    /**
     * Sent with each details request, and also the threshold that decides whether load-more stays
     * enabled.
     */
    private int pageSize = 20;

    /**
     * Call once before anything else: it stores the views, reads the intent id, gives the list a
     * LinearLayoutManager and an adapter with a header, then starts the first load as a refresh
     * and wires the listeners.
     */
    public void init(TextView tvWord, TextView tvDescription, TextView english,
                     TextView chinese,
                     RecyclerView rvComment,
                     TwinklingRefreshLayout refreshLayout,
                     TitleToolBar bar){
        mcollocationId = getV().getIntent().getIntExtra("extra_category_id",-1);
        mTvWord = tvWord;
        mTvDescription = tvDescription;
        mTvEnExample = english;
        mTvCnExample = chinese;
        mRefreshLeave = refreshLayout;
        mBar = bar;

        rvComment.setLayoutManager(new LinearLayoutManager(getV()));
        mAdapter = new CommentMessageAdapter(null);
        rvComment.setAdapter(mAdapter);

       // The header is inflated against rvComment without being attached, so it gets the list's
       // layout params while the adapter adds it as a header.
       View headerView = getV().getLayoutInflater().inflate(R.layout.recycle_item_thesaurus_head,rvComment,false);
        mAdapter.setHeaderView(headerView);

        // The first load is a refresh, so it asks for page 1 and replaces the adapter's initially
        // null list.
        sendDetails(true);
        initListener();

    }

    /**
     * A refresh asks for page 1 and replaces the comments. Load-more asks for the page after
     * pageNo, so after pages 1 and 2 it asks for 3; pageNo moves to the requested page only
     * when the response succeeds.
     */
    public void sendDetails(boolean isRefresh){

        int requestPage;
        if (isRefresh){
            requestPage = 1;
        }else {
            requestPage = pageNo+1;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("pageNo",requestPage);
        params.put("pageSize",pageSize);

        // requestPage is captured by the callback, so the response is applied to the page that was
        // asked for.
        ThesaurusDataManage.sendThesaurusDetails(
                mcollocationId,params,
                (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<ThesaurusDetailsBean>>() {
                    @Override
                    public void onNext(BaseBean<ThesaurusDetailsBean> bean){

                        // Only a successful response with data updates the screen. Otherwise
                        // only the refresh or load-more indicator is finished.
                        if (bean.resultStatus && bean.dataNotNull()){
                            ThesaurusDetailsBean resultData = bean.resultData;
                            // Because pageNo moves only here, a failed load-more leaves it alone:
                            // with pageNo 2, a failed request for page 3 is retried as page 3.
                            pageNo = requestPage;
                            // Every page response rewrites the header fields, on load-more as well
                            // as on refresh.
                            mCollocationId = resultData.collocationId;
                            categoryId = resultData.categoryId;
                            categoryName = resultData.categoryName;
                            mTvDescription.setText(categoryName);
                            mTvWord.setText(resultData.enCollocation +"  " + resultData.cnCollocation);

                            // A null or empty English example hides the English view and puts a
                            // fixed placeholder text in the Chinese view instead.
                            if (resultData.enExample ==null || resultData.enExample.isEmpty()){
                                mTvEnExample.setVisibility(View.GONE);
                                mTvCnExample.setText("该词伙暂无例句");
                            }else {
                                mTvEnExample.setText(resultData.enExample);
                                mTvCnExample.setText(resultData.cnExample);
                            }

                            mCollectStatus = resultData.collectStatus;
                            // The star icon follows the collect flag from the server on every
                            // successful load.
                            mBar.setRightIcon(mCollectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);

                            // A refresh swaps in the new comment list; load-more appends after the
                            // rows already shown.
                            if (isRefresh){

                                mRefreshLeave.finishRefreshing();
                                mAdapter.setNewInstance(resultData.comments);
                            }else{

                                mRefreshLeave.finishLoadmore();
                                mAdapter.addData(resultData.comments);
                            }

                            // Load-more stays on only after a full page: with pageSize 20, 20
                            // comments keep it enabled and 19 turn it off, which ends paging.
                            if (resultData.comments.size()>=pageSize){
                                mRefreshLeave.setEnableLoadmore(true);
                            }else{

                                mRefreshLeave.setEnableLoadmore(false);
                            }
                        }else if (isRefresh){
                            mRefreshLeave.finishRefreshing();
                        }else {
                            mRefreshLeave.finishLoadmore();
                        }

                    }
                });
    }

    /**
     * Wires refresh and load-more to sendDetails, the toolbar's right icon to sendWordKeep, and
     * the adapter's child and reply clicks to the like, delete and reply actions.
     */
    private void initListener() {
        RefreshLoadmoreUtil.setRefreshLayout(getV(), mRefreshLeave,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        sendDetails(true);
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        sendDetails(false);
                    }
                }, true, true);

        mBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//收藏操作

                sendWordKeep();
            }
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV(), mRefreshLeave,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        super.onRefresh(refreshLayout);
                        sendDetails(true);
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        super.onLoadMore(refreshLayout);
                        sendDetails(false);
                    }
                }, true, true);

        // Only these child view ids raise child-click callbacks; the switch below routes the
        // delete, like and reply views.
        mAdapter.addChildClickViewIds(R.id.m_zan,R.id.zan_img,R.id.m_num,R.id.del_img);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked comment and its position are captured here and reused by the async
            // callbacks below.
            final CommentBean item = (CommentBean)adapter.getItem(position);
            switch (view.getId()){
                case R.id.del_img:
                    // The row is removed only after the server confirms the delete, at the
                    // position captured when it was clicked.
                    ThesaurusDataManage.delThesaurusComment(mcollocationId+"",
                            item.commentId+"",
                            (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean){
                            if (bean.resultStatus){
                                mAdapter.removeAt(position);
                            }
                        }
                    });

                    break;
                // Both like views share one handler, which passes the comment's id, row and bean
                // to sendLeaveLike.
                case R.id.zan_img:
                case R.id.m_zan:{//点赞
                    sendLeaveLike(item.commentId,position,item);

                }  break;
                case R.id.m_num:{//评论

                    // Opens the comment popup for this comment's nickname and id; the popup loads
                    // its list and runs its actions through dataProvide.
                    ListenPopHelper.showMyCommentView(getV(), item.nickname, item.commentId, dataProvide);

                } break;
                default: break;
            }
        });

        // A reply click deletes that reply: on success it is removed from the parent's nested list
        // and the parent row is rebound.
        mAdapter.setReplyCommentClickListener((position, childPosition, model) -> {
            CommentBean item = mAdapter.getItem(position);
            ThesaurusDataManage.delThesaurusComment(mcollocationId+"",
                    item.comments.get(childPosition).commentId+"",
                    (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean bean){
                    if (bean.resultStatus){
                        item.comments.remove(childPosition);
                        mAdapter.setData(position,item);
                    }
                }
            });
        });

    }

    //评论dialog接口相关方法
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {
        // Loads all comments for the intent id and replaces the popup adapter's list;
        // sendMyComment calls this again to refresh after posting.
        @Override
        public void getMyComment(MyCommentAdapter adapter) {
            ThesaurusDataManage.getThesaurusComments(mcollocationId+"",
                    (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                        @Override
                        public void onNext(BaseBean<List<CommentBean>> bean){
                            adapter.setNewInstance(bean.resultData);
                        }
                    });


        }

        // Deletes a top-level comment shown in the popup and removes its row only when the server
        // reports success.
        @Override
        public void delMyComment(MyCommentAdapter adapter, int position) {
            CommentBean item = adapter.getItem(position);
            ThesaurusDataManage.delThesaurusComment(mcollocationId+"",
                    item.commentId+"",
                    (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean){
                            if (bean.resultStatus){
                                adapter.removeAt(position);
                            }
                        }
                    });

        }

        // Deletes a nested reply; on success the entry is removed from the parent's list and the
        // parent row is rebound.
        @Override
        public void delMyReplyComment(MyCommentAdapter adapter, int position, int childPosition) {
            CommentBean bean = adapter.getItem(position);
            ThesaurusDataManage.delThesaurusComment(mcollocationId+"",
                    bean.comments.get(childPosition).commentId+"",
                    (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean1){
                            if (bean1.resultStatus){
                                bean.comments.remove(childPosition);
                                adapter.setData(position,bean);
                            }
                        }
                    });
        }

        // Posts a comment under levelId; on success the keyboard is hidden and the popup list is
        // reloaded through getMyComment rather than patched in place.
        @Override
        public void sendMyComment(MyCommentAdapter adapter, int levelId, String content) {
            ThesaurusDataManage.uploadThesaurusComment(mcollocationId+"",
                    levelId+"", content,
                    (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean1){
                            if (bean1.resultStatus){

                                getV().hideKeyBoards();
                                getMyComment(adapter);
                            }
                        }
                    });
        }

        // On success only likeStatus is flipped before the row is rebound.
        @Override
        public void updateCommentLike(MyCommentAdapter adapter, int position) {
            CommentBean bean = adapter.getItem(position);
            ThesaurusDataManage.uploadThesaurusCommentLike(mcollocationId+"",
                    bean.commentId+"",
                    (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean bean1){
                            if (bean1.resultStatus){
                                bean.likeStatus = !bean.likeStatus;
                                adapter.setData(position,bean);
                            }
                        }
                    });
        }

    };

    /**
     * 评论点赞
     */
    public void sendLeaveLike(int i, final int commentPosition, final CommentBean commentBean) {

        // Uses the id taken from the details response, with i as the comment's id.
        ThesaurusDataManage.sendLeaveLike(mCollocationId,i,
                (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(final BaseBean bean){
                        if (bean.resultStatus){

                            // The count follows the new status: a liked comment at 5 becomes
                            // unliked at 4, and an unliked one at 5 becomes liked at 6.
                            commentBean.likeStatus = !commentBean.likeStatus;
                            commentBean.likeNum = commentBean.likeStatus?
                                    commentBean.likeNum+1 : commentBean.likeNum-1;
                            // setData rebinds only this row with the changed bean.
                            mAdapter.setData(commentPosition,commentBean);
                        }
                    }
                });
    }

    /**
     * 收藏操作
     */
    public void sendWordKeep() {
        // Sends the collect toggle for the id from the details response, which is still zero
        // before the first successful load.
        ThesaurusDataManage.sendThesaurusCollect(mCollocationId,
                (LifecycleProvider) getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean){
                        if (bean.resultStatus){

                            // On success the flag is flipped and the icon redrawn here, without
                            // reloading the details.
                            mCollectStatus = !mCollectStatus;
                            mBar.setRightIcon(mCollectStatus ?
                                    R.mipmap.lis_star_sel : R.mipmap.lis_star);
                            // Posts a field-less ThesaurusSearchEvent so RxBus subscribers learn
                            // that the collect state changed.
                            RxBus.getInstance().post(new ThesaurusSearchEvent());
                        }
                    }
                });
    }

}
