/*
 * Shows a book's brief intro, the author description and a tappable list of feedback entries, each
 * of which opens a feedback detail screen. The host passes a BookDetailBean to setBean, which
 * always stores it but writes it to the views only while isVisibleToUser is set. showStoredBean
 * redraws the stored bean from initData, onViewCreated and setUserVisibleHint(true), so a bean
 * delivered before the views existed or while the fragment was hidden is shown later.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.BookIntroduceFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

//书籍简介
public class BookIntroduceFragment extends BaseFragment2<BookIntroduceFragmentPresenter> {


    @BindView(R.id.tvJudge)
    TextView tvJudge;
    @BindView(R.id.tvAuthorDesc)
    TextView tvAuthorDesc;
    @BindView(R.id.rvView)
    RecyclerView rvView;
    private BaseQuickAdapter<BookDetailBean.FeedbacksBean, BaseViewHolder> mAdapter;
    private List<BookDetailBean.FeedbacksBean> mDatas = new ArrayList<>();
    private BookDetailBean bean;
    /**
     * Starts false and becomes true in onViewCreated or when the visibility hint is set to true.
     */
    private boolean isVisibleToUser=false;

    /**
     * When the fragment is visible, feedbacks are appended to mDatas without clearing. Only
     * showStoredBean clears the list first.
     */
    public void setBean(BookDetailBean bean) {
        this.bean = bean;
        if(isVisibleToUser){
            tvJudge.setText(bean.book.bookBriefIntro);
            tvAuthorDesc.setText(bean.book.authorDesc);
            mDatas.addAll(bean.feedbacks);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All three checks are needed because this can run before initData has built the adapter or
     * before the views are bound. Clearing first keeps a repeated redraw from listing each
     * feedback twice: after two visibility changes, a bean with three feedbacks still shows three
     * rows.
     */
    private void showStoredBean() {
        if (bean != null && mAdapter != null && tvJudge != null) {
            mDatas.clear();
            setBean(bean);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new BaseQuickAdapter<BookDetailBean.FeedbacksBean, BaseViewHolder>(R.layout.item_text_blod, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, BookDetailBean.FeedbacksBean bean) {
                holder.setText(R.id.tvTitle, bean.feedbackName);
            }
        };

        rvView.setAdapter(mAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            startActivity(new Intent(getContext(), FeedbackDetailActivity.class)
            .putExtra("feedbackID",mDatas.get(i).feedbackId));
        });
        // Draws a bean that arrived before the adapter existed, if the fragment is already marked
        // visible.
        showStoredBean();

    }

    @Override
    public BookIntroduceFragmentPresenter newP() {
        return new BookIntroduceFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_introduce;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isVisibleToUser=true;
        showStoredBean();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        if (isVisibleToUser) {
            showStoredBean();
        }
    }



}
