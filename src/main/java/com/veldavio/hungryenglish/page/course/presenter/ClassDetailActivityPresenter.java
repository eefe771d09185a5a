/*
 * Fills three lists on the course detail screen, teachers in a horizontal row plus classes and
 * feedback, and opens a detail screen when an item is tapped. initRvView builds the three
 * BaseQuickAdapters and their click handlers, and getData fetches the course detail and pushes
 * each list into its adapter. getData's callback uses the adapters, so initRvView must run first.
 * The class rows work out price, status and labels from classStatus and activityType, and the
 * later activityType branch overrides what the status switch set.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.content.Intent;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.ClassDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.ClassesDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.data.ClassesBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginLeft;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherDetailActivity;

import java.util.ArrayList;

public class ClassDetailActivityPresenter extends XPresent<ClassDetailActivity> {

    private BaseQuickAdapter<CourseDetailBean.TeachersBean, BaseViewHolder> adapterTeacher;
    private BaseQuickAdapter<ClassesBean, BaseViewHolder> adapterClass;
    private BaseQuickAdapter<CourseDetailBean.FeedbacksBean, BaseViewHolder> adapterFeedback;


    /**
     * Initial data for the three adapters; the teacher and class click handlers look up the tapped
     * item in these lists by position.
     */
    private ArrayList<CourseDetailBean.TeachersBean> mDatas1 = new ArrayList();
    private ArrayList<ClassesBean> mDatas2 = new ArrayList();
    private ArrayList<CourseDetailBean.FeedbacksBean> mDatas3 = new ArrayList();

    public void initRvView(RecyclerView rvTeacher, RecyclerView rvClass, RecyclerView rvFeedback) {
        adapterTeacher = new BaseQuickAdapter<CourseDetailBean.TeachersBean, BaseViewHolder>(R.layout.item_class_detail_teacher, mDatas1) {
            @Override
            protected void convert(BaseViewHolder holder, CourseDetailBean.TeachersBean item) {
                holder.setText(R.id.tvName, item.teacherName);
                ImageView imageView = (ImageView) holder.getView(R.id.ivHead);
                // Loads the avatar with Glide, cropped to a circle; Glide.with(getV()) ties the
                // load to the activity's lifecycle.
                Glide.with(getV()).load(item.teacherAvatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
            }
        };
        rvTeacher.setAdapter(adapterTeacher);
        // The teachers scroll horizontally in one row.
        rvTeacher.setLayoutManager(new LinearLayoutManager(getV(), LinearLayoutManager.HORIZONTAL, false));
        adapterTeacher.setOnItemClickListener((adapter, view, position) -> {
            CourseDetailBean.TeachersBean teachersBean = mDatas1.get(position);
            // Opens the teacher's page with the teacherId and the activity's courseId as extras.
            getV().startActivity(new Intent(getV(), TeacherDetailActivity.class).putExtra("teacherId", teachersBean.teacherId).putExtra("courseId",getV().courseId));
        });
        adapterClass = new BaseQuickAdapter<ClassesBean, BaseViewHolder>(R.layout.item_class_detail_class, mDatas2) {
            @Override
            protected void convert(BaseViewHolder holder, ClassesBean item) {
                // The apply button's selected state follows item.canApply().
                holder.getView(R.id.tvApply).setSelected(item.canApply());
                // Sets default texts: the teacher line has the "主讲老师:" prefix, applyFlag picks
                // "已报名" or "立即报名", and both prices pass through score2yuan. The activityType
                // branch further down can overwrite these prices.
                holder.setText(R.id.tvTitle, item.className)
                        .setText(R.id.tvTeacher, "主讲老师:" + item.teacherName)

                        .setText(R.id.tvApply, item.applyFlag ? "已报名" : "立即报名")
                        .setText(R.id.tvPrice, "¥ " + getV().score2yuan(item.discountPrice))
                        .setText(R.id.tvOldPrice, "¥ " + getV().score2yuan(item.unitPrice))
                ;
                ((TextView) holder.getView(R.id.tvOldPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                //状态
                holder.setText(R.id.tvState, item.getShowClassState());
                holder.setText(R.id.tvEndTime, item.getShowTime());
                // When classStatus is null the switch is skipped, so a recycled holder keeps the
                // price and description visibility from its last bind.
                if (item.classStatus != null) {
                    switch (item.classStatus) {
                        // A pending class hides both the original price and the description.
                        case "PENDING":
                            holder.setGone(R.id.tvOldPrice, true)
                                    .setGone(R.id.tvDesc, true);
                            break;
                        // For APPLYING and DOING, both views are shown, then the description
                        // depends on activityType: GROUP_PURCHASE shows "团购价", TIME_LIMIT shows
                        // getTeJia(), and any other type hides it.
                        case "APPLYING":
                        case "DOING":
                            holder.setVisible(R.id.tvOldPrice, true)
                                    .setVisible(R.id.tvDesc, true);
                            if (item.activityType.equals("GROUP_PURCHASE")) {//拼团
                                holder.setText(R.id.tvDesc, "团购价");
                            } else if (item.activityType.equals("TIME_LIMIT")) {//特价(限时)
                                holder.setText(R.id.tvDesc, item.getTeJia());
                            } else {//原价
                                holder.setGone(R.id.tvDesc, true);
                            }
                            break;
                        // END changes no visibility, so the views keep their previous state.
                        case "END"://已结束
                            break;
                    }
                }
                // Runs after the switch and overrides it. For example, a PENDING class with
                // TIME_LIMIT first has tvOldPrice hidden, then shown again here. REGULAR shows
                // unitPrice as the price and hides the old price. Other types keep the defaults
                // set above.
                if (item.activityType.equals("TIME_LIMIT")) {//特价(限时)
                    holder.setText(R.id.tvPrice, "¥ " + getV().score2yuan(item.discountPrice));
                    holder.setText(R.id.tvOldPrice, "¥ " + getV().score2yuan(item.unitPrice));
                    holder.setVisible(R.id.tvOldPrice, true);
                } else if (item.activityType.equals("REGULAR")) {
                    holder.setText(R.id.tvPrice, "¥ " + getV().score2yuan(item.unitPrice));
                    holder.setGone(R.id.tvOldPrice, true);
                }
            }
        };
        rvClass.setAdapter(adapterClass);
        // The classes list uses a vertical layout with a left-inset divider between rows.
        rvClass.setLayoutManager(new LinearLayoutManager(getV()));
        rvClass.addItemDecoration(new DividerItemMarginLeft(getV()));
        adapterClass.setOnItemClickListener((adapter, view, position) -> {
            ClassesBean classesBean = mDatas2.get(position);
            // A tap on a class whose canClick() is false is ignored.
            if (!((ClassesBean) adapter.getItem(position)).canClick()) {
                return;
            }
            // The apply state is passed under the lowercase key "applyflag", along with classId
            // and courseId.
            getV().startActivity(new Intent(getV(), ClassesDetailActivity.class)
                    .putExtra("classId", classesBean.classId)
                    .putExtra("courseId", getV().courseId)
                    .putExtra("applyflag", classesBean.applyFlag)
            );
        });
        adapterFeedback = new BaseQuickAdapter<CourseDetailBean.FeedbacksBean, BaseViewHolder>(R.layout.item_class_detail_feedback, mDatas3) {
            @Override
            protected void convert(BaseViewHolder holder, CourseDetailBean.FeedbacksBean item) {
                holder.setText(R.id.tvContent, item.feedbackTitle);
            }
        };
        adapterFeedback.setOnItemClickListener((adapter, view, position) -> {
            // The feedback item is read from the adapter, and its id is passed under the key
            // "feedbackID".
            getV().startActivity(new Intent(getV(), FeedbackDetailActivity.class).putExtra("feedbackID", ((CourseDetailBean.FeedbacksBean) adapter.getItem(position)).feedbackId));
        });
        rvFeedback.setAdapter(adapterFeedback);
        rvFeedback.setLayoutManager(new LinearLayoutManager(getV()));
    }

    public void getData(String id) {
        // On a successful response with non-null data, all three lists are replaced before
        // onDataSuccess runs, so the view sees the adapters already filled.
        CourseDataManager.courseDetail(id, getV(), new ApiSubscriber<BaseBean<CourseDetailBean>>() {
            @Override
            public void onNext(BaseBean<CourseDetailBean> data) {
                if (data.resultStatus && data.resultData != null) {
                    adapterTeacher.setList(data.resultData.teachers);
                    adapterClass.setList(data.resultData.classes);
                    adapterFeedback.setList(data.resultData.feedbacks);
                    getV().onDataSuccess(data.resultData);
                }
            }
        });
    }

}
