/*
 * Fields of one item keyed by bigSceneId, with audio, example texts, tips and buyStatus;
 * smallSceneNumber is untyped Object.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

public class ShengCunDDteailBean {
    public int bigSceneId;
    public int audioDuration;
    public String audioUrl;
    public String createTime;
    public String cnExample;
    public String wordTips;
    public String enExample;
    public boolean buyStatus;
    public int serialNo;
    public String updateTime;
    public Object smallSceneNumber;
    public String bigSceneTitle;
}
