/*
 * Holds one mock paper: its id and the questions for parts 1, 2 and 3, with audio for the part 1
 * and part 3 questions.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import java.util.List;

public class MockExamPagerBean {
    public String mockPaperId; //试卷id
    public List<Part1QuestionBean> part1Question;
    public Part2QuestionBean part2Question;

    public static class Part2QuestionBean {
        public String questionNo;
        public List<String> questions;
        public String solution;
    }

    public static class Part3QuestionBean {
        public int questionNo;
        public String question;
        public String audioUrl;
        /**
         * The duration is a String here, while the answer beans use int.
         */
        public String audioDuration;
    }


    public List<Part3QuestionBean> part3Question;


    public static class Part1QuestionBean {
        public int questionNo;
        public String question;
        public String audioUrl;
        public String audioDuration;
    }


}
