/*
 * Holds one story with its text fields, its authStatus flag and a list of examples that carry
 * audio.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class StoryDetailBean implements Serializable {
    public int storyId;
    public String title;
    public String storeDetail;
    public String collocations;
    public String opinions;
    public boolean authStatus;//授权状态
    /**
     * ArrayList and ExamplesBean are both Serializable, so the whole story, including its
     * examples, can be serialized.
     */
    public ArrayList<ExamplesBean> examples;

    public static class ExamplesBean implements Serializable {
        public int exampleId;
        public String title;
        public String enExample;
        public String cnExample;
        public String audioUrl;
        public int audioDuration;
    }
}
