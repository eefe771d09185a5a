/*
 * Holds an authStatus flag and a list of collocation entries. Each entry pairs English and Chinese
 * words and phrases under a title.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import java.util.List;

public class MaterialBean {
    /**
     * authStatus : true
     * dataList : [{"id":1,"title":"核心谓语动词搭配","enWords":"核心谓语v.","cnCollocation":"中文短语","collocationId":1,"cnWord":"中文意思","enCollocation":"英文短语"}]
     */

    public boolean authStatus;
    public List<DataListBean> dataList;

    public static class DataListBean {
        /**
         * id : 1
         * title : 核心谓语动词搭配
         * enWords : 核心谓语v.
         * cnCollocation : 中文短语
         * collocationId : 1
         * cnWord : 中文意思
         * enCollocation : 英文短语
         */

        public int id;
        public String title;
        public String enWords;
        public String cnCollocation;
        public int collocationId;
        public String cnWord;
        public String enCollocation;
        /**
         * Local check state that is not in the sample payload. It starts false.
         */
        public boolean isCheck;

        /**
         * Also absent from the sample payload, so it stays 0 unless set.
         */
        public int questionId;
    }
}
