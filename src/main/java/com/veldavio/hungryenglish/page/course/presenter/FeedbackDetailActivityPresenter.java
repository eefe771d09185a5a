/*
 * Runs the feedback detail screen: getData loads the detail, readFeedback marks it read, and other
 * calls like or collect the feedback or like or delete its comments, mostly keyed by the view's
 * feedbackID. Each successful change re-runs getData, so the screen redraws from the server
 * instead of patching local state. The dataProvide field serves the comment popup: it loads the
 * user's own comments into the given adapter and, after a successful send, delete or like, reloads
 * both that list and the detail. A response is acted on only when resultStatus is true, and
 * failures show nothing.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.data.FeedbackDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.JudgeFeedbackReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class FeedbackDetailActivityPresenter extends XPresent<FeedbackDetailActivity> {


    /**
     * This uses the caller's cid, not the view's feedbackID. On success it fetches the detail
     * again so the shown state comes from the server.
     */
    public void likeFeedback(int cid) {
        CourseDataManager.likeFeedback("" + cid, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                if (entity.resultStatus) {
                    getData();
                }
            }
        });
    }

    /**
     * Collecting follows the same pattern: on success the detail is fetched again.
     */
    public void collectFeedback(int cid) {
        CourseDataManager.collectFeedback("" + cid, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                if (entity.resultStatus) {
                    getData();
                }
            }
        });
    }

    public void getData() {

        CourseDataManager.feedbackDetail("" + getV().feedbackID, getV(), new ApiSubscriber<BaseBean<FeedbackDetailBean>>() {
            @Override
            public void onNext(BaseBean<FeedbackDetailBean> entity) {
                // Only a successful response with non-null data updates the view, so a failure
                // leaves the last shown detail in place.
                if (entity.resultStatus && entity.resultData != null) {

                    getV().onDataSuccess(entity.resultData);
                }
            }
        });

    }

    /**
     * On success only onRead is called, and the detail is not fetched again.
     */
    public void readFeedback() {
        CourseDataManager.readFeedback("" + getV().feedbackID, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                if (entity.resultStatus) {
                    getV().onRead();
                }
            }
        });
    }

    /**
     * The comment is addressed by feedbackID plus commentId, both sent as strings.
     */
    public void likeFeedbackComments(int commentId) {
        CourseDataManager.likeFeedbackComments("" + getV().feedbackID, "" + commentId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                if (entity.resultStatus) {
                    getData();
                }
            }
        });
    }

    public void delFeedbackComments(int commentId) {
        CourseDataManager.delFeedbackComments("" + getV().feedbackID, "" + commentId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                if (entity.resultStatus) {
                    getData();
                }
            }
        });
    }

    /**
     * The field is public so the activity can hand it to XPopWriteCommentView, which calls back
     * into these methods with its own adapter.
     */
    public XPopWriteCommentView.DataProvide dataProvide = new XPopWriteCommentView.DataProvide() {
        @Override
        public void getMyComment(MyCommentAdapter adapter) {
            Log.e("DataProvide", "DataProvide");
            CourseDataManager.myFeedbackComments("" + getV().feedbackID, getV(), new ApiSubscriber<BaseBean<List<CommentBean>>>() {
                @Override
                public void onNext(BaseBean<List<CommentBean>> entity) {
                    if (entity.resultStatus) {
                        // setNewInstance swaps the adapter's list for the returned one instead of
                        // appending to it.
                        adapter.setNewInstance(entity.resultData);
                    }
                }
            });
        }

        @Override
        public void delMyComment(MyCommentAdapter adapter, int pos) {
            // The comment id is read from row pos of the adapter when the call is made, so pos
            // must be a valid index.
            CourseDataManager.delFeedbackComments("" + getV().feedbackID, ""
                    +adapter.getData().get(pos).commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean entity) {
                    if (entity.resultStatus) {
                        getMyComment(adapter);
                        getData();
                    }
                }
            });
        }


        @Override
        public void delMyReplyComment(MyCommentAdapter adapter, int pos, int pos2) {
            // pos picks the top-level comment and pos2 picks the reply inside its comments list,
            // and both must be in range.
            CourseDataManager.delFeedbackComments("" + getV().feedbackID, ""
                    +adapter.getData().get(pos).comments.get(pos2).commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean entity) {
                    if (entity.resultStatus) {
                        getMyComment(adapter);
                        getData();
                    }
                }
            });
        }

        @Override
        public void sendMyComment(MyCommentAdapter adapter, int parentId, String _comment) {
            JudgeFeedbackReq req=new JudgeFeedbackReq();
            // The text is wrapped in a JudgeFeedbackReq, and parentId is sent as a string next to
            // feedbackID.
            req.commentContent=_comment;
            CourseDataManager.commitFeedbackComments("" + getV().feedbackID, "" + parentId,req, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean entity) {
                    if (entity.resultStatus) {
                        // The keyboard is hidden before the comment list and the detail are
                        // reloaded.
                        getV().hideKeyBoards();
                        getMyComment(adapter);
                        getData();
                    }
                }
            });
        }

        @Override
        public void updateCommentLike(MyCommentAdapter adapter, int pos) {
            // This uses the same like endpoint as likeFeedbackComments, but also reloads the
            // popup's comment list.
            CourseDataManager.likeFeedbackComments("" + getV().feedbackID, ""
                    +adapter.getData().get(pos).commentId, getV(), new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean entity) {
                    if (entity.resultStatus) {
                        getMyComment(adapter);
                        getData();
                    }
                }
            });
        }
    };
}
