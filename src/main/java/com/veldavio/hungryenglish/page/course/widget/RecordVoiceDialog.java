/*
 * Bottom popup for press-and-hold voice recording through the RecordManager singleton. Pressing
 * starts recording, moving the finger refreshes the elapsed-seconds label, lifting stops, and a
 * cancelled gesture stops and marks the take as cancelled. The state listener stamps start and
 * stop times; the result listener turns them into whole seconds, drops cancelled takes and those
 * under 2 seconds, and otherwise passes the file path and duration to OnVoiceUrlListener. Both
 * listeners are set on the shared singleton in onCreate, replacing any set before.
 */
package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.valrovex.common.commonutils.ToastUitl;

import java.io.File;

public class RecordVoiceDialog extends BottomPopupView {

    private Context context;
    private TextView tvTime;
    private TextView tvRecord;
    /**
     * These are stamped when RecordManager reports the RECORDING and STOP states, not at touch
     * time.
     */
    private long startTime = 0;
    private long endTime = 0;
    public OnVoiceUrlListener listener;
    private String voicePath;
    /**
     * Reset on every new press, so a cancel suppresses only the result of its own take.
     */
    private boolean cancelled;

    public RecordVoiceDialog(@NonNull Context context, OnVoiceUrlListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTime = findViewById(R.id.tvTime);
        tvRecord = findViewById(R.id.tvRecord);
        // Returning true consumes ACTION_DOWN, which is what lets the later MOVE, UP and CANCEL
        // events reach this listener.
        findViewById(R.id.tvRecord).setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    recordVoice();
                    tvRecord.setSelected(true);
                    break;
                case MotionEvent.ACTION_UP:
                    tvRecord.setSelected(false);
                    endRecord();
                    break;
                // The label refreshes only while the finger moves; a finger held still leaves it
                // unchanged.
                case MotionEvent.ACTION_MOVE:
                    countTime();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tvRecord.setSelected(false);
                    justEndRecord();
                    break;
            }
            return true;
        });
        RecordManager.getInstance().setRecordStateListener(recordStateListener);
        RecordManager.getInstance().setRecordResultListener(recordResultListener);
    }

    private void recordVoice() {
        cancelled = false;
        RecordManager.getInstance().start();
    }

    private void endRecord() {
        RecordManager.getInstance().stop();
    }

    private void justEndRecord() {
        cancelled = true;
        RecordManager.getInstance().stop();
        ToastUitl.showShort("取消录音");
    }

    private void countTime() {
        // Integer division truncates, e.g. 12500 ms since the RECORDING state shows "12″/60″".
        tvTime.setText((System.currentTimeMillis() - startTime) / 1000 + "″/60″");
    }

    RecordStateListener recordStateListener = new RecordStateListener() {
        @Override
        public void onStateChange(RecordHelper.RecordState state) {
            if (state == RecordHelper.RecordState.RECORDING) {
                startTime = System.currentTimeMillis();
            } else if (state == RecordHelper.RecordState.STOP) {
                endTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onError(String error) {
            ToastUitl.showShort("录音失败，请检测权限");
        }
    };
    RecordResultListener recordResultListener = new RecordResultListener() {
        @Override
        public void onResult(File result) {
            if (cancelled) {
                return;
            }
            voicePath = result.getAbsolutePath();
            // Whole seconds are truncated, e.g. 1900 ms gives 1 and is rejected, while 2000 ms
            // gives 2 and is passed on.
            int duration = (int) ((endTime - startTime) / 1000);
            if (duration < 2) {
                ToastUitl.showShort("录音时间太短");
                return;
            }
            // The duration is sent as a decimal string, e.g. "2".
            listener.onResult(voicePath,duration+"");
        }
    };

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_recording;
    }

    public interface OnVoiceUrlListener {
        void onResult(String voicePath, String duration);
    }
}
