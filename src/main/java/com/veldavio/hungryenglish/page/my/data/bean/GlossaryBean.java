/*
 * A Serializable tree of collected words. The top level holds a flag and a list of categories.
 * Each category has a name and its words, and each word carries its text, a short note,
 * pronunciation text, an audio reference and translations.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlossaryBean implements Serializable {

    public List<WordCollectsBean> wordCollects;

    public boolean wordCollectStatus;

    public static class WordCollectsBean implements Serializable {

        public String categoryName;

        public List<WordsBean> words;

        public static class WordsBean implements Serializable {


            /**
             * wordId : 1
             * word : 单词
             * bref : 简述
             * pronounce : [怪异音标]
             * pronounceAudio : [发音音频]
             * translation : ["一级中文释义","二级中文释义"]
             */
            public int wordId;
            public String word;
            public String bref;

            /**
             * Local selection state that is not in the sample data. It starts false.
             */
            public boolean isSel;

            public String pronounce;
            public String pronounceAudio;
            public ArrayList<String> translation;
        }

    }
}
