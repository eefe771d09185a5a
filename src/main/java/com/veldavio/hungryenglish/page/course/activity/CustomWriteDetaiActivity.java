/*
 * Shows one custom essay's correction. The id given to start is read in initData, and each
 * onResume asks the presenter to load it, which feeds showData. showData keeps the bean in mData
 * and fills in the question, image and Chinese opinion. It renders the English essay with tappable
 * commented sentences through showEnStr, then copies scores and rubrics into a CorrectRecordBean
 * for the result widget.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ServiceCustomDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.CustomWriteDetaiPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.speak.data.bean.CorrectCommentsBean;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectRecordBean;
import com.veldavio.hungryenglish.page.write.widget.WidgetPiGaiResultView;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseActivity2;

/*
 * desc : 自定义作文批改
 */

public class CustomWriteDetaiActivity extends BaseActivity2<CustomWriteDetaiPresenter> {

    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_img)
    ImageView titleImg;
    @BindView(R.id.guandian_tv)
    TextView guandianTv;
    @BindView(R.id.write_detail)
    TextView writeDetail;
    @BindView(R.id.pigai_view)
    WidgetPiGaiResultView pigaiView;

    /**
     * Intent extra key shared by start, which writes the composition id, and initData, which reads
     * it back.
     */
    private static final String CUSTOM_ID_KEY = "CUSTOM_ID_KEY";
    private String customCompositionId;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CustomWriteDetaiActivity.class);
        intent.putExtra(CUSTOM_ID_KEY, id);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        customCompositionId = getIntent().getStringExtra(CUSTOM_ID_KEY);
        mTitle.setText("自定义作文");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the detail is fetched again each time rather
        // than only once after creation.
        getP().getData(customCompositionId);
    }

    @OnClick({R.id.m_back})
    public void click(View view) {
        if (view.getId() == R.id.m_back) {
            finish();
        }
    }

    @Override
    public CustomWriteDetaiPresenter newP() {
        return new CustomWriteDetaiPresenter();
    }

    /**
     * Last bean passed to showData; showEnStr reads it, so showEnStr must run after showData has
     * stored a value.
     */
    ServiceCustomDetailBean mData;

    public void showEnStr() {
        // The essay is HTML-escaped before any tags are added, so characters such as < or & in the
        // text display literally instead of being parsed as markup.
        String string = TextUtils.htmlEncode(mData.enOpinion + "");
        // Each line feed and each carriage return becomes its own <br/> tag, so the essay keeps
        // its line layout once rendered as HTML.
        string = string.replaceAll("\\\n", "<br/>");
        string = string.replaceAll("\\\r", "<br/>");
        if (mData != null && mData.correctComments != null) {
            // wrap each commented sentence in a link carrying its comment
            for (CorrectCommentsBean collect : mData.correctComments) {
                // The sentence is escaped the same way as the essay so that its escaped form can
                // be found inside the escaped text.
                String sentence = TextUtils.htmlEncode(collect.sentence);
                String clickText = "<b>" + sentence + "</b> : " + TextUtils.htmlEncode(collect.comment + "");
                string = string.replace(sentence, "<a href=\"" + TextUtils.htmlEncode(clickText) + "\">" + sentence + "</a>");
            }
        }

        writeDetail.setMovementMethod(LinkMovementMethod.getInstance());
        RichText
                .fromHtml("" + string)
                .bind(this)
                .clickable(true)
                .urlClick(url -> {
                    // The tapped href is the sentence-and-comment markup rather than an address,
                    // and it goes straight to the popup helper; returning true marks the tap as
                    // handled.
                    ListenPopHelper.showPiZhu(url);
                    return true;
                })
                .into(writeDetail);
    }


    public void showData(ServiceCustomDetailBean item) {
        if (item == null) {
            return;
        }
        mData = item;
        // Question and image views are made visible only for non-empty values; otherwise they keep
        // the visibility set by the layout.
        if (!TextUtils.isEmpty(item.question)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(item.question);
        }
        if (!TextUtils.isEmpty(item.imageUrls)) {
            titleImg.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCorner(item.imageUrls, titleImg, 20, null);
        }

        guandianTv.setText(item.cnOpinion);
        showEnStr();

        // Numbers and texts are turned into strings with + "" for the record bean, while rubrics
        // and status pass across unchanged.
        CorrectRecordBean grammCorrectRecordBean = new CorrectRecordBean();
        grammCorrectRecordBean.totalScore = item.totalScore + "";
        grammCorrectRecordBean.trScore = item.trScore + "";
        grammCorrectRecordBean.ccScore = item.ccScore + "";
        grammCorrectRecordBean.lrScore = item.lrScore + "";
        grammCorrectRecordBean.graScore = item.graScore + "";
        grammCorrectRecordBean.questionReason = item.questionReason + "";
        grammCorrectRecordBean.refusalReason = item.refusalReason + "";
        grammCorrectRecordBean.recorrectApplyTime = item.recorrectApplyTime + "";
        grammCorrectRecordBean.trScoringRubric = item.trScoringRubric;
        grammCorrectRecordBean.ccScoringRubric = item.ccScoringRubric;
        grammCorrectRecordBean.lrScoringRubric = item.lrScoringRubric;
        grammCorrectRecordBean.graScoringRubric = item.graScoringRubric;
        grammCorrectRecordBean.correctStatus = item.correctStatus;
        grammCorrectRecordBean.pageType = "custom";
        grammCorrectRecordBean.id = item.compositionId + "";
        pigaiView.setData(grammCorrectRecordBean);
        pigaiView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_write_detail;
    }
}
