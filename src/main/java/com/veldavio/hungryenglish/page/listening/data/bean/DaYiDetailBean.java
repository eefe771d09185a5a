/*
 * Holds comments plus collocations and words as semicolon-separated strings; getDetail joins both
 * lists into one text block, each under its heading.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;

import java.util.List;

public class DaYiDetailBean {
    public List<CommentBean> comments;
    public String collocations;
    public String words;

    public String getDetail() {
        String content = "词伙：\n";
        // A null field makes split throw, and the catch skips that list so only its heading
        // remains; e.g. collocations "a;b" with null words gives heading, a, b, blank line, second
        // heading.
        try {
            String[] wordsArray = collocations.split(";");
            for (String word : wordsArray) {
                content += word + "\n";
            }
        } catch (Exception e) {
        }
        content += "\n单词：\n";
        try {
            String[] wordsArray = words.split(";");
            for (String word : wordsArray) {
                content += word + "\n";
            }
        } catch (Exception e) {
        }
        return content;
    }
}
