package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;

/**
 * Bottom popup with three options, all of which report to one caller-supplied click listener that
 * tells them apart by the clicked view. It also creates a MediaRecorder in onCreate and releases
 * it when the popup is detached from its window.
 */
public class TakePictureDialog extends BottomPopupView {

    private Context context;
    public View.OnClickListener listener;
    private MediaRecorder mMediaRecorder;
    private long startTime = 0;
    private String voicePath;

    public TakePictureDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMediaRecorder = new MediaRecorder();
        // One listener serves all three buttons, so it must check the passed view's id to know
        // which one was tapped.
        findViewById(R.id.tvPhoto).setOnClickListener(listener);
        findViewById(R.id.tvTake).setOnClickListener(listener);
        findViewById(R.id.tvCancel).setOnClickListener(listener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_take_picture;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting the field to null after release keeps a later detach from releasing the same
        // recorder again.
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public interface OnVoiceUrlListener {
        void onResult(String voicePath, String duration);
    }
}
