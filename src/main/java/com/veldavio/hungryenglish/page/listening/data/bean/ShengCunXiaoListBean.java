/*
 * One page of records plus the total count totalNum.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

import java.util.List;

public class ShengCunXiaoListBean {
    public int totalNum;
    public List<RecordsBean> records;

    /**
     * Only serialNo, smallSceneId, smallSceneTitle and createTime are typed; paragraphs is Object,
     * not a list as in ShengCunXiaoDteailBean.
     */
    public static class RecordsBean {
        public int serialNo;
        public Object updateTime;
        public Object audioUrl;
        public Object paragraphs;
        public int smallSceneId;
        public Object audioDuration;
        public String smallSceneTitle;
        public String createTime;
        public Object bigSceneId;
    }
}
