/*
 * Runs the essay editor for a writing task: an English box, an opinion box hidden for the "small"
 * type, a live word counter with a cap, an optional timed mock exam and periodic draft saving.
 * start packs the arguments, and initData reads them, shapes the layout and restores any draft
 * passed in a CorrectionListBean. Two timers act through the shared handler. The mock timer sends
 * one-second ticks that raise answerDuration and submit through the presenter when no time
 * remains. The save timer posts saveEditData every ten seconds. onResume starts the timers,
 * onPause saves and stops them, and onStop drops anything still queued.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.speak.fragment.PFBZFragment;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionListBean;
import com.veldavio.hungryenglish.page.write.presenter.WriteEditFragmentPresenter;
import com.veldavio.hungryenglish.page.write.util.WriteEditSaveUtil;
import com.veldavio.hungryenglish.page.write.util.WriteUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.SwitchButton;

import java.util.Timer;
import java.util.TimerTask;

public class WriteEditFragment extends BaseFragment2<WriteEditFragmentPresenter>
        implements CommonActivity.CommonActivityLifecycleObserver {
    @BindView(R.id.edit_guandian)
    EditText editGuanDian;
    @BindView(R.id.edit_eng)
    EditText editEn;
    @BindView(R.id.out_lin)
    View outLin;
    @BindView(R.id.m_switch)
    public SwitchButton switchButton;
    @BindView(R.id.edit_word_count)
    TextView wordCountTv;
    @BindView(R.id.edit_time)
    TextView editTime;
    @BindView(R.id.m_submit)
    TextView submitTv;
    @BindView(R.id.quan_num)
    TextView quanNum;

    private static final String CURRENT_ID = "CURRENT_ID";
    private static final String CURRENT_WRITE_ID = "CURRENT_WRITE_ID";
    private static final String OPEN_EDIT_RECORD_PAGE = "OPEN_EDIT_RECORD_PAGE";
    private static final String CORRECTION_LIST_BEAN = "CORRECTION_LIST_BEAN";
    private static final String PAGE_TYPE = "PAGE_TYPE";
    private static final String NEW_FREE_CORRECT_NUM = "NEW_FREE_CORRECT_NUM";
    public String mId;
    public String writeId;
    /**
     * When true, finishPage opens the record page before closing this one.
     */
    public boolean openEditRecordPage;
    public String pageType;
    CorrectionListBean correctionListBean;
    /**
     * Holds the last count from getWordCount; saveEditData stores this cached value without
     * counting again.
     */
    public int wordCount = 0;
    /**
     * Seconds already spent in the mock exam; getShowTime subtracts this from the time limit for
     * the page type.
     */
    public int answerDuration = 0;

    /**
     * Upper bound on English words; the text watcher trims any words past it.
     */
    private int maxEditCount = 5000;
    public int freeCorrectNum;

    public static void start(Context context, String currentId, String writeId, String pageType, int newFreeCorrectNum, boolean
            openEditRecordPage) {
        // Same as the full overload, but with no draft to restore.
        start(context, currentId, writeId, pageType, null, newFreeCorrectNum, openEditRecordPage);
    }


    public static void start(Context context, String currentId, String writeId, String pageType, CorrectionListBean correctionListBean,
                             int newFreeCorrectNum, boolean openEditRecordPage) {
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_ID, currentId);
        bundle.putString(CURRENT_WRITE_ID, writeId);
        bundle.putString(PAGE_TYPE, pageType);
        bundle.putBoolean(OPEN_EDIT_RECORD_PAGE, openEditRecordPage);
        bundle.putSerializable(CORRECTION_LIST_BEAN, correctionListBean);
        bundle.putInt(NEW_FREE_CORRECT_NUM, newFreeCorrectNum);
        CommonActivity.start(context, "", false, bundle, WriteEditFragment.class);
    }

    public void finishPage() {
        if (openEditRecordPage) {
            WriteEditRecordFragment.start(getContext(), mId, pageType);
            getActivity().finish();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_w_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mId = getArguments().getString(CURRENT_ID);
        writeId = getArguments().getString(CURRENT_WRITE_ID);
        pageType = getArguments().getString(PAGE_TYPE);
        openEditRecordPage = getArguments().getBoolean(OPEN_EDIT_RECORD_PAGE);
        correctionListBean = (CorrectionListBean) getArguments().getSerializable(CORRECTION_LIST_BEAN);
        freeCorrectNum = getArguments().getInt(NEW_FREE_CORRECT_NUM);
        initLayout();
    }

    private void initLayout() {
        // pageType must be non-null here because equals is called on it.
        if (pageType.equals("small")) {
            editGuanDian.setVisibility(View.GONE);
        } else {
            editGuanDian.setVisibility(View.VISIBLE);
        }
        initListener();
        // The fields are restored only when a draft with writing data was passed; otherwise both
        // boxes start empty.
        if (correctionListBean != null && correctionListBean.writing != null) {
            editGuanDian.setText(correctionListBean.writing.cnOpinion);
            editEn.setText(correctionListBean.writing.enOpinion);
            // A saved mock draft shows the covering out_lin view and the time left. Clicking
            // out_lin asks the presenter whether to continue, which leads to jiXuMock.
            if (correctionListBean.writing.mockExamStatus) {
                outLin.setVisibility(View.VISIBLE);
                outLin.setClickable(true);
                editTime.setVisibility(View.VISIBLE);
                editTime.setText("" + WriteUtil.getShowTimeByS(getShowTime()));
            } else {
                outLin.setVisibility(View.GONE);
                editTime.setVisibility(View.GONE);
            }
        }

        quanNum.setText("");
    }


    private void initListener() {
        // Turning the switch on hands off to the presenter's clear-input dialog and does not start
        // the timer here. Turning it off resets the elapsed time, hides the timer and stops it.
        switchButton.setmOnCheckedChangeListener(checked -> {
            if (checked) {
                getP().showDialogClearInput();
            } else {
                answerDuration = 0;
                editTime.setVisibility(View.GONE);
                stopMock();
            }
        });
        editEn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = getWordCount();
                wordCountTv.setText("Word count:" + count + "/" + maxEditCount);
                // Over the limit: cut the extra words off the end, keeping the whitespace before them
                if (count > maxEditCount) {
                    // setText runs this watcher again on the shortened text, which is then within
                    // the limit.
                    String text = editEn.getText().toString();
                    int end = text.length();
                    // With 5002 words and a cap of 5000 the loop runs twice. For text ending
                    // "w5000 w5001 w5002", the first pass moves end back past "w5002" and the
                    // second past the space and "w5001", leaving the text ending "w5000 ".
                    for (int i = count - maxEditCount; i > 0; i--) {
                        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
                        while (end > 0 && !Character.isWhitespace(text.charAt(end - 1))) end--;
                    }
                    editEn.setText(text.substring(0, end));
                    // Moves the cursor to the end of the shortened text.
                    editEn.setSelection(editEn.getText().toString().length());
                }
            }
        });
    }

    @Override
    public WriteEditFragmentPresenter newP() {
        return new WriteEditFragmentPresenter();
    }

    @OnClick({R.id.m_back, R.id.m_submit, R.id.out_lin, R.id.w_pfbz})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.w_pfbz:
                PFBZFragment.start(getContext());
                break;
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.out_lin:
                getP().showDialogJixuMock();
                break;
            case R.id.m_submit:
                submit();
                break;
        }
    }

    private Timer mockTimer;
    static TimerTask mockTask;

    public void startMock() {
        // Stopping first keeps only one mock timer alive, so calls from both onResume and jiXuMock
        // don't double the tick rate.
        stopMock();
        editTime.setVisibility(View.VISIBLE);
        mockTimer = new Timer();
        mockTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, so it only computes the next value and hands it to
                // handler. The handler writes answerDuration, and the next tick reads that new
                // value, giving one increment per second, with the first tick after one second.
                int time = answerDuration + 1;
                Message msg = Message.obtain();
                msg.obj = time;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        mockTimer.schedule(mockTask, 1000, 1000);
    }

    public void stopMock() {
        if (mockTimer != null) {
            mockTimer.cancel();
            mockTimer.purge();
            mockTimer = null;
        }
        if (mockTask != null) {
            mockTask.cancel();
            mockTask = null;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // For example, on a "small" task answerDuration reaching 1200 makes getShowTime return
            // 0, which stops the timer and submits through the presenter.
            answerDuration = (int) msg.obj;
            int time = getShowTime();
            if (time == 0) {
                stopMock();
                getP().submitWritePractice();
            }
            editTime.setText("" + WriteUtil.getShowTimeByS(time));
        }
    };

    public void clearEditInput() {
        editEn.setText("");
        editGuanDian.setText("");
        answerDuration = 0;
    }

    /**
     * Applies the user's choice about a saved mock. True restores the saved elapsed seconds and
     * restarts the countdown with the switch on; false starts over with the switch off.
     * correctionListBean and its writing must be non-null when jiXu is true.
     */
    public void jiXuMock(boolean jiXu) {
        outLin.setVisibility(View.GONE);
        if (jiXu) {
            answerDuration = correctionListBean.writing.answerDuration;
            editTime.setVisibility(View.VISIBLE);
            switchButton.setChecked(true);
            startMock();
        } else {
            answerDuration = 0;
            editTime.setVisibility(View.GONE);
            switchButton.setChecked(false);
        }
    }

    public String getMockState() {
        // Returns the switch state as the string "true" or "false".
        return switchButton.isChecked() + "";
    }

    // Remaining seconds: the page type's time limit minus the time already spent
    public int getShowTime() {
        // For example, "big" with answerDuration 300 returns 2400 - 300 = 2100; a type that
        // matches no case returns the negative of answerDuration.
        int time = 0;
        switch (pageType) {
            case "big":
            case "shenti":
                time = 40 * 60;
                break;
            case "small":
                time = 20 * 60;
                break;
        }
        return time - answerDuration;
    }

    @Override
    public void onDestory(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // The countdown picks up from the stored answerDuration, because each tick adds one to it.
        if (switchButton.isChecked()) {
            startMock();
        }
        startSaveData();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        // Saving before the timers stop captures the latest input as the page leaves the
        // foreground.
        saveEditData();
        stopMock();
        stopSaveData();
    }

    @Override
    public void onStop() {
        if (handler != null) {
            // A null token removes every queued tick and every posted save, so none of them runs
            // after the page stops.
            handler.removeCallbacksAndMessages(null);
        }
        super.onStop();
    }

    Timer saveTimer;
    private static TimerTask saveTask;

    private void startSaveData() {
        stopSaveData();
        saveTimer = new Timer();
        saveTask = new TimerTask() {
            @Override
            public void run() {
                if (handler != null) {
                    // Posting to the handler makes the save read the views on the handler's
                    // thread, not the timer thread. The first save comes after ten seconds, then
                    // one every ten seconds.
                    handler.post(() -> saveEditData());
                }
            }
        };
        saveTimer.schedule(saveTask, 10000, 10000);
    }

    public void stopSaveData() {
        if (saveTimer != null) {
            saveTimer.cancel();
            saveTimer.purge();
            saveTimer = null;
        }
        if (saveTask != null) {
            saveTask.cancel();
            saveTask = null;
        }
    }

    private void submit() {
        if (!haveEdit()) {
            ToastUitl.showShort("请先输入内容");
            return;
        }
        getP().submitWritePractice();
    }

    public boolean haveEdit() {
        // While the mock is running, submitting is allowed even when the English box is empty.
        if (switchButton.isChecked()) {
            return true;
        }
        return !TextUtils.isEmpty(getInputEn());
    }

    public String getInputCn() {
        // The opinion box is hidden for "small", so its text is never returned for that type.
        if (pageType.equals("small")) {
            return "";
        }
        return editGuanDian.getText().toString();
    }

    private int getWordCount() {
        String s = editEn.getText().toString();
        wordCount = 0;
        if (TextUtils.isEmpty(s)) {
            return wordCount;
        }
        wordCount = s.split("\\s+").length;
        return wordCount;
    }

    public String getInputEn() {
        return editEn.getText().toString();
    }

    private void saveEditData() {
        // Setting needSaveData to false stops every later save, both the periodic one and the one
        // in onPause.
        if (!needSaveData) {
            return;
        }
        CorrectionListBean bean = new CorrectionListBean();
        CorrectionListBean.WritingBean writingBean = new CorrectionListBean.WritingBean();
        bean.writing = writingBean;
        writingBean.mockExamStatus = switchButton.isChecked();
        writingBean.applyCorrectStatus = false;
        writingBean.answerDuration = answerDuration;
        writingBean.cnOpinion = getInputCn();
        writingBean.enOpinion = getInputEn();
        writingBean.wordCount = wordCount;
        writingBean.writingId = "";
        // When both boxes are empty, no save call is made at all.
        if (TextUtils.isEmpty(writingBean.cnOpinion) && TextUtils.isEmpty(writingBean.enOpinion)) {
            return;
        }
        // The key is the page type followed by the id, so "big" and "12" give "big12", and each
        // task of each type keeps its own draft.
        WriteEditSaveUtil.saveData(pageType + mId, bean);
    }

    public boolean needSaveData = true;
}
