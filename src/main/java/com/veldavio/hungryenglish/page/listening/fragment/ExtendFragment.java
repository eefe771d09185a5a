/*
 * Shows one improvement-practice question. The practice bean and section id arrive through
 * arguments, and the user's earlier answers are listed below a header. The header renders the
 * question with collocation tips, a hidden example with its audio, and a hidden Chinese-thinking
 * text as rich text. Two eye icons reveal the hidden parts. The record button asks for storage and
 * microphone permission, records audio, and hands an upload bean to the presenter. toNext posts
 * UpdateExtendEvent, which ExtendVPFragment handles by paging forward.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.UpdateExtendEvent;
import com.veldavio.hungryenglish.page.listening.adapter.ExtendFragmentAdapter;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadExtendAnswerBean;
import com.veldavio.hungryenglish.page.listening.presenter.ExtendPresenter;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.speak.util.SpeakPopUtil;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ToastUitl;

public class ExtendFragment extends BaseFragment2<ExtendPresenter> {

    private static final String EXTEND_DATA_KEY = "EXTEND_DATA_KEY", SECTION_ID = "SECTION_ID";
    private BBCDetailBean.ImprovementPracticeBean mData;
    String sectionId;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The bean goes in with putSerializable, so it has to be Serializable to survive in the
     * arguments bundle.
     */
    public static ExtendFragment newInstance(BBCDetailBean.ImprovementPracticeBean data, String sectionId) {
        Bundle args = new Bundle();
        args.putSerializable(EXTEND_DATA_KEY, data);
        args.putString(SECTION_ID, sectionId);
        ExtendFragment fragment = new ExtendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mData = (BBCDetailBean.ImprovementPracticeBean) getArguments().getSerializable(EXTEND_DATA_KEY);
        sectionId = getArguments().getString(SECTION_ID);
        // Without data the list gets no layout manager or adapter and stays empty.
        if (mData == null) return;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExtendFragmentAdapter adapter = new ExtendFragmentAdapter(mData.myAnswers);
        // The header is added before setAdapter, so it appears on the first layout pass above the
        // answers.
        adapter.addHeaderView(initHeadView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Both flags start false, so the first tap on an eye sets its flag to true and shows its
     * section.
     */
    boolean flEyeShow = false,
            zwEyeShow = false;

    private View initHeadView() {
        View view = View.inflate(getContext(), R.layout.head_fragment_extend, null);
        TextView tv = view.findViewById(R.id.content);
        ImageView fl_eye = view.findViewById(R.id.fl_eye);
        ImageView zw_eye = view.findViewById(R.id.zw_eye);
        TextView fl_tv = view.findViewById(R.id.fl_tv);
        TextView zw_tv = view.findViewById(R.id.zw_tv);
        WidgetListenArticleView voice_lin = view.findViewById(R.id.voice_lin);

        // The example text and its audio player are shown or hidden together, and the icon follows
        // the same flag.
        fl_eye.setOnClickListener(view1 -> {
            flEyeShow = !flEyeShow;
            fl_eye.setImageResource(flEyeShow ? R.mipmap.eye_open : R.mipmap.eye_close);
            fl_tv.setVisibility(flEyeShow ? View.VISIBLE : View.GONE);
            voice_lin.setVisibility(flEyeShow ? View.VISIBLE : View.GONE);
        });
        // This toggle only affects the Chinese-thinking text. It has no audio part.
        zw_eye.setOnClickListener(view1 -> {
            zwEyeShow = !zwEyeShow;
            zw_eye.setImageResource(zwEyeShow ? R.mipmap.eye_open : R.mipmap.eye_close);
            zw_tv.setVisibility(zwEyeShow ? View.VISIBLE : View.GONE);
        });

        // Builds HTML with the bold question, a line break, a bold label, and then the collocation
        // tips.
        String t = "<b>" + mData.question + "</b><br/>";
        t = t + "<b>词伙提示：</b><br/>";
        t = t + mData.collocationTips;
        String flS = t;
        voice_lin.setAudioUrl(mData.questionAudio);
        // Concatenating with "" turns a null cnThinking into the text "null" instead of throwing.
        String zwS = "" + mData.cnThinking;
        // Raw newlines collapse in HTML, so "a\nb" becomes "a<br>b" to keep the line break. The
        // example text is rendered without this conversion.
        String flS1 = flS.replaceAll("\n", "<br>");
        String zwS1 = zwS.replaceAll("\n", "<br>");

        // bind(this) groups these loads under this fragment.
        RichText.fromHtml("" + flS1).bind(this).into(tv);
        RichText.fromHtml("" + zwS1).bind(this).into(zw_tv);
        RichText.fromHtml("" + mData.example).bind(this).into(fl_tv);

        return view;
    }

    @Override
    public ExtendPresenter newP() {
        return new ExtendPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.start_record})
    public void startRecord() {
        getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The callback receives the recorded file location and its duration, and
                        // both are copied into the upload bean.
                        SpeakPopUtil.showRecordSound((outUri, audioDuration) -> {

                            UploadExtendAnswerBean extendAnswerBean = new UploadExtendAnswerBean();
                            extendAnswerBean.audioDuration = audioDuration;
                            extendAnswerBean.audioUrl = outUri;
                            extendAnswerBean.questionNo = mData.questionNo;
                            extendAnswerBean.sectionId = sectionId;
                            // The homework id comes from a static field on the application class,
                            // not from this fragment's arguments.
                            extendAnswerBean.homeworkId = BaseApplication.mHomeWorkId;
                            // Passes the assembled answer to the presenter's getTypeDatas
                            // overload, which takes the upload bean.
                            getP().getTypeDatas(extendAnswerBean);
                        });
                    } else {
                        ToastUitl.showShort("权限被拒绝");
                    }
                });
    }

    public void toNext() {
        // Posted on the global RxBus, where ExtendVPFragment's subscriber moves the pager to the
        // next page.
        RxBus.getInstance().post(new UpdateExtendEvent());
    }
}
