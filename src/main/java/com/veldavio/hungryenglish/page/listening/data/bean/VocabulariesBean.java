/*
 * A word with pronunciation, audio, translation and collect flag; isSelect is a plain boolean,
 * false until set.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;

public class VocabulariesBean implements Serializable {
    public int wordId;
    public boolean collectStatus;
    public String pronounce;
    public String pronounceAudio;
    public String translation;
    public String word;
    public String bref;
    public boolean isSelect;
}
