/*
 * Answer option with a number, content text and a selected flag.
 */
package com.veldavio.hungryenglish.page.bean;

public class H5AnswerBean {
    public boolean select;
    private String No;
    private String Content;

    /**
     * Removes every newline and carriage return from both inputs; a null argument throws
     * NullPointerException, and the setters store values unchanged.
     */
    public H5AnswerBean(String no, String content) {
        No = no.replaceAll("\\\n", "").replaceAll("\\\r", "");
        Content = content.replaceAll("\\\n", "").replaceAll("\\\r", "");
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
