/*
 * A bottom-sheet dialog that shows an answer analysis as rich text, optionally with an audio clip.
 * Three factories choose the mode. The full one keeps the audio section unless the URL is empty,
 * the analysis-only one always hides it, and the titled one also sets the "cihuo" flag. In that
 * mode onActivityCreated removes the dim and applies grey backgrounds. The show-article button
 * closes the host activity and posts ListenerEvent(1) on the bus.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.ListenerEvent;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.baserx.RxBus;

/**
 * 试题分析
 */
public class QuestionAnalysisFragment extends DialogFragment {

    /**
     * Bundle keys shared by the factories and initView, so a key spelled differently in one place
     * would silently read a default.
     */
    private static final String
            ANSWER_ANSLYSIS_KEY = "ANSWER_ANSLYSIS_KEY",
            AUDIO_URL_KEY = "AUDIO_URL_KEY",
            AUDIO_DURATION_KEY = "AUDIO_DURATION_KEY",
            START_TIME_KEY = "START_TIME_KEY",
            END_TIME_KEY = "END_TIME_KEY",
            HIDE_AUDIO_KEY = "HIDE_AUDIO_KEY",
            TITLE_KEY = "TITLE_KEY";

    public static QuestionAnalysisFragment newInstance(
            String answerAnalysis,
            String audioUrl,
            String audioDuration,
            String beginTime,
            String endTime) {
        Bundle bundle = new Bundle();
        bundle.putString(ANSWER_ANSLYSIS_KEY, answerAnalysis);
        bundle.putString(AUDIO_URL_KEY, audioUrl);
        bundle.putString(AUDIO_DURATION_KEY, audioDuration);
        bundle.putString(START_TIME_KEY, beginTime);
        bundle.putString(END_TIME_KEY, endTime);
        // audioUrl must be non-null here. An empty URL sets the hide flag, so the audio section
        // never appears.
        bundle.putBoolean(HIDE_AUDIO_KEY, audioUrl.isEmpty());
        QuestionAnalysisFragment f = new QuestionAnalysisFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Analysis-only mode: no audio or time keys are stored, and the audio section is always
     * hidden.
     */
    public static QuestionAnalysisFragment newInstance(String answerAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putString(ANSWER_ANSLYSIS_KEY, answerAnalysis);
        bundle.putBoolean(HIDE_AUDIO_KEY, true);
        QuestionAnalysisFragment f = new QuestionAnalysisFragment();
        f.setArguments(bundle);
        return f;
    }

    public static QuestionAnalysisFragment newInstance(String title, String answerAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putString(ANSWER_ANSLYSIS_KEY, answerAnalysis);
        bundle.putBoolean(HIDE_AUDIO_KEY, true);
        // "cihuo" is written as a literal key here and read with the same literal in initView.
        bundle.putBoolean("cihuo", true);
        bundle.putString(TITLE_KEY, title);
        QuestionAnalysisFragment f = new QuestionAnalysisFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Kept as fields because onActivityCreated restyles them in "cihuo" mode after initView has
     * found them.
     */
    View _vc;
    View m_close;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_analysis, container, false);
        initView(view);
        return view;
    }

    /**
     * Set in initView during onCreateView and read in onActivityCreated, which the lifecycle calls
     * later.
     */
    boolean cihuo = false;

    private void initView(View view) {
        TextView answerAnalysis = view.findViewById(R.id.q_jiexi);
        cihuo = getArguments().getBoolean("cihuo", false);
        String analysis = getArguments().getString(ANSWER_ANSLYSIS_KEY, "");
        String audioDuration = getArguments().getString(AUDIO_DURATION_KEY, "0");
        String title = getArguments().getString(TITLE_KEY);

        TextView _t1 = view.findViewById(R.id._t1);
        // The layout's own heading stays unless a non-empty title was passed.
        if (!TextUtils.isEmpty(title)) _t1.setText(title);

        try {
            Integer.parseInt(audioDuration);
        } catch (Exception e) {
        }
        String beginTime = getArguments().getString(START_TIME_KEY);
        String endTime = getArguments().getString(END_TIME_KEY);
        // A missing analysis or the literal text "null" is shown as an empty string.
        if (TextUtils.isEmpty(analysis) || "null".equals(analysis)) {
            analysis = "";
        }
        _vc = view.findViewById(R.id._vc);
        m_close = view.findViewById(R.id.m_close);
        RichText.from(analysis).bind(this).into(answerAnalysis);

        view.findViewById(R.id.m_close).setOnClickListener(view1 -> dismiss());
        view.findViewById(R.id.btn_show_article).setOnClickListener(view1 -> {
            // The host activity is finished and the dialog dismissed before ListenerEvent(1) is
            // posted.
            getActivity().finish();
            dismiss();
            RxBus.getInstance().post(new ListenerEvent(1));
        });

        // A missing flag counts as true, so without the key the audio UI is hidden.
        boolean hideUi = getArguments().getBoolean(HIDE_AUDIO_KEY, true);

        view.findViewById(R.id._t2).setVisibility(hideUi ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.article_view).setVisibility(hideUi ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.btn_show_article).setVisibility(hideUi ? View.GONE : View.VISIBLE);

        if (!hideUi) {
            WidgetListenArticleView articleView = view.findViewById(R.id.article_view);

            int begin = getTimeS(beginTime);
            int end = getTimeS(endTime);
            articleView.setAudioUrl(getArguments().getString(AUDIO_URL_KEY),
                    begin, end,
                    (end - begin) / 1000);
        }
    }

    /**
     * Parses "m:s.frac" into milliseconds. The digits after the dot are added as a raw count, and
     * any part that fails to parse counts as zero. For example, "30" with no colon gives 30
     * minutes, which is 1800000, and empty input gives 0.
     */
    private int getTimeS(String endTime) {
        int second = 0;
        if (TextUtils.isEmpty(endTime)) {
            return second;
        }
        String[] split = endTime.split(":");
        int minute = 0;
        double seconds = 0d;
        try {
            minute = Integer.parseInt(split[0]);
        } catch (Exception e) {
        }
        try {
            seconds = Double.parseDouble(split[1]);
        } catch (Exception e) {
        }
        int point = 0;
        int i = endTime.indexOf(".");
        if (i != -1) {
            String substring = endTime.substring(i + 1);
            try {
                point = Integer.parseInt(substring);
            } catch (Exception e) {
            }
        }
        // For "01:05.250": minute 1, seconds 5.25 truncated to 5, point 250, so (60 + 5) * 1000 +
        // 250 = 65250.
        return (minute * 60 + (int) seconds) * 1000 + point;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
        Window dialogWindow = getDialog().getWindow();
        // Anchors the dialog at the bottom at full width, with the window background made
        // transparent so only the layout's own backgrounds show.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.animate_dialog);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (cihuo) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // In "cihuo" mode the screen behind the dialog is not dimmed at all.
            layoutParams.dimAmount = 0f;
            dialogWindow.setAttributes(layoutParams);
            m_close.setBackgroundResource(R.drawable.common_gray_bg_radius);
            _vc.setBackgroundResource(R.drawable.common_gray_bg_radius);
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the rich-text work bound to this fragment before its views go away.
        RichText.clear(this);
        super.onDestroyView();
    }
}
