/*
 * Presenter for an English news detail screen. It wraps a RecyclerView of recommended articles
 * with a header view (cover, title, time, read count, a WebView body, a four-tab language
 * indicator and a group_pay section) and a footer holding the article's comment list. init must
 * run before anything else, because it reads mNewsId from the intent and binds every view the
 * other methods touch. sendDetails(true) reloads the header, the recommendations and the first
 * comment page, while sendDetails(false) appends the next comment page. The comment, like and
 * collect actions call the EnglishBurstDataManage request methods and then either reload through
 * sendDetails(true) or patch the affected adapter row directly.
 */
package com.veldavio.hungryenglish.page.english.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.english.adapter.EnglishAdapter;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.contract.EnglishDetailsContract;
import com.veldavio.hungryenglish.page.english.data.EnglishBurstDataManage;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewDetailsBean;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.adapter.CommentMessageAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class EnglishDetailsPresenter extends XPresent<EnglishDetailsActivity> implements EnglishDetailsContract.Presenter {

    /**
     * Id of the article on screen. It is -1 when the intent lacks the extra, and it is replaced
     * when a recommended article is tapped, so every later request targets the new article.
     */
    private int mNewsId;
    private RecyclerView mRvMessage;
    private EnglishAdapter mAdapter;
    private CommentMessageAdapter mMessageAdapter;
    private ImageView mIvTitleUrl;
    private TextView mTvTitle;
    private TextView mTvName;
    private TextView mTvTime;
    private TextView mTvReadNum;
    public WebView mTvContent;
    /**
     * Local mirrors of the server's collect and like state. sendDetails(true) sets them from the
     * response, and sendNewCollect/sendNewLike flip them only after the server reports success.
     */
    private boolean mCollectStatus;
    private boolean mLikeStatus;
    public Group mGroupPay;
    //刷新
    private TwinklingRefreshLayout mRefreshEnglishDetails;
    private RecyclerView rvEnglishDetails;
    /**
     * Comment page cursor. A refresh sets it to 1 and a load-more adds 1; a failed load-more takes
     * the 1 back so the same page is asked for again.
     */
    private int pageNo = 1;
    /**
     * Page size sent with every details request.
     */
    private int pageSize = 20;
    //切换开关
    private MagicIndicator magicIndicator;
    //切换辅助类
    private FragmentContainerHelper mFragmentContainerHelper;
    private ImageView mIvKeep;
    private ImageView mIvLike;

    /**
     * All four arguments must be non-null views from the activity, and getV() must already be
     * attached, because the intent and the layout inflater are read from it here.
     */
    public void init(RecyclerView rvEnglishDetails, TwinklingRefreshLayout refreshEnglishDetails, ImageView mIvKeep, ImageView mIvLike) {
        this.mRefreshEnglishDetails = refreshEnglishDetails;
        this.mIvKeep = mIvKeep;
        this.mIvLike = mIvLike;
        mNewsId = getV().getIntent().getIntExtra("extra_english_news_id", -1);
        this.rvEnglishDetails = rvEnglishDetails;
        rvEnglishDetails.setLayoutManager(new LinearLayoutManager(getV()));
        mAdapter = new EnglishAdapter(null);
        rvEnglishDetails.setAdapter(mAdapter);
        // Tapping a recommended article swaps mNewsId and reloads with isRefresh=true, so the same
        // screen shows the new article from page 1 and scrolled to the top.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EnglishNewBean bean = (EnglishNewBean) adapter.getItem(position);
            mNewsId = bean.newsId;
            sendDetails(true);
        });
        // Inflated with attachToRoot=false because it is attached later as the adapter header, not
        // added straight to the RecyclerView.
        View detailsHead = getV().getLayoutInflater().inflate(R.layout.recycle_item_english_details_head, rvEnglishDetails, false);
        detailsHead.requestFocus();
        magicIndicator = detailsHead.findViewById(R.id.magic_indicator);
        mFragmentContainerHelper = new FragmentContainerHelper();
        // Tab labels; a tab's index in this list is the value passed to the activity's updateBtn.
        final List<String> types = Arrays.asList("英文", "中文", "中英","词伙");
        CommonNavigator commonNavigator = new
                CommonNavigator(getV());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new
                        ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(types.get(i));
                colorTransitionPagerTitleView.setTextSize(14);
                // No ViewPager is attached, so the click both moves the indicator through
                // FragmentContainerHelper by hand and tells the activity which tab was chosen.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(i);
                    getV().updateBtn(null,i);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new
                        LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(60);
                indicator.setRoundRadius(4);
                indicator.setColors(ContextCompat.getColor(context, R.color.main_light_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Starts with the first tab selected. sendDetails(true) selects it again so that each
        // reload returns to it.
        mFragmentContainerHelper.handlePageSelected(0);
        mIvTitleUrl = detailsHead.findViewById(R.id.iv_title_url);
        mTvTitle = detailsHead.findViewById(R.id.tv_title);
        mTvName = detailsHead.findViewById(R.id.tv_name);
        mTvTime = detailsHead.findViewById(R.id.tv_time);
        mTvReadNum = detailsHead.findViewById(R.id.tv_read_num);
        mTvContent = detailsHead.findViewById(R.id.tv_content);
        // Links whose host is internal.link are handled in the app: their "content" query
        // parameter is shown in a popup and WebView navigation is cancelled by returning true. Any
        // other URL, or any exception, falls through to the default WebViewClient handling.
        mTvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    //兼容不同 Android 版本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (request != null && request.getUrl() != null) {
                            String host = request.getUrl().getHost();
                            String content = request.getUrl().getQueryParameter("content");
                            if ("internal.link".equals(host)) {
                                ListenPopHelper.showQuestionAnalysis("学习点", content);
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return super.shouldOverrideUrlLoading(view, request);

            }
        });
        mGroupPay = detailsHead.findViewById(R.id.group_pay);
        // The pay button closes this screen and then posts MainEvent(2) and CourseEvent(1) on
        // RxBus for other subscribers to react to.
        detailsHead.findViewById(R.id.tv_pay).setOnClickListener(v -> {
            getV().finish();
            RxBus.getInstance().post(new MainEvent(2));
            RxBus.getInstance().post(new CourseEvent(1));
        });
        // The footer carries its own RecyclerView for comments, so comments scroll together with
        // the article, below the recommended list.
        View footView = getV().getLayoutInflater().inflate(R.layout.recycle_item_english_details_foot, rvEnglishDetails, false);
        mRvMessage = footView.findViewById(R.id.rv_message);
        mRvMessage.setLayoutManager(new LinearLayoutManager(getV()));
        mMessageAdapter = new CommentMessageAdapter(null);
        mRvMessage.setAdapter(mMessageAdapter);
        // The header and footer are added after the adapter is set. setNewInstance in sendDetails
        // replaces only the item data between them.
        mAdapter.addHeaderView(detailsHead);
        mAdapter.addFooterView(footView);
        initListener();

    }

    private void initListener() {
        // Child clicks reach setOnItemChildClickListener only for view ids registered here.
        mMessageAdapter.addChildClickViewIds(R.id.m_num, R.id.zan_img, R.id.m_zan,R.id.del_img);
        // Deletes a reply by its commentId. On success it reloads the whole page with
        // isRefresh=true, which resets comment paging to page 1.
        mMessageAdapter.setReplyCommentClickListener((position, chilePosition, commentId) -> {

            EnglishBurstDataManage.sendDeleteMessage(mNewsId,commentId,getV(),new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean response) {
                    if(response.resultStatus){
                        sendDetails(true);
                    }
                }
            });
        });
        // Handles one comment row: delete, open the user's-comments popup, or like. Delete and
        // like reload everything on success instead of patching the row.
        mMessageAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            CommentBean myCommentBean = (CommentBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.del_img:
                    EnglishBurstDataManage.sendDeleteMessage(mNewsId,myCommentBean.commentId,getV(),new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean response) {
                            if(response.resultStatus){
                                sendDetails(true);
                            }
                        }
                    });
                    break;
                case R.id.m_num:
                    // The popup receives dataProvide, which performs its network actions against
                    // the current mNewsId.
                    ListenPopHelper.showMyCommentView(getV(),myCommentBean.nickname,myCommentBean.commentId,dataProvide);
                    break;
                case R.id.zan_img:
                case R.id.m_zan:
                    EnglishBurstDataManage.sendMessageLike(mNewsId, myCommentBean.commentId,getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean response) {
                            if (response.resultStatus) {
                                sendDetails(true);
                            }
                        }
                    });
                    break;
            }
        });
        // Pull-down reloads page 1 and pull-up requests the next comment page, both through
        // sendDetails.
        RefreshLoadmoreUtil.setRefreshLayout(getV(), mRefreshEnglishDetails, new RefreshListenerAdapter() {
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

    }

    /**
     * Callbacks used by the comment popup. Unlike the footer list, these update the popup's
     * MyCommentAdapter in place instead of reloading the article.
     */
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {
        @Override
        public void getMyComment(MyCommentAdapter adapter) {
            // Replaces the popup list with the server's list of the user's comments on this
            // article.
            EnglishBurstDataManage.sendMyMessage(mNewsId, getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                @Override
                public void onNext(BaseBean<List<CommentBean>> response) {
                    adapter.setNewInstance(response.resultData);
                }
            });
        }

        @Override
        public void delMyComment(MyCommentAdapter adapter, int position) {
            CommentBean myCommentBean = adapter.getItem(position);
            EnglishBurstDataManage.sendDeleteMessage(mNewsId, myCommentBean.commentId,getV(),new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean response) {
                    if(response.resultStatus){
                        adapter.removeAt(position);

                    }
                }
            });
        }

        @Override
        public void delMyReplyComment(MyCommentAdapter adapter, int position, int chilePosition) {
            CommentBean myCommentBean = adapter.getItem(position);
            EnglishBurstDataManage.sendDeleteMessage(mNewsId,myCommentBean.comments.get(chilePosition).commentId,getV(),new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean response) {
                    if(response.resultStatus){
                        myCommentBean.comments.remove(chilePosition);
                        adapter.setData(position,myCommentBean);
                    }
                }
            });
        }

        @Override
        public void sendMyComment(MyCommentAdapter adapter, int commentId, String sendText) {
            EnglishBurstDataManage.sendMessage(mNewsId, commentId, sendText,getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean response) {
                    if(response.resultStatus){
                        getV().hideKeyBoards();
                        //刷新
                        MyCommentAdapter commentAdapter = adapter;
                        getMyComment(commentAdapter);
                        return;
                    }

                }
            });
        }

        @Override
        public void updateCommentLike(MyCommentAdapter adapter, int position) {
            CommentBean myCommentBean = adapter.getItem(position);
            EnglishBurstDataManage.sendMessageLike(mNewsId, myCommentBean.commentId,getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean response) {
                    if (response.resultStatus) {
                        myCommentBean.likeStatus=!myCommentBean.likeStatus;
                        adapter.setData(position,myCommentBean);
                        return;
                    }

                }
            });
        }
    };

    /**
     * Every call, including a load-more, first reports a read through sendNewRead.
     */
    public void sendDetails(boolean isRefresh) {
        sendNewRead();
        // A refresh also jumps back to the first tab and the top of the list, so a newly opened
        // recommended article starts at its beginning.
        if (isRefresh) {
            //滚动顶部
            mFragmentContainerHelper.handlePageSelected(0);
            rvEnglishDetails.scrollToPosition(0);
        }
        Map<String, Object> params = new HashMap<>(2);
        // Example: with pageNo=3, a load-more sends page 4 and a refresh sends page 1. If the
        // load-more fails, pageNo drops back to 3.
        pageNo = isRefresh ? 1 : pageNo+1;
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The cast requires the activity to implement LifecycleProvider, which ties the request to
        // its lifecycle.
        EnglishBurstDataManage.sendEnglishDetails(mNewsId, params, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<EnglishNewDetailsBean>>() {
            @Override
            public void onNext(BaseBean<EnglishNewDetailsBean> response) {
                if (response.resultStatus) {
                    EnglishNewDetailsBean newsBean = response.resultData;
                    // Only a refresh rebuilds the header, the recommendations and the collect/like
                    // icons. A load-more touches only the comment list.
                    if (isRefresh) {
                        EnglishNewDetailsBean.NewsBean news = newsBean.news;
                        getV().updateBtn(newsBean,0);
                        mAdapter.setNewInstance(newsBean.recommendedList);
                        Glide.with(getV()).load(news.newsCoverUrl).into(mIvTitleUrl);
                        String time = "";
                        // An empty happenTime leaves the time label blank instead of formatting
                        // it.
                        if (!TextUtils.isEmpty(news.happenTime)) {
                            time = TimeUtils.getFriendlyTimeSpanByNow(news.happenTime);
                        }
                        mTvTitle.setText(news.newsTitle);
                        mTvTime.setText(time);
                        mTvReadNum.setText(news.readNum + "人阅读");
                        mCollectStatus = news.collectStatus;
                        mIvKeep.setImageResource(mCollectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);
                        mLikeStatus = news.likeStatus;
                        mIvLike.setImageResource(mLikeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
                        // Replaces the comments with page 1, then stops the pull-down animation.
                        mMessageAdapter.setNewInstance(newsBean.comments);
                        mRefreshEnglishDetails.finishRefreshing();
                    } else {
                        // Appends the next page's comments and stops the load-more animation.
                        mMessageAdapter.addData(newsBean.comments);
                        mMessageAdapter.notifyDataSetChanged();
                        mRefreshEnglishDetails.finishLoadmore();
                    }
                } else if (isRefresh) {
                    mRefreshEnglishDetails.finishRefreshing();
                } else {
                    pageNo--;
                    mRefreshEnglishDetails.finishLoadmore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A load-more error rolls pageNo back before the default ApiSubscriber error
                // handling runs.
                if (!isRefresh) {
                    pageNo--;
                }
                super.onError(e);
            }

        });
    }

    /**
     * Toggles the article like. The icon and flag flip only when the server reports success, so
     * they stay at their last known value on failure.
     */
    public void sendNewLike() {
        EnglishBurstDataManage.sendNewLike(mNewsId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                if (response.resultStatus) {
                    mLikeStatus = !mLikeStatus;
                    mIvLike.setImageResource(mLikeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
                }
            }
        });
    }

    /**
     * Toggles the article collect state in the same way as sendNewLike, using the star icons.
     */
    public void sendNewCollect() {
        EnglishBurstDataManage.sendNewCollect(mNewsId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                if (response.resultStatus) {
                    mCollectStatus = !mCollectStatus;
                    mIvKeep.setImageResource(mCollectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);
                }
            }
        });
    }

    /**
     * Records a view of the current article. The response is not used.
     */
    public void sendNewRead() {
        EnglishBurstDataManage.sendNewRead(mNewsId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
            }
        });
    }

    /**
     * Activity entry point for the collect button.
     */
    public void onKeep() {
        sendNewCollect();
    }

    /**
     * Activity entry point for the like button.
     */
    public void onLike() {
        sendNewLike();
    }

}
