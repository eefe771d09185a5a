/*
 * One scoring rule with its type, text, analysis and chooseStatus flag; Serializable.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.io.Serializable;

public class ScoringRubricBean implements Serializable {
    public int scoreRuleId;
    public String scoreType;
    public String scoreRule;
    public String analysis;
    public boolean chooseStatus;
}
