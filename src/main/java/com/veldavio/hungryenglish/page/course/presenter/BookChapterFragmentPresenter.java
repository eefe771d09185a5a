/*
 * Sets up the chapter list RecyclerView for BookChapterFragment and issues a chapter-detail
 * request. initRvView creates both the row list and the adapter, so it must run before anything
 * touches mAdapter. Tapping any row opens BookChapterDetailActivity. getData requests chapter
 * detail with empty book and selection ids, and its onNext does nothing with the response.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.BookChapterDetailActivity;
import com.veldavio.hungryenglish.page.course.adapter.BookFragmentAdapter;
import com.veldavio.hungryenglish.page.course.data.ChapterDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.course.view.BookChapterFragment;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.ArrayList;

public class BookChapterFragmentPresenter extends XPresent<BookChapterFragment> {

    /**
     * Row data handed to the adapter in initRvView; it stays null until that call.
     */
    private ArrayList<String> mDatas;
    private BookFragmentAdapter mAdapter;

    public void initRvView(RecyclerView rv) {
        mDatas = new ArrayList<String>();

        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));

        mAdapter = new BookFragmentAdapter(getV().getContext(), R.layout.item_book_chapter, mDatas);
        // Adds a horizontal divider between rows with zero margin on both sides.
        rv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 0, 0));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is ignored: every row opens the same activity, and the intent
                // carries no extras.
                getV().getContext().startActivity(new Intent(getV().getContext(), BookChapterDetailActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    public void getData() {
        // Both ids are empty strings, and the subscriber's onNext ignores the result.
        CourseDataManager.chapterDetail("", "",
                getV(), new ApiSubscriber<BaseBean<ChapterDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<ChapterDetailBean> data) {
                    }
                });
    }
}
