/*
 * Detail of one item keyed by smallSceneId within bigSceneId; it reuses
 * BBCDetailBean.ParagraphsBean, so changing that type affects both beans.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.util.ArrayList;

public class ShengCunXiaoDteailBean {
    public int audioDuration;
    public ArrayList<BBCDetailBean.ParagraphsBean> paragraphs;
    public int serialNo;
    public String updateTime;
    public int bigSceneId;
    public String audioUrl;
    public String smallSceneTitle;
    public int smallSceneId;
    public String createTime;
}
