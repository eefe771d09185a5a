/*
 * Shows one article and its comment thread in a single scrolling list. The first row is a header
 * with the title, author, time, an HTML body in a WebView, and the read and like counts; the
 * comments fill the rows below it. initData builds the list and then asks the presenter for the
 * details, and the presenter answers through showDetails and the other show methods after like,
 * collect, comment-like and delete actions. The like and collect states live here as booleans:
 * showDetails sets them, and each confirmation flips them. So each showLikeNum or showKeep call
 * must match exactly one successful toggle.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.presenter.ArticleDetailsPresenter;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.ielts.adapter.CommentMessageAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

/**
 * 文章详情页
 *
 */
public class ArticleDetailsActivity extends BaseActivity2<ArticleDetailsPresenter> implements View.OnClickListener {

    @BindView(R.id.toolbar)
    TitleToolBar mToolbar;
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.iv_keep)
    ImageView mIvKeep;

    /**
     * Intent key under which start stores the article id as an int.
     */
    public static final String EXTRA_ARTICLE_ID = "extra_article_id";
    @BindView(R.id.root_view)
    View rootView;

    /**
     * Launches the page for one article; context may be any Context, since it is used only to
     * start the activity.
     */
    public static void start(Context context, int articleId) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        context.startActivity(intent);
    }

    /**
     * The header views are assigned in initRv, so every show method depends on initData having run
     * first.
     */
    private CommentMessageAdapter mMessageAdapter;
    private TextView mTvTitle;
    private TextView mTvName;
    private TextView mTvTime;
    private WebView mTvContent;
    private TextView mTvReadNum;
    private TextView mTvLikeNum;
    private ImageView mIvLike;
    private ImageView mIvRead;
    /**
     * Local mirrors of the server's like and collect state, used to pick the icon without another
     * request.
     */
    private boolean mLikeStatus;
    private boolean isKeep;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back button's area by the status bar height so it sits below the status bar.
        mToolbar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        initRv();
        // Called after initRv because the presenter's answer writes into the header views that
        // initRv creates.
        getP().sendDetails();
    }

    private void initRv() {
        mRvDetails.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; showDetails later supplies the comment list through setNewInstance.
        mMessageAdapter = new CommentMessageAdapter(null);
        mRvDetails.setAdapter(mMessageAdapter);
        // Inflated against the RecyclerView for its layout params but not attached, because
        // addHeaderView adds it as the list's first row.
        View headerView = getLayoutInflater().inflate(R.layout.recycle_item_article_details_head, mRvDetails, false);
        mTvTitle = headerView.findViewById(R.id.tv_title);
        mTvName = headerView.findViewById(R.id.tv_name);
        mTvTime = headerView.findViewById(R.id.tv_time);
        mTvContent = headerView.findViewById(R.id.tv_content);
        mTvReadNum = headerView.findViewById(R.id.tv_read_num);
        mTvLikeNum = headerView.findViewById(R.id.tv_like_num);
        mIvRead = headerView.findViewById(R.id.iv_read);
        mIvLike = headerView.findViewById(R.id.iv_like);
        // The like icon is inside the header, which ButterKnife does not bind, so its click goes
        // to this activity's onClick instead of onViewClicked.
        mIvLike.setOnClickListener(this);
        mMessageAdapter.addHeaderView(headerView);
        // Only child ids registered here reach the item child click listener below.
        mMessageAdapter.addChildClickViewIds(R.id.m_num,R.id.del_img,R.id.zan_img);
        mMessageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean bean = (CommentBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.zan_img:
                    // The presenter gets the row position with the bean and reports back through
                    // showCommentLike to redraw that row.
                    getP().sendCommentLike(null,position,bean);
                    break;
                case R.id.m_num:
                    // Opens the comment popup aimed at this comment, passing its author's nickname
                    // and its id.
                    ListenPopHelper.showMyCommentView(this,bean.nickname,bean.commentId,getP().dataProvide);
                    break;
                case R.id.del_img:
                    getP().deleteComment(bean,position,null);
                    break;
            }
        });
        // position1 is the comment's row and eachReplyPosition is the reply inside it; the
        // presenter returns the updated comment through showDeleteReply.
        mMessageAdapter.setReplyCommentClickListener((position1, eachReplyPosition, type) -> {
            CommentBean bean = (CommentBean) mMessageAdapter.getItem(position1);
            getP().deleteReply(null,position1,eachReplyPosition,bean);
        });
    }

    @Override
    public ArticleDetailsPresenter newP() {
        return new ArticleDetailsPresenter();
    }

    public void showDetails(ArticleDetailsBean articleDetailsBean) {
        mTvTitle.setText(articleDetailsBean.articleTitle);
        mTvName.setText(String.format("作者：%s", articleDetailsBean.author));
        mTvTime.setText(String.format("发布时间：%s", articleDetailsBean.publishTime));
        // The body is wrapped in a style block that justifies text, for example "Hi" becomes the
        // style tag followed by <p>Hi</p>, and then loaded as UTF-8 HTML with an empty base URL.
        String content = "<style>div{text-align:justify;}p{text-align:justify;}</style>";
        content += "<p>" + articleDetailsBean.articleDetail + "</p>";
        mTvContent.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
        // The counts arrive as strings and are shown as they come.
        mTvReadNum.setText(articleDetailsBean.readNum);
        mTvLikeNum.setText(articleDetailsBean.likeNum);
        mLikeStatus = articleDetailsBean.likeStatus;
        mIvLike.setImageResource(mLikeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_unlike);
        isKeep = articleDetailsBean.collectStatus;
        mIvKeep.setImageResource(isKeep ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect);
        // Replaces any rows already in the adapter with this article's comments.
        mMessageAdapter.setNewInstance(articleDetailsBean.comments);
    }

    /**
     * Both message views open the comment popup with an empty nickname and id 0, unlike the
     * per-comment popup opened from a row.
     */
    @OnClick({R.id.iv_keep, R.id.iv_share, R.id.tv_message, R.id.iv_message})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_keep:
                getP().sendKeep();
                break;
            case R.id.iv_share:
                showShare();
                break;
            case R.id.tv_message:
            case R.id.iv_message:
                ListenPopHelper.showMyCommentView(this,"",0,getP().dataProvide);
                break;
        }
    }

    /**
     * Captures what the root view currently shows through its drawing cache and passes that bitmap
     * to the share dialog, which XPopup shows over a dimmed background.
     */
    public void showShare(){

        ShareDialog dialog = new ShareDialog(context);

        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();

        Bitmap bp = rootView.getDrawingCache();

        dialog.setBp(bp);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }


    /**
     * Only iv_like is routed here, through the listener set on the header in initRv.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_like:
                getP().sendLike();
                break;
        }
    }

    public void showReadNum(String readNum) {
        mTvReadNum.setText(readNum);
    }

    /**
     * Flips the local like state rather than reading it from the server; for example, false
     * becomes true and the icon changes to icon_zan_sel.
     */
    public void showLikeNum(String LikeNum) {
        mTvLikeNum.setText(LikeNum);
        mLikeStatus = !mLikeStatus;
        mIvLike.setImageResource(mLikeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_unlike);
    }

    /**
     * Same toggle for the collect state, which changes the icon between icon_collect and
     * icon_collect_sel.
     */
    public void showKeep() {
        isKeep = !isKeep;
        mIvKeep.setImageResource(isKeep ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect);
    }

    /**
     * Removes the adapter row at the position the presenter received from the item click.
     */
    public void showDelete(int position) {
        mMessageAdapter.removeAt(position);
    }

    /**
     * Puts the updated bean back at its position so that row alone is redrawn.
     */
    public void showCommentLike(int position, CommentBean bean) {
        mMessageAdapter.setData(position, bean);
    }

    public void showDeleteReply(int position, CommentBean bean) {
        mMessageAdapter.setData(position, bean);
    }
}
