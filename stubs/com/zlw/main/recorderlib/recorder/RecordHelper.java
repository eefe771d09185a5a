// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib), which no registry serves: the recorder
// states reported to RecordStateListener.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, STOP, FINISH
    }
}
