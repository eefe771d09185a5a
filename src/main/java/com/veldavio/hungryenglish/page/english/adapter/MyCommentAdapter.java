/*
 * Binds rows for the user's own comments. Each row shows the author, content, like count and icon,
 * the delete and reply controls, and a "未精选" label for comments whose visibleStatus is false.
 * Replies in item.comments are inflated as child rows into msg_reply_lin, each with its own delete
 * button. Tapping a reply's delete button reports the row position and the reply index through
 * ReplyCommentClickListener.
 */
package com.veldavio.hungryenglish.page.english.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public MyCommentAdapter(List<CommentBean> data) {
        super(R.layout.item_my_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        if (item == null) return;

        int adapterPosition = helper.getAbsoluteAdapterPosition();
        LinearLayout relLin = helper.getView(R.id.msg_reply_lin);
        if (item.comments != null && item.comments.size() > 0) {
            relLin.setVisibility(View.VISIBLE);
            // The position reported is one less than the absolute adapter position; for example, a
            // row at adapter position 3 reports 2.
            showReplyLin(relLin, item.comments, adapterPosition - 1);
        } else relLin.setVisibility(View.GONE);

        helper
                .setText(R.id.user_phone, item.nickname)
                .setText(R.id.m_content, item.commentContent)
                .setText(R.id.m_zan, item.likeNum + "")
                .setVisible(R.id.del_img, item.deletable)
                .setVisible(R.id.m_num, item.replyable)
                .setImageResource(R.id.zan_img, item.likeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan)
                .setText(R.id.tvState, !item.visibleStatus ? "未精选" : "");
        if (item.visibleStatus) {
            helper.setVisible(R.id.m_zan, true).setVisible(R.id.zan_img, true);
        } else {
            // For comments that are not featured, the like count and icon are removed from the
            // layout rather than only hidden.
            helper.setGone(R.id.m_zan, true).setGone(R.id.zan_img, true);
        }
        ILFactory.getLoader().loadCorner(item.avatar, (ImageView) helper.getView(R.id.user_img), 5, null);
    }

    private void showReplyLin(LinearLayout lin, List<CommentBean> reCommentList, int position) {
        // The container is reused across binds, so old reply views are removed first; otherwise
        // replies would pile up on each rebind.
        lin.removeAllViews();
        int index = 0;
        for (CommentBean recomment : reCommentList) {
            View view = View.inflate(getContext(), R.layout.item_reply_my_comment, null);
            TextView re_name = view.findViewById(R.id.re_name);
            TextView is_chosen = view.findViewById(R.id.is_chosen);
            TextView re_content = view.findViewById(R.id.re_content);
            view.findViewById(R.id.del_img_2).setVisibility(recomment.deletable ? View.VISIBLE : View.GONE);

            // The lambda needs an effectively final copy; finalIndex is this reply's position in
            // reCommentList.
            int finalIndex = index;
            view.findViewById(R.id.del_img_2).setOnClickListener(v->{
                // The listener field is read when the button is tapped, so a listener set after
                // binding still receives clicks.
                if (replyCommentClickListener != null) replyCommentClickListener.onClick(position,finalIndex);
            });

            re_name.setText(recomment.nickname + ":");
            // is_chosen is shown only for replies whose visibleStatus is false.
            is_chosen.setVisibility(recomment.visibleStatus ? View.GONE : View.VISIBLE);
            re_content.setText(recomment.commentContent);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each reply fills the width. The 5dp
            // top margin separates consecutive replies.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1,-2);
            params.setMargins(0,ConvertUtils.dp2px(5),0,0);
            lin.addView(view,params);
            index++;
        }
    }

    public void setReplyCommentClickListener(ReplyCommentClickListener replyCommentClickListener) {
        this.replyCommentClickListener = replyCommentClickListener;
    }

    ReplyCommentClickListener replyCommentClickListener;

    /**
     * position is the row value computed in convert, and recommentPosition is the reply's index
     * within that comment's replies.
     */
    public interface ReplyCommentClickListener{
        public void onClick(int position,int recommentPosition);
    }
}
