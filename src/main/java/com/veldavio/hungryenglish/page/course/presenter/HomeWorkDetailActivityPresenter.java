/*
 * Loads a homework's detail page by page and fills two comment lists on the view: the user's own
 * answer and all comments. Each successful load goes getData, then the view's onDataSuccess, then
 * showAnswerComment, which replaces the lists on page 1 and appends on later pages. Submitting or
 * deleting a comment reloads page 1 so the lists start over. The presenter shares state with the
 * view through its homeworkId, classId, customId, commentId and msgEt fields.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.HomeWorkDetailActivity;
import com.veldavio.hungryenglish.page.course.data.CourseHomeWorkDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.JudgeHomeWorkReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.ielts.adapter.CommentMessageAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;

import java.util.Arrays;

public class HomeWorkDetailActivityPresenter extends XPresent<HomeWorkDetailActivity> {

    /**
     * Kept as fields so later pages can append to the same adapters instead of starting new ones.
     */
    CommentMessageAdapter myAdapter = new CommentMessageAdapter(null);
    CommentMessageAdapter allAdapter = new CommentMessageAdapter(null);
    /**
     * Page of the latest request, set again to the responding request's page before
     * showAnswerComment reads it to choose between replacing and appending the comments.
     */
    int nowPageNo;


    public void getData(int pageNo ) {
        nowPageNo= pageNo;
        CourseDataManager.myCourseWorkDetail("" + getV().homeworkId, getV().classId, getV().customId, "" + pageNo,
                getV(), new ApiSubscriber<BaseBean<CourseHomeWorkDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<CourseHomeWorkDetailBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData);
                            nowPageNo = pageNo;
                            showAnswerComment(bean.resultData);
                        }
                        // Both the pull-to-refresh and load-more indicators are stopped whether or
                        // not the data was usable, so a failed status or empty result still ends
                        // the spinner.
                        getV().refreshLayout.finishRefreshing();
                        getV().refreshLayout.finishLoadmore();
                    }
                });
    }

    private void showAnswerComment(CourseHomeWorkDetailBean answerLookBean) {
        if(answerLookBean==null){
            getV().myAnsRecyc.setVisibility(View.GONE);
            return;
        }
        getV().myAnsRecyc.setVisibility(View.VISIBLE);
        getV().myAnsRecyc.setAdapter(myAdapter);
        // This setup runs on every successful load, so the click ids and listener are registered
        // again each time rather than once.
        myAdapter.addChildClickViewIds(R.id.del_img, R.id.m_num, R.id.m_zan, R.id.zan_img);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean bean = (CommentBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.del_img:
                    // Deletion reloads page 1 on success, so the deleted item disappears along
                    // with any appended later pages.
                    delComments(bean.commentId);
                    break;
                case R.id.m_num:
                    // Stores the tapped comment as the reply target on the view and puts the
                    // commenter's nickname into the input hint; submitComment clears it back to 0
                    // after a successful post.
                    getV().commentId = bean.commentId;
                    getV().msgEt.setHint("回复：" + bean.nickname);
                    break;
                case R.id.m_zan:
                case R.id.zan_img:
                    break;

            }
        });

        getV().myAnsRecyc.setLayoutManager(new LinearLayoutManager(getV()));
        // Called on every load, so add the divider only once
        if (getV().myAnsRecyc.getItemDecorationCount() == 0) {
            getV().myAnsRecyc.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV(), 0, 0));
        }


        getV().allCommRecyc.setAdapter(allAdapter);
        allAdapter.addChildClickViewIds(R.id.del_img, R.id.m_num, R.id.m_zan, R.id.zan_img);
        allAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommentBean bean = (CommentBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.del_img:
                    delComments(bean.commentId);
                    break;
                case R.id.m_num:
                    getV().commentId = bean.commentId;
                    getV().msgEt.setHint("回复：" + bean.nickname);
                    break;
                case R.id.m_zan:
                case R.id.zan_img:
                    break;

            }
        });

        getV().allCommRecyc.setLayoutManager(new LinearLayoutManager(getV()));
        // Same once-only guard as the own-answer list, since a second divider would double the
        // spacing on each reload.
        if (getV().allCommRecyc.getItemDecorationCount() == 0) {
            getV().allCommRecyc.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV(), 0, 0));
        }
        getV().showLookTv(answerLookBean.homework.homeworkAnswer,answerLookBean.answer);

        // On page 1 the own-answer list is rebuilt as a single-item list, or cleared when there is
        // no answer, and all comments are replaced. On later pages only the all-comments list
        // grows; for example, 10 comments on page 1 and 10 on page 2 leave 20 rows.
        if (nowPageNo == 1) {
            if(answerLookBean.answer!=null){
                myAdapter.setList(Arrays.asList(answerLookBean.answer));
            }else {
                myAdapter.setList(null);
            }

            allAdapter.setList(answerLookBean.comments);
        } else {
            allAdapter.addData(answerLookBean.comments);
        }

    }

    /**
     * classId and customId are sent as strings, or as null when 0; with classId 0 and customId 57
     * the request carries null and "57". The score goes to the server as given, and the last two
     * request fields are empty strings.
     */
    public void submitComment(int sorce,String content) {

        JudgeHomeWorkReq req;
        req = new JudgeHomeWorkReq(getV().classId == 0 ? null : "" + getV().classId,
                getV().customId == 0 ? null : "" + getV().customId,
                content, "", "");


        CourseDataManager.myCourseWorkJudge(getV().homeworkId, sorce, req,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        // After a successful post the reply target and input are cleared and page
                        // 1 is fetched again, so the new comment shows from the top.
                        if (bean != null && bean.resultStatus) {
                            ToastUitl.showShort("评论成功");
                            getV().commentId = 0;
                            getV().msgEt.setText("");
                            getData( 1);
                        } else if (bean != null) {
                            ToastUitl.showShort("评论失败" + bean.errorMessage);
                        } else {
                            ToastUitl.showShort("评论失败，请重试");
                        }
                    }
                });
    }

    /**
     * Both ids are sent as strings; a null body or a false status both end in the failure toast,
     * and only success reloads page 1.
     */
    public void delComments(int commentId) {
        CourseDataManager.myCourseDelComments("" + getV().homeworkId, "" + commentId,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null && bean.resultStatus) {
                            ToastUitl.showShort("删除成功");
                            getData( 1);
                        } else {
                            ToastUitl.showShort("删除失败");
                        }
                    }
                });
    }
}
