/*
 * Serializable model of the message data; totalNum and data mirror a list response.
 */
package com.veldavio.hungryenglish.page.message.data.bean;

import java.io.Serializable;
import java.util.List;

public class MessageListBean implements Serializable{
    public int totalNum;
    public List<DataBean> data;

    /**
     * One message; it must stay Serializable because MessageDetailFragment.start puts it into a
     * Bundle with putSerializable.
     */
    public static class DataBean implements Serializable{
        public int historyId;
        public String title;
        public String description;
        public String createTime;

    }

}
