/*
 * Groups an audio URL and duration with section, question and homework ids, all ids as Strings.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.io.Serializable;

public class UploadExtendAnswerBean implements Serializable {
    public String audioUrl;
    public String sectionId;
    public String questionNo;
    public String homeworkId;
    public int audioDuration;
}
