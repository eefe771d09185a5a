/*
 * Shows a long-sentence exercise. initData reads the section id and type from the arguments and
 * asks ChangNanPresenter for the detail; onDataSuccess builds one card per sentence with marked-up
 * English, a toggled translation and its questions. Tapping a question offers the sentence's
 * options; the pick is shown as neutral text while its coloured right-or-wrong form goes into
 * ansS. showAns reveals every analysis, swaps in the stored forms and blocks further picks.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.bean.H5AnswerBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.dialog.AnswerDialog;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean.LongSentenceInfo;
import com.veldavio.hungryenglish.page.read.presenter.ChangNanPresenter;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangNanFragment extends BaseFragment2<ChangNanPresenter> {


    @BindView(R.id.scroll_view)
    ConsecutiveScrollerLayout scrollView;
    private String sessionId;
    private String sessionType;
    private SectionDetailBean data;
    private String showTitle;

    /**
     * A public no-argument constructor is needed for recreation; the fields stay null until
     * initData reads them from the arguments.
     */
    public ChangNanFragment() {
    }

    public ChangNanFragment(String sessionId, String sessionType, String showTitle) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.showTitle = showTitle;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putString("sessionId", sessionId);
        args.putString("sessionType", sessionType);
        args.putString("showTitle", showTitle);
        setArguments(args);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is not null-checked, so the fragment must be given these arguments, as
        // the three-argument constructor does.
        sessionId = getArguments().getString("sessionId");
        sessionType = getArguments().getString("sessionType");
        showTitle = getArguments().getString("showTitle");
        getP().getDetailData(sessionId, sessionType);
    }

    @Override
    public ChangNanPresenter newP() {
        return new ChangNanPresenter();
    }


    /**
     * 展示长难句权限不足的提示弹框
     */
    public void showGrammarPointDialog() {
        // Both buttons do the same thing: post MainEvent(2) and CourseEvent(0) on RxBus, then
        // finish every activity except MainActivity.
        ListenPopHelper.showReadNoPermission("抱歉，只有报名阅读课程的用户可练习长难句剖析题，您当前无权限！",
                new XPopNoPermissionView.ClickViewListener() {
                    @Override
                    public void onClickBuy() {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }

                    @Override
                    public void onClickSign() {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }
                });
    }

    /**
     * Receives the string AnswerDialog reports for a pick; both fields of each choice are built
     * from optionNo.
     */
    public interface ItemClick {
        void click(String data);
    }


    @OnClick(R.id.show_ans)
    public void showAns() {
        // Set first, so that every question's click listener returns early from now on.
        isShowAns = true;
        for (View qView : questionVs) {
            TextView cnShowAns = qView.findViewById(R.id.cnShowAns);
            cnShowAns.setVisibility(View.VISIBLE);
        }
        // Each question now shows its pick coloured right or wrong, as stored in ansS.
        for (int i = 0; i < qTvs.size(); i++) {
            // ansS and qTvs share one running index, so position i gets its own text; a question
            // never picked keeps the red empty form stored by onDataSuccess.
            RichText.fromHtml(ansS.get(i)).bind(this).into(qTvs.get(i));
        }
    }

    /**
     * Each template has one %s slot for the pick inside an underlined blank: green for a right
     * pick, no colour for the neutral view, red for a wrong or missing pick. The template is
     * appended to the question text, so the question's own percent signs must be doubled first.
     */
    String rightAns = "&nbsp;<u><font color=\"green\">&nbsp;&nbsp;&nbsp;&nbsp;%s&nbsp;&nbsp;&nbsp;&nbsp;</font></u>&nbsp;";
    String emptyAns = "&nbsp;<u>&nbsp;&nbsp;&nbsp;&nbsp;%s&nbsp;&nbsp;&nbsp;&nbsp;</u>&nbsp;";
    String errorAns = "&nbsp;<u><font color=\"red\">&nbsp;&nbsp;&nbsp;&nbsp;%s&nbsp;&nbsp;&nbsp;&nbsp;</font></u>&nbsp;";

    /**
     * qTvs, ansS and questionVs all use a running question number across all sentences, and are
     * cleared together at the start of onDataSuccess.
     */
    List<TextView> qTvs = new ArrayList<>();
    HashMap<Integer, String> ansS = new HashMap<>();
    boolean isShowAns = false;

    /**
     * Replaces each bracketed span with an underlined copy labelled by a letter from A in order of
     * appearance: "x [a] y [b]" becomes "x <u>A.a</u> y <u>B.b</u>". Text outside brackets is
     * kept; null or empty input gives "".
     */
    private String getSentence(String ori) {
        if (TextUtils.isEmpty(ori)) return "";
        // The lazy group stops at the first ], so "[a][b]" gives two spans rather than one.
        Pattern pattern = Pattern.compile("\\[(.*?)]");
        Matcher matcher = pattern.matcher(ori);
        StringBuffer sb = new StringBuffer();
        int labelIndex = 0;
        char firstLabel = 'A';
        while (matcher.find()) {
            char label = (char) (firstLabel + labelIndex);
            matcher.appendReplacement(sb, "<u>" + label + "." + matcher.group(1) + "</u>");
            labelIndex++;
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    List<View> questionVs = new ArrayList<>();


    /**
     * Does nothing for a null or empty list; a null callback shows the dialog but drops the pick.
     */
    private void showSelDialog(List<H5AnswerBean> data, ItemClick click) {
        if (data == null || data.size() == 0) return;
        new XPopup.Builder(getContext())
                .asCustom(new AnswerDialog(getContext(), data,
                        s -> {
                            if (click != null) click.click(s);
                        }, false))
                .show();
    }


    /**
     * Clears the shared lists and the scroll view before building, so a second call replaces the
     * screen instead of appending to it.
     */
    public void onDataSuccess(SectionDetailBean data) {
        this.data = data;

        questionVs.clear();
        qTvs.clear();
        ansS.clear();

        scrollView.removeAllViews();
        if (data != null && data.longSentenceInfo != null && data.longSentenceInfo.sentences != null) {
            int count = 0;
            LongSentenceInfo longSentenceInfo = data.longSentenceInfo;
            int index = 0;
            for (LongSentenceInfo.SentencesBean sentencesBean : longSentenceInfo.sentences) {
                View changNamView = View.inflate(getContext(), R.layout.item_chang_nan_view, null);
                TextView cnTitle = changNamView.findViewById(R.id.cn_title);
                // Only the first card shows the shared instructions; later cards hide their title.
                if (count == 0) {
                    // Concatenating with "" shows a null value as the text null rather than
                    // throwing.
                    cnTitle.setText("" + longSentenceInfo.instructions);
                } else {
                    cnTitle.setVisibility(View.GONE);
                }
                count++;

                TextView cnEn = changNamView.findViewById(R.id.cn_en);
                RichText.fromHtml(getSentence(sentencesBean.longSentence))
                        .bind(this)
                        .into(cnEn);
                TextView cnCn = changNamView.findViewById(R.id.cn_cn);
                cnCn.setText("" + sentencesBean.translation);

                TextView cnShow = changNamView.findViewById(R.id.cn_show);
                cnShow.setOnClickListener(v -> {
                    if (cnCn.getVisibility() == View.VISIBLE) {
                        cnShow.setText("查看翻译");
                        cnCn.setVisibility(View.GONE);
                    } else {
                        cnShow.setText("隐藏翻译");
                        cnCn.setVisibility(View.VISIBLE);
                    }
                });

                TextView cnSentenceType = changNamView.findViewById(R.id.cnSentenceType);
                cnSentenceType.setText("" + sentencesBean.longSentenceType);

                ConsecutiveScrollerLayout cnQLin = changNamView.findViewById(R.id.cnQLin);
                cnQLin.removeAllViews();
                if (sentencesBean.questions != null) {
                    for (LongSentenceInfo.SentencesBean.QuestionsBean q : sentencesBean.questions) {
                        View qView = View.inflate(getContext(), R.layout.item_chang_nan_question, null);
                        TextView qTv = qView.findViewById(R.id.cnQuestion);
                        TextView qShowAns = qView.findViewById(R.id.cnShowAns);
                        // Doubling % lets String.format leave the question's own percent signs
                        // alone: "Rate is 5%" becomes "Rate is 5%%" plus the template, and
                        // formatting with "" shows "Rate is 5%" followed by a blank underline.
                        RichText.fromHtml(String.format(q.question.replaceAll("%", "%%") + emptyAns, ""))
                                .bind(this)
                                .into(qTv);
                        // The analysis is set now, but stays hidden until showAns.
                        qShowAns.setText(q.answerAnalysis);
                        qShowAns.setVisibility(View.GONE);
                        questionVs.add(qView);
                        cnQLin.addView(qView);
                        // Captures this question's running number; index keeps rising across
                        // sentences, so after three earlier questions the next one gets 3.
                        int finalNum = index;
                        qTv.setOnClickListener(v -> {
                            if (isShowAns) return;
                            try {
                                List<H5AnswerBean> selData = new ArrayList<>();
                                for (LongSentenceInfo.SentencesBean.OptionsBean optionsBean : sentencesBean.options) {
                                    H5AnswerBean h5AnswerBean = new H5AnswerBean(optionsBean.optionNo, optionsBean.optionNo);
                                    selData.add(h5AnswerBean);
                                }
                                showSelDialog(selData, new ItemClick() {
                                    @Override
                                    public void click(String data) {
                                        String tempQ = q.question.replaceAll("%", "%%");
                                        // The colour by correctness is stored in ansS, and shown
                                        // by showAns. Until then the question text on screen
                                        // uses the neutral template.
                                        if (q.questionAnswer.equals(data)) {
                                            // The comparison uses String.equals, so it is exact:
                                            // an answer of "B" matches only the pick "B", not "b"
                                            // or " B".
                                            ansS.put(finalNum, String.format(tempQ + rightAns, data));
                                        } else {
                                            ansS.put(finalNum, String.format(tempQ + errorAns, data));
                                        }
                                        // A later pick overwrites both the stored form and the
                                        // shown text, so only the last pick counts.
                                        RichText.fromHtml(String.format(tempQ + emptyAns, data))
                                                .bind(this)
                                                .into(qTv);
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        });
                        String tempQ = q.question.replaceAll("%", "%%");
                        // Every question starts with the red form and an empty slot, so one never
                        // picked shows as wrong once showAns runs.
                        ansS.put(index, String.format(tempQ + errorAns, ""));
                        qTvs.add(qTv);
                        index++;
                    }
                }

                scrollView.addView(changNamView);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chang_nan;
    }

}
