// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves: only the
// members this app calls. Recording is a device feature: nothing is recorded; stop() hands the
// result listener an empty file in the record directory.
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;

public class RecordManager {
    private static final RecordManager instance = new RecordManager();

    private String recordDir = System.getProperty("java.io.tmpdir");
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.WAV;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;

    public static RecordManager getInstance() {
        return instance;
    }

    /** Until changeRecordDir is called, files go to the app's cache directory. */
    public void init(Application application, boolean showLog) {
        recordDir = application.getCacheDir().getPath();
    }

    public void changeRecordDir(String dir) {
        recordDir = dir;
    }

    public void changeFormat(RecordConfig.RecordFormat recordFormat) {
        format = recordFormat;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (state != RecordHelper.RecordState.RECORDING) {
            changeState(RecordHelper.RecordState.RECORDING);
        }
    }

    /**
     * Ends a recording: STOP, then the (empty) file "record_<time>.<format>" to the result listener,
     * then FINISH. Without a recording in progress it does nothing.
     */
    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING) {
            return;
        }
        changeState(RecordHelper.RecordState.STOP);
        File dir = new File(recordDir);
        File file = new File(dir, "record_" + System.currentTimeMillis() + "." + format.getExtension());
        try {
            dir.mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            state = RecordHelper.RecordState.IDLE;
            if (stateListener != null) {
                stateListener.onError(e.getMessage());
            }
            return;
        }
        if (resultListener != null) {
            resultListener.onResult(file);
        }
        changeState(RecordHelper.RecordState.FINISH);
        state = RecordHelper.RecordState.IDLE;
    }

    private void changeState(RecordHelper.RecordState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }
}
