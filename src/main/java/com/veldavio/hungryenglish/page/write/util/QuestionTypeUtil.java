/*
 * Turns a semicolon-separated string of question type codes into Chinese labels, each followed by
 * a space, keeping the input order and any repeats.
 */
package com.veldavio.hungryenglish.page.write.util;

public class QuestionTypeUtil {
    /**
     * CHECKBOX：多选题
     * SINGLE：单选题
     * MATCH_MAP：配对图题
     * MAP：填空图题
     * NOTE：笔记填空题
     * MATCH：配对题
     * TABLE：表格题
     * PROFILE：个人信息填空题
     * ANSWER：简答题
     * SENTENCE：完成句子题
     * FLOW_CHART：流程图
     *
     */
    public static String getShowSubjectType(String subjectTypes) {
        String subjectTypesCh = "";

        // Concatenating with "" turns a null argument into "null", which matches no case, so the
        // method returns "".
        String[] types = ("" + subjectTypes).split(";");

        // Codes are case-sensitive and are not trimmed, so " MAP" or "map" is skipped silently, as
        // is any unknown code; for example "SINGLE;MAP;X" yields "单选题 填空图题 ", with a trailing
        // space whenever anything matched.
        for (String type : types) {
            switch (type) {
                case "CHECKBOX":
                    subjectTypesCh = subjectTypesCh + "多选题 ";
                    break;
                case "SINGLE":
                    subjectTypesCh = subjectTypesCh + "单选题 ";
                    break;
                case "MATCH_MAP":
                    subjectTypesCh = subjectTypesCh + "配对图题 ";
                    break;
                case "MAP":
                    subjectTypesCh = subjectTypesCh + "填空图题 ";
                    break;
                case "NOTE":
                    subjectTypesCh = subjectTypesCh + "笔记填空题 ";
                    break;
                case "MATCH":
                    subjectTypesCh = subjectTypesCh + "配对题 ";
                    break;
                case "TABLE":
                    subjectTypesCh = subjectTypesCh + "表格题 ";
                    break;
                case "PROFILE":
                    subjectTypesCh = subjectTypesCh + "个人信息填空题 ";
                    break;
                case "ANSWER":
                    subjectTypesCh = subjectTypesCh + "简答题 ";
                    break;
                case "SENTENCE":
                    subjectTypesCh = subjectTypesCh + "完成句子题 ";
                    break;
                case "FLOW_CHART":
                    subjectTypesCh = subjectTypesCh + "流程图 ";
                    break;

            }
        }

        // Returns "" when no code matched.
        return subjectTypesCh;
    }
}
