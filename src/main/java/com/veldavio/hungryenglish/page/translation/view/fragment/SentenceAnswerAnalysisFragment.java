/*
 * Shows reference-answer pages for sentence-translation questions in a ViewPager, from the first
 * question up to the index passed as showIndex. start packs the question list, title, index and
 * course type into a Bundle and opens this fragment inside CommonActivity, and initData reads them
 * back. initData builds one content page per question up to that index and selects the last of
 * them. The page listener and the previous/next buttons both move currentIndex, which the
 * error-report action and updateBtnText read. Finishing the last question, or moving on to an
 * unanswered one, posts an RxBus event and closes this screen.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;

/**
 * 句子翻译-答案解析
 */
public class SentenceAnswerAnalysisFragment extends BaseFragment2 {

    private ArrayList<QuestionsGroupListBean.QuestionsBean> mQuestions;
    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.m_right_text)
    TextView rightTv;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.pre_btn)
    TextView preBtn;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    private ArrayList<Fragment> showFragments;
    private int currentIndex;
    private String title;
    /**
     * Holds the showIndex argument, not a count: the pager shows allSum + 1 pages, so showIndex 2
     * gives pages 0, 1 and 2.
     */
    private int allSum;
    private String courseType;

    private static final String QUESTIONS_KEY = "QUESTIONS_KEY";
    /**
     * start and initData must use the same keys; courseType is stored under an inline literal
     * instead of a constant.
     */
    private static final String TITLE_KEY = "TITLE_KEY1111";
    private static final String SHOW_INDEX_KEY = "SHOW_INDEX_KEY";

    public static void start(Context context, ArrayList<QuestionsGroupListBean.QuestionsBean> questions, String title, int showIndex, String courseType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(QUESTIONS_KEY, questions);
        bundle.putInt(SHOW_INDEX_KEY, showIndex);
        bundle.putString(TITLE_KEY, title);
        bundle.putString("courseType", courseType);
        CommonActivity.start(context, title, false, bundle, SentenceAnswerAnalysisFragment.class);
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sentence_answer_analysis;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mQuestions = (ArrayList<QuestionsGroupListBean.QuestionsBean>) getArguments().getSerializable(QUESTIONS_KEY);
        courseType = getArguments().getString("courseType");

        title = getArguments().getString(TITLE_KEY);
        allSum = getArguments().getInt(SHOW_INDEX_KEY);
        // The list must contain index allSum, or the page loop below would throw; when it does
        // not, the method returns before the report button is shown or any page is built.
        if (mQuestions == null || mQuestions.size() <= allSum)
            return;

        //右上角反馈错误
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("报错");
        rightTv.setOnClickListener(view -> {

            // currentIndex is read at click time, so the report names the question whose page is
            // on screen.
            ReportErrorFragment.start(getContext(), "句子翻译-"  + title, mQuestions.get(currentIndex).getQuestionId() + "", UploadErrorReq.ErrorType.SENTENCE_EN_TRANSLATION);
        });

        showFragments = new ArrayList<>();
        //初始化显示的fragment
        for (int i = 0; i <= allSum; i++) {
            // Only questions 0..allSum get a page, so later questions cannot be reached by
            // swiping; each page is given its own index and the full list size.
            showFragments.add(SentenceAnswerAnalysisContent.newInstance(mQuestions.get(i), i, mQuestions.size(), courseType));
        }

        //初始化页面
        myAdapter = new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public Fragment getItem(int position) {
                return showFragments.get(position);
            }

            @Override
            public int getCount() {
                return allSum + 1;
            }
        };
        // The listener is added after setCurrentItem, so onPageSelected does not run for this
        // first selection; the buttons and currentIndex are therefore set by hand here.
        updateBtnText(allSum);
        currentIndex = allSum;
        viewPager.setAdapter(myAdapter);
        viewPager.setCurrentItem(allSum);

        //翻页时更新当前题目和按钮
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateBtnText(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void updateBtnText(int currentIndex) {
        if (currentIndex == 0) {
            preBtn.setVisibility(View.GONE);
        } else {
            preBtn.setVisibility(View.VISIBLE);
        }
        // The comparison uses the full list size, not allSum, so "完成" appears only on the last
        // question of the whole set.
        if (currentIndex == mQuestions.size() - 1) {
            nextBtn.setText("完成");
        } else
            nextBtn.setText("下一题");
    }

    FragmentStatePagerAdapter myAdapter;


    @OnClick({R.id.m_back, R.id.pre_btn, R.id.next_btn})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.pre_btn:
                if (currentIndex == 0) {
                    ToastUitl.showShort("已是第一题");
                } else {
                    currentIndex--;
                    viewPager.setCurrentItem(currentIndex);
                }
                break;
            case R.id.next_btn:
                if (currentIndex == mQuestions.size() - 1) {
                    // The answer screen subscribes to this event and finishes as well, so both
                    // screens close together.
                    RxBus.getInstance().post("closeSentenceAnswerFragment",null);
                    getActivity().finish();
                } else {
                    // 如果下一题没答，也是到下一题。如果下一题已经答过了，就退出，回到列表页
                    if (TextUtils.isEmpty(mQuestions.get(currentIndex + 1).getErrorStatus())) {
                        RxBus.getInstance().post("nextSentenceAnswer",null);
                        getActivity().finish();
                    } else if (currentIndex < allSum) {
                        currentIndex++;
                        viewPager.setCurrentItem(currentIndex);
                    } else {
                        getActivity().finish();
                    }
                }
                break;
        }
    }
}
