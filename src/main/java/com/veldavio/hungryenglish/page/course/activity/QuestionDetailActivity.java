/*
 * Displays one FAQ entry. start() stores a CourseQuestionBean in the Intent as a Serializable
 * extra. initData sets the fixed title, reads the bean back and writes its question and answer
 * into two text views. No presenter is used, so newP returns null and getP() is never called here.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseQuestionBean;
import com.valrovex.common.base.BaseActivity2;

public class QuestionDetailActivity extends BaseActivity2 {

    private static final String BEAN_KEY = "BEAN_KEY";

    public static void start(Context context, CourseQuestionBean bean) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra(BEAN_KEY, bean);
        context.startActivity(intent);
    }



    private CourseQuestionBean bean;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tv_discover_title)
    TextView tv_discover_title;


    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_discover_title.setText("课程FAQ详情");
        // The cast expects the same Serializable type that start() stored under BEAN_KEY.
        bean = (CourseQuestionBean) getIntent().getSerializableExtra(BEAN_KEY);
        // Without a bean the title still shows, but both text views keep whatever text the layout
        // gives them.
        if (bean == null) return;
        tvTitle.setText(bean.question);
        tvContent.setText(bean.answer);
    }

    /**
     * Tapping back only closes the screen.
     */
    @OnClick(R.id.ibt_back)
    public void click() {
        finish();
    }

    @Override
    public Object newP() {
        return null;
    }
}
