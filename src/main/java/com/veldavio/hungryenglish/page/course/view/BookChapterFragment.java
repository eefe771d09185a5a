/*
 * Shows a book's chapter list in a RecyclerView and opens the chapter detail screen when a row is
 * tapped. The host passes data through setmDatas, which appends chapters to the list the adapter
 * already holds. The adapter is refreshed there only while isVisibleToUser is set, and
 * setUserVisibleHint refreshes it again when the fragment becomes visible, so chapters added while
 * hidden still appear. bookID keeps the value from the last setmDatas call for the detail screen.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BookChapterDetailActivity;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.BookChapterFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

//书籍目录界面
public class BookChapterFragment extends BaseFragment2<BookChapterFragmentPresenter> {

    @BindView(R.id.rvView)
    public RecyclerView rvView;
    private BaseQuickAdapter<BookDetailBean.BookBean.SelectionsBean, BaseViewHolder> mAdapter;
    /**
     * The adapter shares this list by reference, so changes made here appear after
     * notifyDataSetChanged.
     */
    private List<BookDetailBean.BookBean.SelectionsBean> mDatas=new ArrayList<>();
    private int bookID;
    private boolean isVisibleToUser;




    /**
     * Appends without clearing, so calling it twice with the same bean lists each chapter twice.
     */
    public void setmDatas(BookDetailBean bean){
        bookID=bean.book.bookId;
       mDatas.addAll(bean.book.selections);
        Log.e("BookChapterFragment",""+isVisibleToUser);
       if(isVisibleToUser){
           mAdapter.notifyDataSetChanged();
       }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAdapter = new BaseQuickAdapter<BookDetailBean.BookBean.SelectionsBean, BaseViewHolder>(R.layout.item_book_chapter, mDatas) {
            @Override
            protected void convert(BaseViewHolder holder, BookDetailBean.BookBean.SelectionsBean bean) {
                holder.setText(R.id.tvContent,bean.selectionName);
            }
        };
        rvView.setAdapter(mAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
           // Reads bookID and the tapped row's selectionId at click time and passes them as the
           // extras "bookID" and "selectionID".
           startActivity(new Intent(getActivity(),BookChapterDetailActivity.class).putExtra("bookID",bookID)
                   .putExtra("selectionID",mDatas.get(i).selectionId));
        });
    }

    @Override
    public BookChapterFragmentPresenter newP() {
        return new BookChapterFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_book_chapter;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the fragment visible as soon as its view exists, whatever hint came earlier, so a
        // later setmDatas refreshes the list directly.
        isVisibleToUser=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser=isVisibleToUser;
        Log.e("BookChapterFragment",""+isVisibleToUser);
        if(isVisibleToUser){
            mAdapter.notifyDataSetChanged();
        }
    }
}
