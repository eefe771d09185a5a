/*
 * One page of records plus the total count totalNum.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.util.List;

public class ShengCunListBean {
    public int totalNum;
    public List<RecordsBean> records;

    /**
     * Mirrors ShengCunDDteailBean's fields, but most detail fields are Object here while
     * smallSceneNumber is an int, so copying between the two needs casts.
     */
    public static class RecordsBean {
        public int bigSceneId;
        public Object audioDuration;
        public Object audioUrl;
        public String createTime;
        public Object cnExample;
        public Object wordTips;
        public Object enExample;
        public Object buyStatus;
        public int serialNo;
        public Object updateTime;
        public int smallSceneNumber;
        public String bigSceneTitle;
    }
}
