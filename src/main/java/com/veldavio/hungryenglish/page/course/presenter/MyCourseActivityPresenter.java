/*
 * Drives the course page: it binds seven lists to adapters, fills them from course network calls,
 * and opens detail screens when rows are clicked. initRvView must run before myCourseClassDetail,
 * myCourseIndex or a homework click, because their callbacks call setList and getItem on the
 * adapter fields it creates. A homework click first records the homework id, end date and
 * correction flag in static BaseApplication fields, then picks a screen by homework type. The two
 * sentence types ask the server first, through getQuestionList. myCourseLiveDetail chains two
 * requests, so live parameters are only fetched after the live detail succeeds.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CourseVideoDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.DocumentDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.HomeWorkDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.MyCourseActivity;
import com.veldavio.hungryenglish.page.course.activity.QuestionDetailActivity;
import com.veldavio.hungryenglish.page.course.adapter.HomeWorkAdapter;
import com.veldavio.hungryenglish.page.course.data.CourseClassBean;
import com.veldavio.hungryenglish.page.course.data.CourseNoteBean;
import com.veldavio.hungryenglish.page.course.data.CourseQaBean;
import com.veldavio.hungryenglish.page.course.data.CourseQuestionBean;
import com.veldavio.hungryenglish.page.course.data.CourseVideoBean;
import com.veldavio.hungryenglish.page.course.data.HomeWorkBean;
import com.veldavio.hungryenglish.page.course.data.MyPiGaiNum;
import com.veldavio.hungryenglish.page.course.div.DividerItemVideo;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.read.activity.ReadDetailActivity;
import com.veldavio.hungryenglish.page.speak.fragment.Part13DetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.Part2DetailFragment;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.veldavio.hungryenglish.page.translation.view.activity.QuestionsListActivity;
import com.veldavio.hungryenglish.page.translation.view.fragment.SentenceAnswerFragment;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordAnswerActivity;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.veldavio.onlineclass.LiveBean;
import com.veldavio.onlineclass.LiveParamBean;
import com.valrovex.common.baseapp.BaseApplication;

import java.util.List;

public class MyCourseActivityPresenter extends XPresent<MyCourseActivity> {

    /**
     * Rows of class Q&A items of kind "QUESTION", filled by myCourseClassDetail; a click opens the
     * Q&A list in mode 1.
     */
    private BaseQuickAdapter<CourseQaBean, BaseViewHolder> dyAdapter;
    /**
     * Rows of class Q&A items of kind "COMMENT", filled by myCourseClassDetail; a click opens the
     * Q&A list in mode 2.
     */
    private BaseQuickAdapter<CourseQaBean, BaseViewHolder> dpAdapter;
    /**
     * Homework rows filled by myCourseIndex; its classId and customId are also read back by the
     * click handler when it starts detail screens.
     */
    private HomeWorkAdapter adapter1;
    /**
     * Course videos, filled from the video field of the class detail.
     */
    private BaseQuickAdapter<CourseVideoBean, BaseViewHolder> adapter2;
    /**
     * Course files, filled from the files field of the class detail.
     */
    private BaseQuickAdapter<CourseClassBean.FilesBean, BaseViewHolder> adapter3;
    private BaseQuickAdapter<CourseQuestionBean, BaseViewHolder> adapter4;
    /**
     * Course FAQs, filled from the faqs field of the class detail.
     */
    private BaseQuickAdapter<CourseQuestionBean, BaseViewHolder> adapter5;

    /**
     * Creates one adapter per list and attaches a layout manager and click handler to each. The
     * adapters live in fields, so the loading methods below depend on this having run first.
     */
    public void initRvView(
            RecyclerView docView,
            RecyclerView dpView,
            RecyclerView homeWorkView,
            RecyclerView videoView,
            RecyclerView fileView,
            RecyclerView downloadView,
            RecyclerView questionView) {
        dyAdapter = new BaseQuickAdapter<CourseQaBean, BaseViewHolder>(R.layout.item_homework){

            @Override
            protected void convert(BaseViewHolder helper, CourseQaBean item) {
                // Reuses the homework row layout with the state label hidden; the content line
                // shows the date range as "start 至 end".
                helper.setText(R.id.tvTitle , item.qaTitle)
                        .setGone(R.id.tvState , true)
                        .setText(R.id.tvContent , item.startDate +" 至 " + item.endDate);

            }
        };
        dyAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseQaBean item = (CourseQaBean) adapter.getItem(position);
            // The Q&A list opens in mode 1, and the flag after the mode is always true here, while
            // the comment list passes its item's commentStatus instead.
            getV().openQaListPage(
                    item.classQaId,item.startDate,
                    item.endDate,
                    1,true, item.qaDetail);
        });
        docView.setAdapter(dyAdapter);
        docView.setLayoutManager(new LinearLayoutManager(getV()));

        dpAdapter = new BaseQuickAdapter<CourseQaBean, BaseViewHolder>(R.layout.item_homework) {
            @Override
            protected void convert(BaseViewHolder helper, CourseQaBean item) {
                helper.setText(R.id.tvTitle , item.qaTitle)
                        .setGone(R.id.tvState , true)
                        .setText(R.id.tvContent , item.startDate +" 至 " + item.endDate);

            }
        };
        dpAdapter.setOnItemClickListener((adapter, view, position) -> {
            CourseQaBean item = (CourseQaBean) adapter.getItem(position);
            // Mode 2 tells the list page it is showing comments; the flag comes from the item's
            // own commentStatus.
            getV().openQaListPage(
                    item.classQaId,item.startDate,
                    item.endDate,
                    2,item.commentStatus,item.qaDetail);
        });
        dpView.setAdapter(dpAdapter);
        dpView.setLayoutManager(new LinearLayoutManager(getV()));

        adapter1 = new HomeWorkAdapter();
        adapter1.isClick = false;//不能点击课堂作业
        // The ids are copied from the view when this method runs, so the view must set classId and
        // customId before calling it; later changes on the view do not reach the adapter.
        adapter1.classId = getV().classId;
        adapter1.customId = getV().customId;
        homeWorkView.setAdapter(adapter1);
        homeWorkView.setLayoutManager(new LinearLayoutManager(getV()));
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                HomeWorkBean item = adapter1.getItem(position);
                //记录最新点击的作业
                BaseApplication.mHomeWorkId = item.homeworkId + "";
                // These static values stay set after the detail screen opens, so they describe the
                // most recently clicked homework.
                BaseApplication.homeworkEndData = item.endDate;

                // noPiGai is the inverse of correctStatus: an uncorrected homework sets it to
                // true.
                BaseApplication.noPiGai = !item.correctStatus;
                // Concatenating with "" gives the type's string form, and a null type becomes
                // "null", which falls through to the default branch instead of throwing.
                switch (item.homeworkType + "") {
                    case "CUSTOM":
                        HomeWorkDetailActivity.start(getV().mContext, adapter1.classId, adapter1.customId, item.homeworkId);
                        break;
                    case "SPEAKING_PART1":
                        // Speaking parts 1 and 3 share one screen and differ only by the "PART1"
                        // or "PART3" tag; part 2 has its own screen.
                        Part13DetailFragment.start(getV().mContext, item.homeworkName, item.dataId+"", "PART1", adapter1.classId+"");
                        break;
                    case "SPEAKING_PART2":
                        Part2DetailFragment.start(getV().mContext, item.homeworkName, item.dataId+"", adapter1.classId+"");
                        break;
                    case "SPEAKING_PART3":
                        Part13DetailFragment.start(getV().mContext, item.homeworkName, item.dataId+"", "PART3", adapter1.classId+"");
                        break;
                    case "NEWS":
                        EnglishDetailsActivity.start(getV().mContext, item.dataId, true);
                        break;
                    case "BLACK_BOOK":
                        ReadWordAnswerActivity.start(getV().mContext, false, item.dataId, item.homeworkName, false);

                        break;

                    case "SHORT_COMPOSITION":
                        // Both composition types share the write screen; "small" or "big" selects
                        // short or long composition.
                        WriteDetailFragment.start(getV().mContext, item.homeworkName, item.dataId+"","small");
                        break;

                    case "GREAT_COMPOSITION":
                        WriteDetailFragment.start(getV().mContext, item.homeworkName, item.dataId+"","big");
                        break;



                    case "LISTENING_IELTS_SECTION":
                        // Both listening types open the same activity; D_QUESTION or D_BBC selects
                        // the material kind.
                        ListeningDetailActivity.start(getV().mContext, ListeningDetailActivity.DETAIL_TYPE.D_QUESTION, item.dataId, item.homeworkName);
                        break;

                    case "LISTENING_BBC_SECTION":
                        ListeningDetailActivity.start(getV().mContext, ListeningDetailActivity.DETAIL_TYPE.D_BBC, item.dataId, item.homeworkName);
                        break;

                    case "READING_CTE_SECTION":
                        // Both reading types open the same activity, with "CTE" or "IELTS"
                        // selecting the source.
                        ReadDetailActivity.start(getV().mContext, "CTE", item.dataId, item.homeworkName);
                        break;

                    case "READING_IELTS_SECTION":
                        ReadDetailActivity.start(getV().mContext, "IELTS", item.dataId, item.homeworkName);
                        break;

                    case "SENTENCE_TRANSLATION":
                        // Sentence homework needs a server round trip before a screen can be
                        // chosen. The homework id is used as the question group id, and an empty
                        // or null courseType becomes "CLASS".
                        getQuestionList(item.homeworkId, TextUtils.isEmpty(item.courseType) ? "CLASS":item.courseType, item.getShowTitle());
                        break;

                    case "SENTENCE_PRACTICE":
                        getQuestionList(item.homeworkId, TextUtils.isEmpty(item.courseType) ? "CLASS":item.courseType, item.getShowTitle());
                        break;
                    default:
                        // For an unknown type no screen opens, and the recorded id and end date
                        // are cleared so no stale homework stays recorded; noPiGai keeps the value
                        // set above.
                        BaseApplication.mHomeWorkId = "";
                        BaseApplication.homeworkEndData = "";
                        break;
                }
            }
        });


        // Video cards scroll horizontally; the read and like labels are hidden, and the cover is
        // loaded through the view's image helper.
        adapter2 = new BaseQuickAdapter<CourseVideoBean, BaseViewHolder>(R.layout.item_course_video, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseVideoBean item) {
                helper.setText(R.id.tvContent, item.videoTitle)
                        .setGone(R.id.tvRead, true)
                        .setGone(R.id.tvLike, true);
                ImageView imageView = helper.getView(R.id.ivImg);
                getV().setImageUrl(item.videoCoverUrl, imageView, 10);
            }
        };
        videoView.setAdapter(adapter2);
        videoView.setLayoutManager(
                new LinearLayoutManager(getV(), LinearLayoutManager.HORIZONTAL, false));
        videoView.addItemDecoration(new DividerItemVideo(getV()));
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            CourseVideoDetailActivity.start(getV(), (CourseVideoBean) adapter.getItem(position));
        });

        adapter3 =
                new BaseQuickAdapter<CourseClassBean.FilesBean, BaseViewHolder>(R.layout.item_text_blod, null) {
                    @Override
                    protected void convert(BaseViewHolder helper, CourseClassBean.FilesBean item) {
                        // The PRIMARY tag shows only when fileType equals "PRIMARY", ignoring
                        // case, and the ADVANCED tag only for "ADVANCED". Any other or null
                        // fileType hides both, because equalsIgnoreCase returns false for null.
                        helper
                                .setText(R.id.tvTitle, item.fileName)
                                .setGone(R.id._rm, !("PRIMARY".equalsIgnoreCase(item.fileType)))
                                .setGone(R.id._jj, !("ADVANCED".equalsIgnoreCase(item.fileType)));
                    }
                };
        fileView.setAdapter(adapter3);
        fileView.setLayoutManager(new LinearLayoutManager(getV()));
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            // The document screen receives only the file's URL, under the extra key "url".
            getV().startActivity(
                    new Intent(getV(), DocumentDetailActivity.class)
                            .putExtra("url", ((CourseClassBean.FilesBean) adapter.getItem(position)).fileUrl));
        });

        adapter4 =
                new BaseQuickAdapter<CourseQuestionBean, BaseViewHolder>(R.layout.item_text_download, null) {
                    @Override
                    protected void convert(BaseViewHolder helper, CourseQuestionBean item) {

                    }
                };
        downloadView.setAdapter(adapter4);
        downloadView.setLayoutManager(new LinearLayoutManager(getV()));
        adapter4.setOnItemClickListener((adapter, view, position) -> {
        });

        adapter5 =
                new BaseQuickAdapter<CourseQuestionBean, BaseViewHolder>(R.layout.item_text_question, null) {
                    @Override
                    protected void convert(BaseViewHolder helper, CourseQuestionBean item) {
                        // Each FAQ row shows its question as the title and its answer as the
                        // content.
                        helper.setText(R.id.tvTitle, item.question).setText(R.id.tvContent, item.answer);
                    }
                };
        questionView.setAdapter(adapter5);
        questionView.setLayoutManager(new LinearLayoutManager(getV()));
        adapter5.setOnItemClickListener((adapter, view, position) -> {
            QuestionDetailActivity.start(getV(), (CourseQuestionBean) adapter.getItem(position));
        });
    }

    /**
     * 批改数量
     */
    public void myPiGaiNum() {
        // Fetches the number of corrections and hands resultData to the view's pigaiNum as
        // received, without checking resultStatus.
        CourseDataManager.myPiGaiNum2(getV(), new ApiSubscriber<BaseBean<MyPiGaiNum>>() {
            @Override
            public void onNext(BaseBean<MyPiGaiNum> myPiGaiNumBaseBean) {
                getV().pigaiNum(myPiGaiNumBaseBean.resultData);
            }
        });
    }

    /**
     * Starts three independent requests for the class: the detail (videos, files, FAQs) and two
     * Q&A lists. Their callbacks may arrive in any order, and each touches only its own adapters.
     */
    public void myCourseClassDetail(int classId, int customId) {
        CourseDataManager.myCourseClassDetail(classId + "", customId + "", getV(),new ApiSubscriber<BaseBean<CourseClassBean>>() {
            @Override
            public void onNext(BaseBean<CourseClassBean> bean) {
                // Only a successful, non-null detail updates the lists. The view is notified after
                // its three adapters are filled.
                if (bean.resultStatus && bean.resultData != null) {
                    adapter2.setList(bean.resultData.video);
                    adapter3.setList(bean.resultData.files);
                    adapter5.setList(bean.resultData.faqs);
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });


        // The same endpoint serves both Q&A lists; the kind argument, "QUESTION" or "COMMENT",
        // decides which list comes back and which adapter receives it.
        CourseDataManager.myCourseQaData(classId + "", "QUESTION", getV(), new ApiSubscriber<BaseBean<List<CourseQaBean>>>() {
            @Override
            public void onNext(BaseBean<List<CourseQaBean>> courseQaBeanBaseBean) {
                // A failed status leaves the list as it was; a successful one replaces its
                // contents.
                if (courseQaBeanBaseBean.resultStatus){
                    dyAdapter.setList(courseQaBeanBaseBean.resultData);
                }
            }
        });
        CourseDataManager.myCourseQaData(classId + "", "COMMENT", getV(), new ApiSubscriber<BaseBean<List<CourseQaBean>>>() {
            @Override
            public void onNext(BaseBean<List<CourseQaBean>> courseQaBeanBaseBean) {
                if (courseQaBeanBaseBean.resultStatus){
                    dpAdapter.setList(courseQaBeanBaseBean.resultData);
                }
            }
        });

    }

    /**
     * Loads the class notes for the view and the homework list from the same response; nothing
     * changes unless the status is successful and the data is non-null.
     */
    public void myCourseIndex(int classId, int customId, String courseType) {
        CourseDataManager.myCourseIndex(classId + "", customId + "", courseType, getV(), new ApiSubscriber<BaseBean<CourseNoteBean>>() {
            @Override
            public void onNext(BaseBean<CourseNoteBean> bean) {
                if (bean.resultStatus && bean.resultData != null) {
                    getV().onNoteSuccess(bean.resultData);
                    adapter1.setList(bean.resultData.homeworks);
                }
            }
        });

    }

    /**
     * Asks the server for a sentence homework group and opens a screen based on the group's
     * practice status. When the group is already practised, the question list opens by group id;
     * otherwise the answer screen opens directly with the returned questions and group name.
     */
    private void getQuestionList(int groupId, String courseType, String ShowTitle) {
        TranslationDataManager.sendHomeWorkQuestions(groupId, (TextUtils.isEmpty(courseType) ? "CLASS" : courseType) + "", getV(), new ApiSubscriber<BaseBean<QuestionsGroupListBean>>() {
            @Override
            public void onNext(BaseBean<QuestionsGroupListBean> questionsGroupListBeanBaseBean) {
                if (questionsGroupListBeanBaseBean.resultStatus) {
                    if (questionsGroupListBeanBaseBean.resultData.getGroupDetail().isPracticeStatus()) {
                        QuestionsListActivity.startHomeWork(getV().mContext, groupId, ShowTitle, (TextUtils.isEmpty(courseType) ? "CLASS" : courseType));
                    } else {
                        // This branch passes courseType without the "CLASS" default; the shown
                        // caller has already applied that default, so it is never empty here.
                        SentenceAnswerFragment.start(getV().mContext, questionsGroupListBeanBaseBean.resultData.getQuestions(), questionsGroupListBeanBaseBean.resultData.getGroupDetail().getGroupName(), courseType);
                    }
                }

            }
        });
    }



    /**
     * Two-step live lookup: the live detail request must succeed with data before the live
     * parameters are requested, and only the parameters reach the view.
     */
    public void myCourseLiveDetail(int liveId,int classId, int customId) {
        CourseDataManager.myCourseLiveDetail(liveId + "",classId,  customId, getV(), new ApiSubscriber<BaseBean<LiveBean>>() {
            @Override
            public void onNext(BaseBean<LiveBean> liveBeanBaseBean) {
                if (liveBeanBaseBean.resultStatus && liveBeanBaseBean.resultData != null) {

                    // The mode is "CUSTOM" when the view's courseType contains "ONE_TO_ONE", for
                    // example "ONE_TO_ONE_X" gives "CUSTOM", and "CLASS" otherwise.
                    CourseDataManager.liveParam(liveId + "", getV().courseType.contains("ONE_TO_ONE")?"CUSTOM":"CLASS", getV(), new ApiSubscriber<BaseBean<LiveParamBean>>() {
                        @Override
                        public void onNext(BaseBean<LiveParamBean> liveParamBeanBaseBean) {
                            if (liveParamBeanBaseBean.resultStatus && liveParamBeanBaseBean.resultData != null) {
                                getV().onLiveParamResult(liveParamBeanBaseBean.resultData);
                            }
                        }
                    });

                }
            }
        });

    }
}
