/*
 * Opens the recording dialog fragment on whichever activity the app manager reports as top-most,
 * after attaching the caller's submit listener.
 */
package com.veldavio.hungryenglish.page.speak.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.veldavio.hungryenglish.page.speak.fragment.RecordSoundFragment;
import com.valrovex.common.baseapp.AppManager;

public class SpeakPopUtil {

    private static Context getContext() {
        return AppManager.getAppManager().getTopActivity();
    }

    private static FragmentManager getFragmentManager() {
        // The cast succeeds only when the top activity is a FragmentActivity; otherwise it throws
        // ClassCastException.
        return ((FragmentActivity) AppManager.getAppManager().getTopActivity()).getSupportFragmentManager();
    }



    public static void showRecordSound(RecordSoundFragment.OnRecordSoundSubmit listener){
        RecordSoundFragment fragment = new RecordSoundFragment();

        fragment.setOnRecordSoundSubmit(listener);
        // Each call creates a new fragment and shows it under the tag RecordSoundFragment.
        fragment.show(getFragmentManager(),"RecordSoundFragment");

    }

}
