/*
 * Records one spoken answer in a full-screen, bottom-anchored dialog. It counts down from 3,
 * records through the shared RecordManager for at most 300 seconds, then offers replay, cancel or
 * upload. One Handler drives both the countdown (downRunnable) and the half-second timer
 * (timeRunnable). recordClick toggles mStartRecording: the first call after the countdown starts
 * recording and the next stops it. RecordManager's state listener starts the timer and chronometer
 * once recording begins, and its result listener receives the file and switches to the submit
 * panel. The fragment is also its own RxLifecycle provider, which lets the OSS upload bind to it;
 * a successful upload reports the remote path and whole seconds to OnRecordSoundSubmit.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Chronometer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.Arrays;
import java.util.List;

//录音fragment
public class RecordSoundFragment extends DialogFragment implements View.OnClickListener, LifecycleProvider<FragmentEvent> {
    private Chronometer mChronometerTime;
    /**
     * true means the next recordClick starts a recording; false means one is running and the next
     * call stops it.
     */
    private boolean mStartRecording = true;
    /**
     * Elapsed recording seconds in 0.5 steps from timeRunnable; it drives the progress bar, and
     * the value truncated to an int is reported on submit.
     */
    private float mTime;

    /**
     * Emits CREATE_VIEW, DESTROY_VIEW and DESTROY, so work bound through bindToLifecycle or
     * bindUntilEvent ends with this fragment.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public Observable lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    public LifecycleTransformer bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public LifecycleTransformer bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }


    public interface OnRecordSoundSubmit {
        void onSubmit(String path, int time);
    }

    OnRecordSoundSubmit onRecordSoundSubmit;

    public void setOnRecordSoundSubmit(OnRecordSoundSubmit onRecordSoundSubmit) {
        this.onRecordSoundSubmit = onRecordSoundSubmit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        View view = inflater.inflate(R.layout.fragment_speak_record_sound, container, false);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Always returns false, so the back key is not consumed and the dialog's default handling
        // applies.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                int action = event.getAction();
            }
            return false;
        });

        initView(view);

        return view;

    }

    /**
     * Parses the chronometer's displayed text, not its base time. For example, "1:41:09" (7 chars)
     * gives 3600+2460+9=6069 and "41:09" (5 chars) gives 2460+9=2469; any other length returns 0.
     */
    public static int getChronometerSeconds(Chronometer chronometer) {

        String publicTime = chronometer.getText().toString();

        int seconds;

        if (publicTime.length() == 7) {
            //1:41:09
            String[] times = publicTime.split(":");

            int hour = Integer.parseInt(times[0]) * 3600;

            int minute = Integer.parseInt(times[1]) * 60;

            seconds = Integer.parseInt(times[2]);
            seconds = seconds + minute + hour;


        } else if (publicTime.length() == 5) {
            //41:09
            String[] times = publicTime.split(":");
            int minute = Integer.parseInt(times[0]) * 60;
            seconds = Integer.parseInt(times[1]);

            seconds = seconds + minute;
        } else {
            return 0;
        }

        return seconds;
    }

    private View re_stop;
    private TextView record_audio_down_time;
    /**
     * Shared by the countdown and the recording timer, so removeCallbacksAndMessages(null) cancels
     * both at once.
     */
    private Handler handler = new Handler();

    View reLin, subLin;
    ProgressBar progressBar;
    private TextView tv5sNotice;

    private void initView(View view) {
        // Listeners are registered on the RecordManager singleton before the countdown can start a
        // recording.
        initAudioListener();
        getDialog().setCanceledOnTouchOutside(false);

        reLin = view.findViewById(R.id.re_lin);
        subLin = view.findViewById(R.id.sub_lin);

        record_audio_down_time = view.findViewById(R.id.record_audio_down_time);

        progressBar = view.findViewById(R.id.progress_bar);
        mChronometerTime = view.findViewById(R.id.record_audio_chronometer_time);

        tv5sNotice = view.findViewById(R.id.re_no);
        tvUseTime = view.findViewById(R.id.sub_time);

        re_stop = view.findViewById(R.id.re_stop);
        re_stop.setOnClickListener(this);

        view.findViewById(R.id.sub_qx).setOnClickListener(this);
        view.findViewById(R.id.sub_tj).setOnClickListener(this);

        view.findViewById(R.id.r_img).setOnClickListener(this);

        // Second 300-second cap, based on the chronometer text and used alongside the check in
        // timeRunnable.
        mChronometerTime.setOnChronometerTickListener(chronometer -> {
            if (getChronometerSeconds(chronometer) >= 300) {
                recordClick();
            }
        });

        // The maximum equals the 300-second cap, because the progress is mTime truncated to whole
        // seconds.
        progressBar.setMax(300);

        // Starts the countdown as soon as the view is built.
        handler.post(downRunnable);
    }



    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Pending countdown or timer runnables are removed so they do not touch views being
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Still recording when the view goes away, so the recorder and chronometer are stopped.
        if (!mStartRecording) {
            onFinishRecord();
        }
        super.onDestroyView();
        LoadingDialog.cancelDialogForLoading();
        MediaPlayerUtil.getInstance().stop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.animate_dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    boolean isSubmit = false;

    private void submitRecord() {

        // isSubmit blocks a second upload until either callback resets it.
        if (isSubmit) {
            ToastUitl.showShort("正在提交中");
            return;
        }
        isSubmit = true;

        // The upload name is the current time in milliseconds plus ".wav"; the local recording at
        // filePath is the content.
        String name = System.currentTimeMillis() + ".wav";
        HunOssUtil.uploadFile(this, getActivity(), Arrays.asList(new HunOssUtil.UploadFile(name, filePath)), new HunOssUtil.UploadFileCallback() {
            @Override
            public void uploadSuccess(List<String> paths) {
                isSubmit = false;
                // The dialog is dismissed before the listener gets the first uploaded path and the
                // duration truncated to whole seconds.
                finishSelf();

                if (onRecordSoundSubmit != null) {
                    onRecordSoundSubmit.onSubmit(paths.get(0), (int) mTime);
                }

            }

            @Override
            public void uploadFail(String error) {
                // Reset on failure so the user can tap submit again.
                isSubmit = false;
                ToastUitl.showShort(error);
            }
        });

    }

    private void finishSelf() {
        dismiss();
    }

    String filePath;

    @Override
    public void onClick(View p0) {
        switch (p0.getId()) {
            case R.id.re_stop:
                recordClick();
                break;
            case R.id.sub_qx:
                finishSelf();
                reLin.setVisibility(View.VISIBLE);
                subLin.setVisibility(View.GONE);
                re_stop.setVisibility(View.VISIBLE);
                break;
            case R.id.sub_tj:
                submitRecord();
                break;
            case R.id.r_img:
                playAudio();
                break;
        }
    }

    private void playAudio() {
        // Nothing has been recorded yet, so there is nothing to play.
        if (TextUtils.isEmpty(filePath))
            return;
        ToastUitl.showShort("开始播放");
        MediaPlayerUtil.getInstance().setDataSource(filePath, true);
    }

    private TextView tvUseTime;

    /**
     * The first downRunnable run decrements this to 3 immediately, so 3, 2 and 1 each show for
     * about a second before 0 starts recording.
     */
    private int mDown = 4;

    private void recordClick() {

        if (mStartRecording) {
            // Taps during the countdown are ignored.
            if (!downOver)
                return;
            RecordManager.getInstance().start();
        } else {
            // Minutes and seconds without zero padding, e.g. mTime 65.5 → 65 → "1:5"; onResult
            // later replaces it with the chronometer text.
            String time = (int) mTime / 60 + ":" + (int) mTime % 60;
            tvUseTime.setText(time);
            re_stop.setVisibility(View.GONE);
            LoadingDialog.showDialogForLoading(getContext());
            // The loading dialog stays up until recordResultListener delivers the file and cancels
            // it.
            onFinishRecord();
            handler.removeCallbacksAndMessages(null);
        }
        mStartRecording = !mStartRecording;
    }

    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Adds 0.5 every 500 ms; on reaching 300 it stops the recording instead of scheduling
            // another run.
            mTime += 0.5;
            progressBar.setProgress((int) mTime);
            if (mTime >= 300) {
                recordClick();
                return;
            }
            handler.postDelayed(timeRunnable, 500);
        }
    };
    private Runnable downRunnable = new Runnable() {
        @Override
        public void run() {
            mDown--;

            // When the count reaches zero, the countdown label is swapped for the chronometer and
            // recording starts.
            if (mDown == 0) {
                downOver = true;
                mChronometerTime.setVisibility(View.VISIBLE);
                record_audio_down_time.setVisibility(View.GONE);
                recordClick();
            } else {
                record_audio_down_time.setText("" + mDown);
                handler.postDelayed(downRunnable, 1000);
            }
        }
    };
    boolean downOver = false;

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        // RecordManager is a shared singleton, so its listeners are cleared to keep it from
        // calling into this destroyed fragment.
        recordStateListener = null;
        recordResultListener = null;
        RecordManager.getInstance().setRecordResultListener(null);
        RecordManager.getInstance().setRecordStateListener(null);
    }

    private void onFinishRecord() {
        mChronometerTime.stop();

        // Stopping makes RecordManager deliver the file to recordResultListener.
        RecordManager.getInstance().stop();
    }

    private void initAudioListener() {
        RecordManager.getInstance().setRecordStateListener(recordStateListener);
        RecordManager.getInstance().setRecordResultListener(recordResultListener);
    }

    RecordStateListener recordStateListener = new RecordStateListener() {
        @Override
        public void onStateChange(RecordHelper.RecordState state) {

            if (state == RecordHelper.RecordState.RECORDING) {
                // Starts the timer and chronometer only from zero, so a repeated RECORDING state
                // does not post a second timeRunnable.
                if (mTime == 0) {
                    mTime = 0;
                    handler.post(timeRunnable);
                    mChronometerTime.setBase(SystemClock.elapsedRealtime());
                    mChronometerTime.start();
                }
            }

        }

        @Override
        public void onError(String error) {
            LogUtils.e(error);
            ToastUitl.showShort("录音失败，请重试");
            // On any recorder error the dialog closes, and the user must open it again to retry.
            finishSelf();
        }
    };

    RecordResultListener recordResultListener = new RecordResultListener() {
        @Override
        public void onResult(File result) {
            // The stored path enables replay and upload; the recording panel is replaced by the
            // submit panel.
            filePath = result.getAbsolutePath();
            reLin.setVisibility(View.GONE);
            subLin.setVisibility(View.VISIBLE);

            LoadingDialog.cancelDialogForLoading();

            // The notice is shown when the recording is under 5 seconds.
            tv5sNotice.setVisibility((mTime < 5) ? View.VISIBLE : View.GONE);
            tvUseTime.setText(mChronometerTime.getText());

        }
    };

}
