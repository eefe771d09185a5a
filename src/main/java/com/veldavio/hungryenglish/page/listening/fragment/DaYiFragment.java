/*
 * Shows the question-and-answer board for one section: a header with the section's detail HTML
 * above a paged list of messages, fetched through DaYiPresenter. The first load and
 * pull-to-refresh request page 1, load-more requests the next page, and showData replaces or
 * appends depending on pageNo. A new message goes from the comment pop-up to pushDaYi, and
 * onCommitResult then reloads page 1.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.adapter.CommentMessageAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.data.bean.DaYiDetailBean;
import com.veldavio.hungryenglish.page.listening.presenter.DaYiPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;

public class DaYiFragment extends BaseFragment2<DaYiPresenter> {

	private int sectionId;

	public static DaYiFragment newInstance(int sectionId) {
		Bundle args = new Bundle();
		args.putInt("sectionId", sectionId);
		DaYiFragment fragment = new DaYiFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@BindView(R.id.rv_message)
	RecyclerView mRvMessage;
	@BindView(R.id.refresh_layout)
	TwinklingRefreshLayout refreshLayout;
	/**
	 * Not bound by annotation; initData takes it from the header view it inflates.
	 */
	TextView dayiTv;

	private CommentMessageAdapter mMessageAdapter;

	int pageNo = 1;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_da_yi;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		sectionId = getArguments().getInt("sectionId");

		View inflate= View.inflate(getContext(),R.layout.head_da_yi,null);
		 dayiTv=inflate.findViewById(R.id.dayiTv);
		// Created with no items; the header is added before any page arrives.
		mMessageAdapter = new CommentMessageAdapter(null);
		//头信息
		mMessageAdapter.addHeaderView(inflate);
		mMessageAdapter.showZan(false);
		mRvMessage.setAdapter(mMessageAdapter);

		refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

			@Override
			public void onRefresh(TwinklingRefreshLayout refreshLayout) {
				super.onRefresh(refreshLayout);
				pageNo = 1;
				getP().getDaYiDetail("" + sectionId, pageNo);
			}

			@Override
			public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
				super.onLoadMore(refreshLayout);
				// pageNo is advanced before the request, and showData rolls it back if the page
				// comes back null.
				pageNo++;
				getP().getDaYiDetail("" + sectionId, pageNo);
			}
		});
		getP().getDaYiDetail("" + sectionId, pageNo);
	}

	@Override
	public DaYiPresenter newP() {
		return new DaYiPresenter();
	}

	public void showData(DaYiDetailBean response) {
		// Both spinners are stopped because either a refresh or a load-more may be pending.
		refreshLayout.finishLoadmore();
		refreshLayout.finishRefreshing();

		if (response != null) {

			for (CommentBean comment : response.comments) {
				// A non-empty replyContent becomes a single nested child comment with nickname
				// "老师"; messages without a reply keep their comments field unchanged.
				if (!TextUtils.isEmpty(comment.replyContent)) {
					ArrayList<CommentBean> comments = new ArrayList<>();
					CommentBean bean = new CommentBean();
					bean.nickname = "老师";
					bean.commentContent = comment.replyContent;
					comments.add(bean);
					comment.comments = comments;
				}
			}

			dayiTv.setText(Html.fromHtml(response.getDetail()));
			// Page 1 replaces the list, so a refresh drops the older pages; later pages are
			// appended.
			if(pageNo == 1){
				mMessageAdapter.setList(response.comments);
			}else {
				mMessageAdapter.addData(response.comments);
			}
		} else if (pageNo > 1) {
			pageNo--;
		}
	}

	@OnClick(R.id.start_record)
	public void click(){
		// Opens the message editor, whose submitted text reaches dataProvide.sendMyComment.
		ListenPopHelper.showMyCommentView(getContext(), "", 0, "请填写你的留言（不超过1000字）", 1000, dataProvide);
	}
	public void onCommitResult(){
		// Returns to page 1 so that the new message appears in a freshly loaded list.
		pageNo=1;
		getP().getDaYiDetail("" + sectionId, pageNo);
	}

	/**
	 * Only sendMyComment does any work here; the like, fetch and delete callbacks have empty
	 * bodies.
	 */
	XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {

		@Override
		public void updateCommentLike(MyCommentAdapter myCommentAdapter, int position) {

		}

		@Override
		public void getMyComment(MyCommentAdapter myCommentAdapter) {

		}

		@Override
		public void sendMyComment(MyCommentAdapter myCommentAdapter, int position, String strSend) {
			getP().pushDaYi(sectionId+"",strSend);
		}

		@Override
		public void delMyComment(MyCommentAdapter myCommentAdapter, int position) {

		}

		@Override
		public void delMyReplyComment(MyCommentAdapter myCommentAdapter, int positionFa, int position) {

		}
	};


}
