/*
 * Shows one IELTS FAQ entry: a header with the question, the HTML answer, the read count and the
 * like count, placed above a message list run by IELTSDetailActivityPresenter. initData reads the
 * id passed through start into mId, then asks the presenter to set up the list with the header,
 * load the detail and record a read. Like and collect taps are sent to the presenter. showData
 * seeds currentLike and currentCollect from the server data, and updateLikeStatus and
 * updateCollectStatus flip them locally so the icons change without a reload.
 */
package com.veldavio.hungryenglish.page.ielts.view;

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
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSFaqDetailBean;
import com.veldavio.hungryenglish.page.ielts.presenter.IELTSDetailActivityPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseActivity2;

/**
 * 雅思详情页
 */
public class IELTSDetailActivity extends BaseActivity2<IELTSDetailActivityPresenter> {

    /**
     * Intent extra keys written by start and read back in initData.
     */
    private static final String IELTS_DETAIL_ID = "IELTS_DETAIL_ID";
    private static final String IELTS_DETAIL_TITLE = "IELTS_DETAIL_TITLE";

    /**
     * Local copies of the like and collect state; the update methods toggle them instead of
     * refetching the detail.
     */
    boolean currentLike = false;
    boolean currentCollect = false;

    @OnClick({R.id.m_back, R.id.submit, R.id.m_right_img, R.id.m_right_text})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.submit:
                // Opens the comment popup with the presenter's dataProvide, passing an empty
                // string and 0 as its other arguments.
                ListenPopHelper.showMyCommentView(this, "", 0, getP().dataProvide);
                break;
            // 收藏
            case R.id.m_right_text:
            // The collect text and the collect icon both send the same collect upload.
            case R.id.m_right_img:
                getP().uploadCollect();
                break;
            default:
                break;
        }
    }

    private TextView hContent, hTitle, hReadNum, hZanNum;
    private ImageView zanImg;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.v_top)
    View topView;

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @BindView(R.id.m_title)
    TextView titleTv;
    @BindView(R.id.m_right_text)
    TextView rightText;
    @BindView(R.id.m_right_img)
    ImageView rightImg;

    public String mId;

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra(IELTS_DETAIL_ID);
        String mTitle = getIntent().getStringExtra(IELTS_DETAIL_TITLE);
        titleTv.setText("详情");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("收藏");

        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageResource(R.mipmap.icon_collect);

        // The header is built first so the presenter can attach it to the list; showData later
        // relies on the header fields assigned in initHeaderView.
        getP().initMessageRV(recyclerView, initHeaderView(), refreshLayout);
        getP().getDetailData(true);
        getP().read();
    }

    /**
     * 动态构建headerView
     */
    private View initHeaderView() {
        // Inflated with no parent. The h* fields and zanImg must be assigned here before showData
        // or either update method runs.
        View view = View.inflate(this, R.layout.header_activity_ielts_details, null);
        hContent = view.findViewById(R.id.a_content);
        hTitle = view.findViewById(R.id.h_title);
        hReadNum = view.findViewById(R.id.a_num);
        hZanNum = view.findViewById(R.id.zan_num);
        zanImg = view.findViewById(R.id.zan_img2);
        // Tapping either the like count or the like icon sends the like upload.
        hZanNum.setOnClickListener(v -> {
            getP().uploadLike();
        });
        zanImg.setOnClickListener(v -> {
            getP().uploadLike();
        });
        return view;
    }

    public void showData(IELTSFaqDetailBean data) {
        if (data == null) {
            return;
        }
        hTitle.setText(data.question);
        // Concatenating with "" turns a null answer into the text "null" instead of passing null
        // to RichText.
        RichText.fromHtml("" + data.answer).bind(this).into(hContent);
        hReadNum.setText(data.readNum + "阅读");
        hZanNum.setText("" + data.likeNum);
        // Seeds the local flags so that later taps toggle from the server's state.
        currentLike = data.likeStatus;
        zanImg.setImageResource(data.likeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
        hZanNum.setTextColor(Color.parseColor(data.likeStatus ? "#FFBC14" : "#999999"));
        currentCollect = data.collectStatus;
        rightImg.setImageResource(data.collectStatus ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect);
    }

    public void updateLikeStatus() {
        currentLike = !currentLike;
        zanImg.setImageResource(currentLike ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
        hZanNum.setTextColor(Color.parseColor(currentLike ? "#FFBC14" : "#999999"));

        // Works from the count currently displayed, not from stored data; text that cannot be
        // parsed counts as 0. Example: "12" becomes "13" when liking and "11" when unliking.
        int likeCount = 0;
        try {
            likeCount = Integer.parseInt(hZanNum.getText().toString());
        } catch (Exception e) {
        }
        hZanNum.setText((currentLike ? (likeCount + 1) : (likeCount - 1)) + "");
    }

    public void updateCollectStatus() {
        currentCollect = !currentCollect;
        rightImg.setImageResource(currentCollect ? R.mipmap.icon_collect_sel : R.mipmap.icon_collect);
    }

    /**
     * The caller passes the question as title and the FAQ id as a string, and both travel as
     * intent extras.
     */
    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, IELTSDetailActivity.class);
        intent.putExtra(IELTS_DETAIL_ID, id);
        intent.putExtra(IELTS_DETAIL_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public IELTSDetailActivityPresenter newP() {
        return new IELTSDetailActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ielts_detail;
    }

}
