/*
 * Binds CommentBean items to comment rows. A row shows the author, the text, a relative time, the
 * like count and like state, voice clips, an image grid, and a nested list of replies. convert
 * fills one row and calls showReplyLin to inflate the reply views again on every bind. A delete
 * tap on a reply is passed to the ReplyCommentClickListener the caller set, if any. The showZan
 * flag is shared by all rows and is read during binding.
 */
package com.veldavio.hungryenglish.page.ielts.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BigImageActivity;
import com.veldavio.hungryenglish.page.course.div.DividerItemImage;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonutils.TimeUtils;

import java.util.Arrays;
import java.util.List;

public class CommentMessageAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

  /**
   * Read on each bind, so a change shows only on rows bound afterwards. Rows already on screen
   * keep their old state until they are rebound.
   */
  boolean showZan = true ;

  public CommentMessageAdapter(List<CommentBean> data) {
    super(R.layout.item_comment_message, data);
  }

  public void showZan(boolean b){
    showZan = b ;
  }

  @Override protected void convert(BaseViewHolder helper, CommentBean bean) {
    if (bean == null){
      return;
    }

    // The position given to reply listeners is this absolute position minus one. For example, a
    // row at absolute position 3 reports 2.
    int position = helper.getAbsoluteAdapterPosition();
    LinearLayout linearLayout = helper.getView(R.id.msg_reply_lin);
    // When a row has no replies, the container is set to GONE. A recycled row therefore cannot
    // keep showing the replies of an earlier bean.
    if (bean.comments != null && bean.comments.size() > 0){
      linearLayout.setVisibility(View.VISIBLE);
      showReplyLin(linearLayout, bean.comments,position - 1);
    } else {
      linearLayout.setVisibility(View.GONE);
    }

    LinearLayout soundLin = helper.getView(R.id.sound_lin);
    // Rows are recycled, so the previous bean's players are removed first. Without this, the new
    // clips would be stacked after the old ones.
    soundLin.removeAllViews();
    if (!TextUtils.isEmpty(bean.audioUrl)) {
      // A comma-separated value yields one player per part, in order. For example, "a,b" adds two
      // players. Each player is given a duration of 0.
      if (bean.audioUrl.contains(",")){
        String urls[] = bean.audioUrl.split(",");
        for (String url: urls) {
          WidgetListenArticleView view = new WidgetListenArticleView(getContext());
          view.setAudioUrl(url);
          view.setAudioDuration(0);
          soundLin.addView(view);
          View v = new View(getContext());
        }
      } else {
        WidgetListenArticleView view = new WidgetListenArticleView(getContext());
        view.setAudioUrl(bean.audioUrl);
        view.setAudioDuration(0);
        soundLin.addView(view);
      }
    }

    RecyclerView recyclerView = helper.getView(R.id.ivRv);
    if (!TextUtils.isEmpty(bean.imageUrl)){
      // The URLs are split on commas into a fixed-size list. The same list feeds the grid and the
      // viewer extra.
      List<String> imageUrls = Arrays.asList(bean.imageUrl.split(",").clone());
      recyclerView.setVisibility(View.VISIBLE);
      // A fresh inner adapter is created on every bind. It shows the URLs in a 3-column grid.
      recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture, imageUrls) {
        @Override protected void convert(BaseViewHolder helper, String url) {
          SimpleDraweeView img = helper.getView(R.id.ivImage);
          img.setImageURI(url);
          // A tap on any image sends the whole URL array to BigImageActivity under "urlImages",
          // not only the image that was tapped.
          img.setOnClickListener(v->{
            String []images = imageUrls.toArray(new String[0]);
            getContext().startActivity(new Intent(getContext(), BigImageActivity.class)
                    .putExtra("urlImages", images));
          });
          // Hides the per-image delete icon, so the grid here is display-only.
          helper.setGone(R.id.ivDel, true);

        }
      });
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
      // A recycled RecyclerView keeps its decorations between binds. Adding the divider only when
      // none exists stops the spacing from stacking up each time the row is rebound.
      if (recyclerView.getItemDecorationCount() == 0) {
        recyclerView.addItemDecoration(new DividerItemImage(getContext()));
      }
    } else {
      recyclerView.setVisibility(View.GONE);
    }

    // likeNum + "" passes a string. A bare int would pick the setText overload that takes a string
    // resource id. The like state picks both colour and icon: liked gives #FFBC14 with
    // icon_zan_sel, otherwise #999999 with icon_zan. m_num is hidden when replyable is false.
    helper
            .setText(R.id.user_phone, bean.nickname)
            .setText(R.id.m_content, bean.commentContent)
            .setText(R.id.m_time, TimeUtils.getFriendlyTimeSpanByNow(bean.commentTime))
            .setText(R.id.m_zan, bean.likeNum+"")
            .setGone(R.id.m_zan, !showZan)
            .setGone(R.id.zan_img, !showZan)
            .setVisible(R.id.del_img, bean.deletable)
            .setTextColor(R.id.m_zan, Color.parseColor(bean.likeStatus ? "#FFBC14" : "#999999"))
            .setImageResource(R.id.zan_img, bean.likeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan)
            .setGone(R.id.m_num, !bean.replyable)
            ;
    // Loads the avatar with a corner radius of 5 and no extra loader options.
    ILFactory.getLoader().loadCorner(bean.avatar, helper.getView(R.id.user_img),5,null);
  }


  /**
   * position is the parent row's adjusted index. It is forwarded unchanged with each reply's
   * index, so the listener can identify both levels.
   */
  private void showReplyLin(LinearLayout mLayoutReply, List<CommentBean> replies, int position) {
    // Cleared before inflating, because the container belongs to a recycled row.
    mLayoutReply.removeAllViews();
    int index = 0;

    for (CommentBean reply: replies) {
      View view = View.inflate(getContext(), R.layout.item_reply_my_comment, null);

      TextView nickname =  view.findViewById(R.id.re_name);
      TextView chosen =  view.findViewById(R.id.is_chosen);

      TextView content = view.findViewById(R.id.re_content);

      view.findViewById(R.id.del_img_2).setVisibility(reply.deletable ? View.VISIBLE:View.GONE);
      // The counter is copied into an effectively final local so each lambda keeps its own index.
      // For example, the third reply reports childPosition 2.
      int childPosition = index;
      view.findViewById(R.id.del_img_2).setOnClickListener(v -> {
        // Until setReplyCommentClickListener is called, delete taps on replies do nothing.
        if(replyCommentClickListener != null) {
          replyCommentClickListener.onClick(position, childPosition, reply.commentId);
        }
      });

      nickname.setTextColor(Color.parseColor("#FFB83F"));
      nickname.setText(reply.nickname + ":");
      // The is_chosen label shows when visibleStatus is false and is hidden when it is true.
      chosen.setVisibility(reply.visibleStatus ? View.GONE : View.VISIBLE);
      content.setText(reply.commentContent);

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);
      // Gives each reply a 5dp top gap from the view above it.
      params.setMargins(0, ConvertUtils.dp2px(5), 0, 0);

      mLayoutReply.addView(view, params);
      index ++ ;
    }



  }

  /**
   * Package-private and null by default. It is read only inside the delete-tap lambdas.
   */
  ReplyCommentClickListener replyCommentClickListener;// 点击监听回调接口

  public interface ReplyCommentClickListener {
    /**
     * @param position      评论的position
     * @param groupPosition 这个是回复列表的position
     * @param replyId       回复的评论id
     */
    void onClick(int position, int groupPosition, int replyId);
  }

  /**
   * 提供设置回复评论监听的方法
   */
  public void setReplyCommentClickListener(ReplyCommentClickListener replyCommentClickListener) {
    this.replyCommentClickListener = replyCommentClickListener;
  }


}
