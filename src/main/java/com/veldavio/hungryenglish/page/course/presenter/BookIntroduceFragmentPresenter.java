/*
 * Sets up a book list RecyclerView for BookIntroduceFragment and issues a book-detail request.
 * initRvView creates the row list and the adapter with the item_book layout. getDataList appends
 * rows to that list and refreshes the adapter, so initRvView must run first or both fields are
 * still null. getData requests book detail with an empty id, and its onNext does nothing with the
 * response.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.adapter.BookFragmentAdapter;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.course.view.BookIntroduceFragment;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.ArrayList;

public class BookIntroduceFragmentPresenter extends XPresent<BookIntroduceFragment> {

    /**
     * The same list instance the adapter reads; getDataList changes it in place, so new rows
     * appear only after notifyDataSetChanged.
     */
    private ArrayList<String> mDatas;
    private BookFragmentAdapter mAdapter;

    public void initRvView(RecyclerView rv) {
        mDatas = new ArrayList<String>();

        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));

        mAdapter = new BookFragmentAdapter(getV().getContext(), R.layout.item_book, mDatas);
        rv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 0, 0));
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            // Tapping a row does nothing.
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public void getDataList() {
        // Each call appends ten rows, "aaa0" through "aaa9", so calling it twice gives 20 rows
        // with each label appearing twice.
        for (int i = 0; i < 10; i++) {
            mDatas.add("aaa" + i);
        }
        // A full refresh is needed because the adapter was given this same list and is not told
        // which rows were added.
        mAdapter.notifyDataSetChanged();
    }

    public void getData(){
        CourseDataManager.bookDetail("",
                getV(),new ApiSubscriber<BaseBean<BookDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<BookDetailBean> data) {

                    }
                });
    }
}
