/*
 * Shows one of two screens for a writing re-correction request, depending on which start overload
 * opened it. The overload taking ids opens an input form. Its submit sends the typed reason
 * through WriteDataManager and closes the host activity on success. The overload taking time,
 * question, status and refusal reason opens a read-only summary. Each overload stores its values
 * under its own argument keys, and initData reads all seven keys, so keys the chosen overload did
 * not set come back null.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;

public class ApplyReCorrectionFragment extends BaseFragment2 {

    /**
     * Argument keys filled only by the id-based start overload; their values are sent with a
     * submitted request.
     */
    private final static String PAGE_ID_KEY = "PAGE_ID_KEY";
    private final static String PAGE_TYPE_KEY = "PAGE_TYPE_KEY";
    private final static String PAGE_WRITING_ID_KEY = "PAGE_WRITING_ID_KEY";

    /**
     * Argument keys filled only by the summary start overload; STATS_KEY decides which layout
     * initData shows.
     */
    private final static String TIME_KEY = "TIME_KEY";
    private final static String QUESTION_KEY = "QUESTION_KEY";
    private final static String STATS_KEY = "STATS_KEY";
    private final static String REFUSAL_KEY = "REFUSAL_KEY";

    @BindView(R.id.question)
    EditText questionV;
    @BindView(R.id.input_layout)
    View inputLayout;

    @BindView(R.id.show_layout)
    View showLayout;
    @BindView(R.id.show_tv)
    TextView showTv;

    String time;
    String question;
    String stats;
    String refusalReason;

    String mId;
    String pageType;
    String writingId;

    /**
     * Opens the fragment in input mode inside CommonActivity with the given title. No status is
     * stored, so initData shows the input form.
     */
    public static void start(Context mContext,String id,String type,String writingId) {
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_ID_KEY,id);
        bundle.putString(PAGE_TYPE_KEY,type);
        bundle.putString(PAGE_WRITING_ID_KEY,writingId);
        CommonActivity.start(mContext,"申请复批",true,bundle,ApplyReCorrectionFragment.class);
    }

    /**
     * Opens the fragment in summary mode. An empty or null stats falls back to the input form
     * instead, and no ids are stored for a submit.
     */
    public static void start(Context mContext,String time,String question,String stats,String refusalReason) {
        Bundle bundle = new Bundle();
        bundle.putString(TIME_KEY,time);
        bundle.putString(QUESTION_KEY,question);
        bundle.putString(STATS_KEY,stats);
        bundle.putString(REFUSAL_KEY,refusalReason);
        CommonActivity.start(mContext,"申请复批",true,bundle,ApplyReCorrectionFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getArguments().getString(PAGE_ID_KEY);
        pageType = getArguments().getString(PAGE_TYPE_KEY);
        writingId = getArguments().getString(PAGE_WRITING_ID_KEY);
        time = getArguments().getString(TIME_KEY);
        question = getArguments().getString(QUESTION_KEY);
        stats = getArguments().getString(STATS_KEY);
        refusalReason = getArguments().getString(REFUSAL_KEY);

        // Only one of the two layouts is visible at a time; a stats of null or "" keeps the input
        // form.
        if (!TextUtils.isEmpty(stats)) {
            inputLayout.setVisibility(View.GONE);
            showLayout.setVisibility(View.VISIBLE);

            // Builds four lines: request time, the reason given, the result text from getResult,
            // and the refusal reason. An empty refusal reason is shown as the placeholder 无.
            String shiowStr = "申请时间：";

            shiowStr = shiowStr + time + "\n";
            shiowStr = shiowStr + "质疑理由：" + question + "\n";
            shiowStr = shiowStr + "处理结果：" + getResult(stats)  + "\n";
            shiowStr = shiowStr + "拒绝理由：" + (TextUtils.isEmpty(refusalReason) ? "无" : refusalReason);

            showTv.setText(shiowStr);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            showLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the three known status codes to messages; any other code gives an empty result line. It
     * is called only with a non-empty value, so the switch never sees null.
     */
    private String getResult(String stats) {
        switch (stats) {
            case "RECORRECTING":
                return "复批申请处理中，请耐心等待";
            case "RECORRECT_PASS":
                return "复批申请被通过，您的作文已重新批改完";
            case "RECORRECT_REFUSE":
                return "复批申请被拒绝";
            default:
                return "";
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_re_correction;
    }

    /**
     * Returns no presenter, so this fragment must not call getP(); the request goes straight
     * through WriteDataManager.
     */
    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.submit})
    public void clickMethod(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Requires non-empty text: an empty field only shows a toast and sends nothing. Text made only
     * of spaces counts as non-empty and is sent.
     */
    private void submit() {
        String content = questionV.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showShort("请先输入内容");
            return;
        }

        // pageType, mId and writingId come from the input-mode arguments; the fragment itself is
        // passed along with the subscriber.
        WriteDataManager.replyWriteReCorrection(pageType, mId,writingId, content,this, new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean o) {
                // Success shows a toast and finishes the host activity, ending this screen.
                // Otherwise the server's errorMessage is appended to the failure toast and the
                // form stays open for another try.
                if (o.stateSuccess()) {
                    ToastUitl.showShort("提交复批成功");
                    getActivity().finish();
                } else {
                    ToastUitl.showShort("提交失败" + o.errorMessage);
                }
            }
        });
    }
}
