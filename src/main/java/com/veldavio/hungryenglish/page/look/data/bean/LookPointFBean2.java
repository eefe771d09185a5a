package com.veldavio.hungryenglish.page.look.data.bean;

import java.util.List;

/**
 * One group of opinion titles. The detail screen is opened with the group at the adapter's group
 * position and the opinon at its child position.
 */
public class LookPointFBean2 {


    /**
     * groupId : 1
     * groupName : 名人名言
     * opinons : [{"opinionId":1,"opinionTitle":"所有人都有赚到大钱的机会"},{"opinionId":2,"opinionTitle":"人航在不好的条件下躺槍"}]
     */
    /**
     * groupId
     * <p>
     * 分组ID
     */
    public int groupId;
    /**
     * groupName
     * <p>
     * 分组名称
     */
    public String groupName;
    /**
     * opinons
     * <p>
     * 观点对象（详情见下）
     */
    public List<PointBean> opinons;

    public static class PointBean {
        public int opinionId;
        public String opinionTitle;
    }
}
