package com.veldavio.hungryenglish.page.look.data.bean;

public class LookPointBean {


    /**
     * categoryId
     * <p>
     * 对应分类id
     */
    public int categoryId;
    /**
     * categoryName
     * <p>
     * 对应名称
     */
    public String categoryName;
    /**
     * data
     * <p>
     * 对应数据（观点分页 {@link LookPointTopicBean}）
     */
    public LookPointTopicBean data;


    /**
     * Paging starts at page 1 with 20 items per page unless changed.
     */
    public int pageNo = 1;
    public int pageSize = 20;
}
