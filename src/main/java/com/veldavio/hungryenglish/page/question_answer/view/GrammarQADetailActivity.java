/*
 * Shows one grammar question with its answer, read and like counts, and a comment list. `start`
 * passes the entry id and title as extras; `initData` stores the id in `mId`, then asks the
 * presenter to set up the comment list with an inflated header, load the detail and record a read.
 * `showData` fills the header and takes the like state from the loaded detail, while
 * `updateLikeStatus` flips that state locally and moves the shown count by one. Taps on the like
 * count or icon go to the presenter's `uploadLike`.
 */
package com.veldavio.hungryenglish.page.question_answer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarFaqDetailBean;
import com.veldavio.hungryenglish.page.question_answer.presenter.GrammarQADetailActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

public class GrammarQADetailActivity extends BaseActivity2<GrammarQADetailActivityPresenter> {
    private static final String GRAMMAR_DETAIL_ID = "GRAMMAR_DETAIL_ID";
    private static final String GRAMMAR_DETAIL_TITLE = "GRAMMAR_DETAIL_TITLE";

    /**
     * `id` is text; the list screen passes `faqId` converted to a String.
     */
    public static void start(Context context, String title, String id) {
        Intent starter = new Intent(context, GrammarQADetailActivity.class);
        starter.putExtra(GRAMMAR_DETAIL_ID, id);
        starter.putExtra(GRAMMAR_DETAIL_TITLE, title);
        context.startActivity(starter);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.v_top)
    View topView;
    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.et_message)
    public EditText etMessage;
    private TextView hContent;
    private TextView hTitle;
    private TextView hReadNum;
    private TextView hZanNum;
    private ImageView zanImg;
    /**
     * Assigned from the intent before any presenter call in `initData`.
     */
    public String mId;

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public GrammarQADetailActivityPresenter newP() {
        return new GrammarQADetailActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grammar_qa_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra(GRAMMAR_DETAIL_ID);
        getIntent().getStringExtra(GRAMMAR_DETAIL_TITLE);
        titleTv.setText("详情");
        //初始化留言
        getP().initMessageRV(recyclerView, initHeaderView(), refreshLayout);
        //获取常识问答详情
        getP().getDetailData(true);
        //阅读记录
        getP().read();
    }

    /**
     * Inflated with no parent. The header fields assigned here are the ones later written by
     * `showData` and `updateLikeStatus`.
     */
    private View initHeaderView() {
        View headerView = View.inflate(this, R.layout.header_activity_grammar_details, null);
        hContent = headerView.findViewById(R.id.a_content);
        hTitle = headerView.findViewById(R.id.h_title);
        hReadNum = headerView.findViewById(R.id.a_num);
        hZanNum = headerView.findViewById(R.id.zan_num);
        zanImg = headerView.findViewById(R.id.zan_img2);

        hZanNum.setOnClickListener(view -> {
            getP().uploadLike();
        });
        zanImg.setOnClickListener(view -> {
            getP().uploadLike();
        });
        return headerView;
    }

    /**
     * Mirrors the like state currently drawn: `showData` sets it from the server, and
     * `updateLikeStatus` inverts it.
     */
    boolean currentLike = false;

    /**
     * The count is recomputed from the text shown. Example: "12" while unliked becomes "13" liked,
     * and toggling again gives "12". If the text does not parse, `num` stays 0, giving "1" or
     * "-1".
     */
    public void updateLikeStatus() {
        currentLike = !currentLike;
        zanImg.setImageResource(currentLike ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
        hZanNum.setTextColor(Color.parseColor(currentLike ? "#FFBC14" : "#999999"));
        int num = 0;
        try {
            num = Integer.parseInt(hZanNum.getText().toString());
        } catch (Exception e) {

        }
        hZanNum.setText((currentLike ? num + 1 : num - 1) + "");
    }

    /**
     * A null bean leaves the header unchanged. The colours match `updateLikeStatus`: "#FFBC14"
     * when liked and "#999999" otherwise.
     */
    public void showData(GrammarFaqDetailBean bean) {
        if (bean == null) {
            return;
        }
        hTitle.setText(bean.question);
        hContent.setText(bean.answer);
        hReadNum.setText(bean.readNum + "阅读");
        hZanNum.setText(bean.likeNum + "");
        currentLike = bean.likeStatus;
        zanImg.setImageResource(bean.likeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
        hZanNum.setTextColor(Color.parseColor(bean.likeStatus ? "#FFBC14" : "#999999"));
    }

    @OnClick({R.id.m_back, R.id.submit})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.submit:
                // Opens the comment popup backed by the presenter's `dataProvide`; `etMessage` is
                // not read here.
                ListenPopHelper.showMyCommentView(this, "", 0, getP().dataProvide);
                break;
        }
    }
}
