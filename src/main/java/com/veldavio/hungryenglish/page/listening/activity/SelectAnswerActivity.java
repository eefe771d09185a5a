/*
 * Shows a checkable list of answers for either a listening section or a reading section, picked by
 * the "type" intent extra. It keeps a live percentage of checked rows and, on confirm, submits the
 * checked rows through the presenter. initData builds both adapters, attaches the one that matches
 * type, and asks the presenter to load. The presenter then calls onDataSuccess or
 * onDataReadSuccess to fill the list. Row taps toggle isCheck on the item, tvSure packs the
 * checked items into an upload bean and sets the activity result, and onCommitResult closes the
 * screen.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadTopicAnswerBean;
import com.veldavio.hungryenglish.page.listening.presenter.SelectAnswerActivityPresenter;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.data.bean.UploadSectionAnswer;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class SelectAnswerActivity extends BaseActivity2<SelectAnswerActivityPresenter> {
    @BindView(R.id.rvView)
    RecyclerView rvView;
    /**
     * Taken from the intent extra. The listening submit parses it with Integer.parseInt, so it
     * must hold a decimal integer there.
     */
    public String sectionId;
    public String type;
    /**
     * list backs adapter (listening) and list1 backs adapter1 (reading). The isCheck flag on each
     * item is the only record of selection.
     */
    private List<TopicListenDetailBean.AnswersBean> list = new ArrayList<>();
    private List<SectionDetailBean.QuestionsBean> list1 = new ArrayList<>();
    private BaseQuickAdapter<TopicListenDetailBean.AnswersBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<SectionDetailBean.QuestionsBean, BaseViewHolder> adapter1;
    /**
     * Recomputed from zero on every tap rather than adjusted, so it cannot drift from the flags.
     */
    private int checkedCount;
    @Override
    public void initData(Bundle savedInstanceState) {
        sectionId = getIntent().getStringExtra("sectionId");
        type =getIntent().getStringExtra("type");
        (adapter = new BaseQuickAdapter<TopicListenDetailBean.AnswersBean, BaseViewHolder>(R.layout.item_select_answer, list) {
            @Override
            protected void convert(BaseViewHolder helper, TopicListenDetailBean.AnswersBean item) {
                // The number comes from layout position plus one, so the first row reads "1. ...".
                helper.setText(R.id.tvTitle, (helper.getLayoutPosition() + 1) + ". " + item.questionAnswer);
                helper.getView(R.id.tvTitle).setSelected(item.isCheck);
            }
        }).setOnItemClickListener((adapter, view, i) -> {
            // A tap flips isCheck, redraws the list and recounts. The percentage is truncated: 3
            // of 4 checked gives 75.0, shown as "75%", and 1 of 3 gives 33.33, shown as "33%". A
            // tap implies the list is not empty, so the size is never zero here.
            list.get(i).isCheck = !list.get(i).isCheck;
            adapter.notifyDataSetChanged();
            checkedCount = 0;
            for (TopicListenDetailBean.AnswersBean answersBean : list) {
                if (answersBean.isCheck)
                    checkedCount++;
            }
            setText(R.id.tvRight, "正确率: " + (int) (((double) checkedCount) / list.size() * 100) + "%");
        });

        (adapter1 = new BaseQuickAdapter<SectionDetailBean.QuestionsBean, BaseViewHolder>(R.layout.item_select_answer, list1) {
            @Override
            protected void convert(BaseViewHolder helper, SectionDetailBean.QuestionsBean item) {
                helper.setText(R.id.tvTitle, (helper.getLayoutPosition() + 1) + ". " + item.questionAnswer);
                helper.getView(R.id.tvTitle).setSelected(item.isCheck);
            }
        }).setOnItemClickListener((adapter, view, i) -> {
            list1.get(i).isCheck = !list1.get(i).isCheck;
            adapter.notifyDataSetChanged();
            checkedCount = 0;
            for (SectionDetailBean.QuestionsBean answersBean : list1) {
                if (answersBean.isCheck)
                    checkedCount++;
            }
            setText(R.id.tvRight, "正确率: " + (int) (((double) checkedCount) / list1.size() * 100) + "%");

        });
        // Only "listener" and "read" are handled. Any other value, or a missing extra, attaches no
        // adapter and loads nothing.
        if(!TextUtils.isEmpty(type)&&type.equals("listener")){
            rvView.setAdapter(adapter);
            rvView.setLayoutManager(new LinearLayoutManager(this));
            rvView.addItemDecoration(new DividerItemMarginHor(this));
            getP().getTopicListenDetail();
        }
        if(!TextUtils.isEmpty(type)&&type.equals("read")){
            rvView.setAdapter(adapter1);
            rvView.setLayoutManager(new LinearLayoutManager(this));
            rvView.addItemDecoration(new DividerItemMarginHor(this));
            // The reading load needs the "typeparam" extra, which is also sent back as sectionType
            // on submit.
            getP().getReadDetailData(getIntent().getStringExtra("typeparam"));
        }

    }

    @Override
    public SelectAnswerActivityPresenter newP() {
        return new SelectAnswerActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_answer;
    }

    @OnClick({R.id.tvSure, R.id.tvCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                if(type.equals("listener")){
                    UploadTopicAnswerBean bean=new UploadTopicAnswerBean();
                    // answerDuration is always sent as 0, and homeworkId comes from the
                    // application-wide static.
                    bean.sectionId=(Integer.parseInt(sectionId));
                    bean.answerDuration=(0);
                    bean.homeworkId=(BaseApplication.mHomeWorkId);
                    // Only checked items are uploaded, with questionNo turned into a string. If
                    // nothing is checked, an empty answers list is submitted.
                    for (TopicListenDetailBean.AnswersBean answersBean : list) {
                        if (answersBean.isCheck)
                            bean.answers.add(new UploadTopicAnswerBean.AnswerBean(answersBean.questionNo+"",answersBean.questionAnswer)) ;
                    }
                    getP().topicAnswer(sectionId, bean);//提交答案
                    // setResult does not close the screen. The code 4311 and the bean reach the
                    // caller only once onCommitResult calls finish.
                    setResult(4311,new Intent().putExtra("data",bean));
                }
                if(type.equals("read")){
                    UploadSectionAnswer answer=new UploadSectionAnswer();
                    answer.sectionType=((getIntent().getStringExtra("typeparam")));
                    answer.answerDuration=(0);
                    answer.homeworkId=(BaseApplication.mHomeWorkId);
                    for (SectionDetailBean.QuestionsBean answersBean : list1) {
                        if (answersBean.isCheck)
                            answer.answers.add(new UploadSectionAnswer.AnswerBean(answersBean.questionNo+"",answersBean.questionAnswer)) ;
                    }
                    // Same as the listening branch but with code 4322. Here the result is set
                    // before submitting, which has no effect on what the caller receives.
                    setResult(4322,new Intent().putExtra("data",answer));
                    getP().readSectionAnswer(sectionId, answer);//提交答案
                }

                break;
            case R.id.tvCancel:
                // Cancel closes at once with code 4321 and no data, and submits nothing.
                setResult(4321);
                finish();
                break;
        }
    }

    /**
     * Appends without clearing, so a second callback would add duplicate rows.
     */
    public void onDataSuccess(TopicListenDetailBean data) {
        list.addAll(data.answers);
        adapter.notifyDataSetChanged();
    }

    public void onDataReadSuccess(SectionDetailBean bean) {
        list1.addAll(bean.questions);
        adapter1.notifyDataSetChanged();
    }

    /**
     * Closes the screen, which delivers whatever result the confirm branch set.
     */
    public void onCommitResult() {
        ToastUitl.showShort("作答成功");
        finish();
    }
}
