/*
 * Holds a mock exam count and a list of entries, each able to report whether it is being or has
 * been corrected.
 */
package com.veldavio.hungryenglish.page.speak.data.bean;

import android.text.TextUtils;

import java.util.List;

public class MockExamListBean {
    public int mockExamCorrectNum;//批改次数
    public List<MockExamsBean> mockExams;

    public static class MockExamsBean {
        public String createTime;
        public int mockExamId;
        public String totalSoce;
        public String part1TopicName;
        public String part23TopicName;
        public String correctStatus;

        /**
         * True only for the exact strings CORRECTING or CORRECTED. Null, empty or any other value
         * gives false.
         */
        public boolean notDel() {
            return !TextUtils.isEmpty(correctStatus) && (correctStatus.equals("CORRECTING") || correctStatus.equals("CORRECTED"));
        }
    }
}
