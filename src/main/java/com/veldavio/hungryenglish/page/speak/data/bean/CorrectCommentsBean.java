/*
 * Serializable holder for one comment's id and text, plus its sentence.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.io.Serializable;

public class CorrectCommentsBean implements Serializable {
    public int commentId;
    public String comment;
    public String sentence;
}
