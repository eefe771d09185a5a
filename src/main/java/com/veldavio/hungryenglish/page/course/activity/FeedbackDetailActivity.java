/*
 * Shows one feedback entry with its comments. initData reads feedbackID, builds the comment
 * adapter, asks the presenter to record a read and fetch the data, and hooks the toolbar's right
 * icon to sharing. onDataSuccess fills the header views, renders the HTML body in a WebView, posts
 * read and like counts on RxBus and refills commentList. Header clicks on like, collect and
 * submit, and row clicks on like, reply count and delete, go to presenter methods with feedbackID
 * or that row's commentId.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.FeedbackDetailBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginLeft;
import com.veldavio.hungryenglish.page.course.event.ReadNumberEvent;
import com.veldavio.hungryenglish.page.course.presenter.FeedbackDetailActivityPresenter;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：<反馈详情>
 */
public class FeedbackDetailActivity extends BaseActivity2<FeedbackDetailActivityPresenter> {
    /**
     * Comment list adapter. Each row may hold a nested list of replies.
     */
    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter;
  @BindView(R.id.rvView)
  public RecyclerView rvView;
  @BindView(R.id.tvText2)
  public TextView tvText2;
  @BindView(R.id.tvTime)
  public TextView tvTime;
  @BindView(R.id.tvCreateTime)
  public TextView tvCreateTime;
  @BindView(R.id.tvTag)
  public TextView tvTag;
  @BindView(R.id.ivImg)
  public ImageView ivImg;
  @BindView(R.id.tvContent)
  public WebView tvContent;
  @BindView(R.id.tvRead)
  public TextView tvRead;
  @BindView(R.id.tvLike)
  public TextView tvLike;
  @BindView(R.id.mTitle)
  TitleToolBar mTitle;
  @BindView(R.id.ivCollect)
  public ImageView ivCollect;
  /**
   * Read from the "feedbackID" extra, 0 when absent, and passed to the like and collect calls.
   */
  public int feedbackID = 0;
  @BindView(R.id.root_view)
  View rootView;
  /**
   * Backing list shared with the adapter. onDataSuccess refills it in place, and the child-click
   * handler indexes it by adapter position, so it must stay the same object.
   */
  private List<CommentBean> commentList = new ArrayList<>();
  private int readNumber = 0;

  @Override
  public int getLayoutId() {
    return R.layout.activity_feedback_detail;
  }

  @Override
  public FeedbackDetailActivityPresenter newP() {
    return new FeedbackDetailActivityPresenter();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    feedbackID = getIntent().getIntExtra("feedbackID", 0);

    // The adapter is built before getData, because onDataSuccess calls notifyDataSetChanged on it.
    initRvView();
    getP().readFeedback();
    getP().getData();

    mTitle.setIvRightOnClickListener(v -> {
      showShare();
    });
  }

  /**
   * Enables and builds rootView's drawing cache right before reading it, so the bitmap given to
   * ShareDialog shows the current screen. The dialog is then shown through XPopup with a dimmed
   * background.
   */
  public void showShare() {
    ShareDialog shareDialog = new ShareDialog(context);

    View view = rootView;
    view.setDrawingCacheEnabled(true);
    view.buildDrawingCache();
    Bitmap bitmap = view.getDrawingCache();
    shareDialog.setBp(bitmap);
    new XPopup.Builder(context)
            .hasShadowBg(true)
            .asCustom(shareDialog)
            .show();
  }

  @OnClick({R.id.tvCommit,
          R.id.tvLike,
          R.id.ivCollect})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tvCommit:
        // The header submit button opens the comment popup with an empty name and id 0. Row
        // replies pass the row's nickname and commentId instead.
        ListenPopHelper.showMyCommentView(this, "", 0, getP().dataProvide);
        break;
      case R.id.tvLike:
        getP().likeFeedback(feedbackID);
        break;
      case R.id.ivCollect:
        getP().collectFeedback(feedbackID);
        break;
    }
  }

  public void onCollect() {

  }
  public void onRead() {

  }
  public void onComment() {

  }

  public void onCommentLike() {

  }

  public void initRvView() {
    // Each row loads the avatar through Glide and fills the name, text, time, reply count and like
    // count. It shows the delete icon only when the comment is deletable and marks the like icon
    // selected when already liked.
    adapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment, commentList) {
      @Override
      protected void convert(BaseViewHolder helper, CommentBean item) {
        //头像
        final ImageView ivImage = helper.getView(R.id.user_img);
        Glide.with(getContext()).load(item.avatar).into(ivImage);
        helper.setText(R.id.user_phone, item.nickname)//名字
        .setText(R.id.m_content, item.commentContent)//内容
                .setText(R.id.m_time, item.commentTime)//时间
        .setText(R.id.m_num, (item.comments == null ? 0 : item.comments.size()) + "")//评论数
        .setText(R.id.m_zan, item.likeNum + "")//点赞数
                    .setVisible(R.id.ivDel, item.deletable)
                    .setGone(R.id.ivDel, !item.deletable);//是否可删除

        helper.getView(R.id.zan_img).setSelected(item.likeStatus);

        RecyclerView recyclerView = helper.getView(R.id.msg_reply_lin);
        // Rows are recycled, so visibility is set in both branches. Otherwise a reused row could
        // keep the replies of an earlier comment.
        if (item.comments != null && item.comments.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
          List<CommentBean> msg_reply = item.comments;
          recyclerView.setAdapter(new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment_item, msg_reply) {
              @Override
              protected void convert(BaseViewHolder helper, CommentBean item) {
                  helper.setText(R.id.tvName, item.nickname)
                          .setText(R.id.tvMsg, item.commentContent);
              }
          });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
      }
    };
    // Registers the ids whose clicks reach the child-click listener below, which switches on the
    // same three ids.
    adapter.addChildClickViewIds(R.id.zan_img, R.id.m_num, R.id.ivDel);
    rvView.setAdapter(adapter);
    rvView.setLayoutManager(new LinearLayoutManager(this));
    rvView.addItemDecoration(new DividerItemMarginLeft(this));
    adapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.zan_img:
          // position indexes commentList directly, which matches because commentList is the
          // adapter's data.
          getP().likeFeedbackComments(commentList.get(position).commentId);
          break;
        case R.id.m_num:
          ListenPopHelper.showMyCommentView(FeedbackDetailActivity.this, commentList.get(position).nickname, commentList.get(position).commentId, getP().dataProvide);
          break;
        case R.id.ivDel:
            getP().delFeedbackComments(commentList.get(position).commentId);
          break;
      }
    });

  }

  public void onDataSuccess(FeedbackDetailBean bean) {
    RxBus.getInstance().post(new ReadNumberEvent(bean.readNum, bean.feedbackId, bean.likeNum));
      ivCollect.setSelected(bean.collectStatus);
      tvLike.setSelected(bean.likeStatus);
      tvText2.setText(bean.feedbackTitle);
      tvCreateTime.setText(("发布时间："+bean.happenTime));
      //关键词处理
      bean.feedbackTag = String.valueOf(bean.feedbackTag);
      String keyword ="";
      String [] timeFormat = bean.feedbackTag.split(",");
      for (String s:timeFormat
      ) {
          // Each tag is wrapped in a colored font element and prepended, which reverses the order:
          // "a,b" renders as "b a " with a trailing space.
          keyword = ("<font color=#FFB83F>"+s+"</font>")+" "+keyword;
      }
      tvTag.setText(Html.fromHtml(("关键字: " +keyword)) );
      // Wraps the body in a page with a 15px font and an onload script. The script sets every img
      // to full width and auto height, so images fit the WebView.
      String htmlContext =
              "<html> " +
                      "<head> <style type=text/css> " +
                      "body {font-size:15px;}" +
                      " </style> " +
                      "</head> " +
                      "<body> " +
                      "<script type='text/javascript'> " +
                      "window.onload = function(){ var $img = document.getElementsByTagName('img'); for(var p in  $img){  $img[p].style.width = '100%'; $img[p].style.height ='auto' } }" +
                      " </script>" + bean.feedbackContent + " </body> </html>";
      // Empty base and history URLs, with the content given as UTF-8 text/html.
      tvContent.loadDataWithBaseURL("",htmlContext, "text/html", "UTF-8","");
      tvRead.setText((bean.readNum + "阅读"));
      tvLike.setText((bean.likeNum + "点赞"));
      setImageUrl(bean.feedbackCoverurl,R.id.ivImg,10);
    commentList.clear();
    // Refilled in place and followed by notifyDataSetChanged, so the adapter sees the new rows.
    commentList.addAll(bean.comments);
    adapter.notifyDataSetChanged();
  }
}
