/*
 * Group list response for the change and Chinese lists: overall counts plus one entry per group.
 * Both presenters feed groups to the list adapter, and ChinesePresenter blocks entries whose
 * practiceStatus is LOCK.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

import java.util.List;

public class ChangeBean {

    public int practiceGroupNum;
    public int totalGroupNum;
    public int totalQuestionNum;

    public List<GroupsBean> groups;

    public static class GroupsBean {

        public String answerNum;
        public double avgCorrectRate;
        public int groupId;
        public String groupName;
        public boolean lockStatus;
        public String practiceNum;
        public String practiceStatus;
        public int questionNum;
        public double userCorrectRate;

        public List<String> structures;
    }

}
