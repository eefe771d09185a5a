/*
 * Holds a voice clip URL and its length as a string.
 */
package com.veldavio.hungryenglish.page.course.data;

public class VoiceBean {
    public String voiceUrl;
    public String voiceLong;

    /**
     * The fields stay public and mutable after construction.
     */
    public VoiceBean(String voiceUrl, String voiceLong) {
        this.voiceUrl = voiceUrl;
        this.voiceLong = voiceLong;
    }
}
