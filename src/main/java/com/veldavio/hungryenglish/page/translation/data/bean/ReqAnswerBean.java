/*
 * Answer upload body: the group id plus one entry per shown question, in display order, holding
 * its id and the semicolon-joined option numbers picked.
 */
package com.veldavio.hungryenglish.page.translation.data.bean;

import java.util.List;

public class ReqAnswerBean {

    public int groupId;
    public List<Question> answers;

    public static class Question {
        public int questionId;
        public String userAnswer;

        public Question(int questionId, String userAnswer) {
            this.questionId = questionId;
            this.userAnswer = userAnswer;
        }

        public Question() {
        }
    }
}
