/*
 * Drives the teacher list screen for one course. initRvView wires a RecyclerView to an adapter
 * over mDatas1, and getData fills that list from the course-detail request. Both methods read
 * courseId from the attached TeacherListActivity. initRvView has to run before getData, because
 * the response callback calls notifyDataSetChanged on adapterTeacher, which stays null until then.
 * Tapping a row opens TeacherDetailActivity for that teacher.
 */
package com.veldavio.hungryenglish.page.teacher.persenter;

import android.content.Intent;
import android.widget.ImageView;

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
import com.veldavio.hungryenglish.page.common.widget.EmptyListView;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherDetailActivity;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherListActivity;

import java.util.ArrayList;

public class TeacherListActivityPresenter extends XPresent<TeacherListActivity> {

    /**
     * The adapter holds this same list, so getData edits it in place and then notifies the adapter
     * instead of handing it a new list.
     */
    private ArrayList<CourseDetailBean.TeachersBean> mDatas1 = new ArrayList<>();
    private BaseQuickAdapter<CourseDetailBean.TeachersBean, BaseViewHolder> adapterTeacher;

    public void initRvView(RecyclerView rv){

        adapterTeacher = new BaseQuickAdapter<CourseDetailBean.TeachersBean, BaseViewHolder>(R.layout.item_teacher,mDatas1){
            @Override
            protected void convert(BaseViewHolder helper, CourseDetailBean.TeachersBean item) {
                helper.setText(R.id.tvName, item.teacherName);
                ImageView ivHead = helper.getView(R.id.ivHead);
                // The avatar is cropped to a circle, and the image request is tied to the activity
                // through Glide.with(getV()).
                Glide.with(getV()).load(item.teacherAvatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
            }
        };
        rv.setAdapter(adapterTeacher);
        rv.setLayoutManager(new LinearLayoutManager(getV()));
        // The adapter shows this view whenever mDatas1 is empty, including after a response with
        // no teachers.
        adapterTeacher.setEmptyView(new EmptyListView(getV()));
        // Position i indexes mDatas1 directly, so it picks the teacher in the tapped row; the
        // detail screen receives teacherId and courseId extras.
        adapterTeacher.setOnItemClickListener((adapter1, view, i) -> {
            getV().startActivity(
                    new Intent(getV(), TeacherDetailActivity.class)
                            .putExtra("teacherId",mDatas1.get(i).teacherId)
                            .putExtra("courseId",getV().courseId)
            );
        });
    }

    public void getData(){

        CourseDataManager.courseDetail("" + getV().courseId, getV(), new ApiSubscriber<BaseBean<CourseDetailBean>>() {

            @Override
            public void onNext(BaseBean<CourseDetailBean> bean) {
                if (bean.resultStatus && bean.resultData != null){
                    // The list is cleared only on a successful response, so a failed request
                    // leaves the previous teachers on screen. A null or empty teachers field
                    // leaves the list empty.
                    mDatas1.clear();
                    if (bean.resultData != null && bean.resultData.teachers != null && !bean.resultData.teachers.isEmpty()) {
                        mDatas1.addAll(bean.resultData.teachers);
                    }
                    adapterTeacher.notifyDataSetChanged();
                }
            }
        });
    }
}
