/*
 * Loads a book chapter's detail and handles the chapter's comments for BookChapterDetailActivity.
 * Every request converts the view's bookID and selectionID to strings and passes getV() to
 * CourseDataManager along with an ApiSubscriber. The public dataProvide object is the comment
 * popup's data source: it reads, deletes, posts and likes comments through the popup's
 * MyCommentAdapter. After a successful change it refreshes that adapter and calls getData, so both
 * the popup and the chapter screen show the new state. Callbacks that change data act only when
 * resultStatus is true.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.BookChapterDetailActivity;
import com.veldavio.hungryenglish.page.course.data.ChapterDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.JudgeChapterReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class BookChapterDetailActivityPresenter extends XPresent<BookChapterDetailActivity> {

    /**
     * XPopWriteCommentView calls these methods with its own adapter, and each method writes its
     * results back into that adapter.
     */
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {

        @Override
        public void getMyComment(MyCommentAdapter myCommentAdapter) {
            Log.e("DataProvide", "DataProvide");
            // Fetches the current user's comments for this chapter; onNext replaces the adapter's
            // list with resultData as delivered.
            CourseDataManager.chapterComments(
                    getV().bookID + "",
                    getV().selectionID + "",
                    getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                        @Override
                        public void onNext(BaseBean<List<CommentBean>> data) {
                            myCommentAdapter.setNewInstance(data.resultData);
                        }
                    });
        }

        @Override
        public void delMyComment(MyCommentAdapter myCommentAdapter, int position) {
            // Deletes the top-level comment shown at position, using that item's commentId.
            CourseDataManager.delChapterComments(
                    getV().bookID + "",
                    getV().selectionID + "",
                    myCommentAdapter.getItem(position).commentId + "",
                    getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean data) {
                            if (data.resultStatus) {
                                // The row is removed locally instead of refetching the list, then
                                // getData reloads the chapter detail behind the popup.
                                myCommentAdapter.removeAt(position);
                                getData();
                            }
                        }
                    });
        }

        @Override
        public void delMyReplyComment(MyCommentAdapter myCommentAdapter, int position, int replyPosition) {
            // Deletes a reply through the same endpoint as top-level comments; the id comes from
            // entry replyPosition in the comments list of the item at position.
            CourseDataManager.delChapterComments(
                    getV().bookID + "",
                    getV().selectionID + "",
                    myCommentAdapter.getItem(position).comments.get(replyPosition).commentId + "",
                    getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean data) {
                            if (data.resultStatus) {
                                // A reply lives inside its parent row, so the whole list is
                                // refetched instead of removing a row.
                                getMyComment(myCommentAdapter);
                                getData();
                            }
                        }
                    });
        }

        @Override
        public void sendMyComment(MyCommentAdapter myCommentAdapter, int commentId, String comment) {
            // The comment text goes in the request body, while commentId is sent as a string
            // argument next to the book and selection ids.
            JudgeChapterReq judgeChapterReq = new JudgeChapterReq();
            judgeChapterReq.commentContent = comment;
            CourseDataManager.commitChapterComments(
                    getV().bookID + "",
                    getV().selectionID + "",
                    commentId + "",
                    judgeChapterReq,
                    getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean data) {
                            if (data.resultStatus) {
                                // On success the keyboard is hidden, the comment list is refetched
                                // and the chapter detail is reloaded.
                                getV().hideKeyBoards();
                                getMyComment(myCommentAdapter);
                                getData();
                            }
                        }
                    });
        }

        @Override
        public void updateCommentLike(MyCommentAdapter myCommentAdapter, int position) {
            // Likes the comment at position; a successful response reloads the chapter detail.
            CourseDataManager.likeChapterComments(
                    getV().bookID + "",
                    getV().selectionID + "",
                    myCommentAdapter.getItem(position).commentId + "",
                    getV(), new ApiSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean data) {
                            if (data.resultStatus) {
                                getData();
                            }
                        }
                    });
            // Runs as soon as the like request is issued, without waiting for its response, so a
            // successful like requests the chapter detail twice.
            getData();
        }
    };

    /**
     * The view's onDataSuccess runs only when resultStatus is true and resultData is non-null, so
     * a failed or empty response leaves the screen as it was.
     */
    public void getData() {
        CourseDataManager.chapterDetail(getV().bookID + "", getV().selectionID + "",
                getV(), new ApiSubscriber<BaseBean<ChapterDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<ChapterDetailBean> data) {
                        if (data.resultStatus && data.resultData != null) {
                            getV().onDataSuccess(data.resultData);
                        }
                    }
                });
    }

    /**
     * Likes a comment by its id, not by adapter position; success triggers a full chapter reload.
     */
    public void likeChapterComments(int commendId) {
        CourseDataManager.likeChapterComments(getV().bookID + "",
                getV().selectionID + "", commendId + "",
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (data.resultStatus) {
                            getData();
                        }
                    }
                });
    }

    /**
     * Deletes a comment by its id; success reloads the chapter detail, which refreshes what the
     * screen shows.
     */
    public void delChapterComments(int commendId) {
        CourseDataManager.delChapterComments(getV().bookID + "",
                getV().selectionID + "", commendId + "",
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (data.resultStatus) {
                            getData();
                        }
                    }
                });
    }
}
