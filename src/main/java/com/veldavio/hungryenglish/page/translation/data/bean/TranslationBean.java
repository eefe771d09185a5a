/*
 * Group list response with overall practice counts and, for each group, its id, name, practiced
 * flag, several counts and structure labels.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

import java.util.List;

public class TranslationBean {

    public int practiceGroupNum;
    public int totalGroupNum;
    public int totalQuestionNum;

    public List<GroupsBean> groups;


    public static class GroupsBean {
        public int groupId;
        public String groupName;
        public boolean practiceStatus;
        public int questionNum;
        public int answerNum;
        public int practiceNum;
        public List<String> structures;

    }
}
