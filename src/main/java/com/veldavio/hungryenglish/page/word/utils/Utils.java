/*
 * Maps a word-group practice status string to the icon resource used for it.
 */
package com.veldavio.hungryenglish.page.word.utils;

import com.veldavio.hungryenglish.R;

public class Utils {

    public static int switchStatus(String status){
        switch (status){
            case "FINISHED":
                return R.mipmap.read_word_yes;
            case "NOT_PRACTICE":
                return R.mipmap.read_word_unlock;
            default:
                // Any status other than the two listed gets the lock icon. A null status throws
                // NullPointerException when the switch runs on it.
                return R.mipmap.read_word_lock;
        }
    }
}
