/*
 * Request body for an error report, holding a type string, content, an id and an image address,
 * serialized to JSON by CommonDataManager.uploadError.
 */
package com.veldavio.hungryenglish.page.common.data.bean;

public class UploadErrorReq {

    /**
     * Each constant carries a type string identical to its own name, which callers can place in
     * errorType.
     */
    public enum ErrorType {
        LISTEN_SUBJECT("LISTEN_SUBJECT"),//听力真题
        LISTEN_BBC("LISTEN_BBC"),
        READ_JIAN_YA("READ_JIAN_YA"),
        READ_JI_JING("READ_JI_JING"),
        WRITING_GREAT_COMPOSITION("WRITING_GREAT_COMPOSITION"),
        WRITING_SHORT_COMPOSITION("WRITING_SHORT_COMPOSITION"),
        WRITING_ANALYZE_PRACTICE_BANK("WRITING_ANALYZE_PRACTICE_BANK"),
        RECITE_WORDS("RECITE_WORDS"),//背单词
        SENTENCE_EN_TRANSLATION("SENTENCE_EN_TRANSLATION"),//英译汉
        SENTENCE_CN_TRANSLATION("SENTENCE_CN_TRANSLATION"),//汉译英
        SENTENCE_CORRECT("SENTENCE_CORRECT"),//句句改
        NEWS("NEWS");//新闻

        public String type;

        ErrorType(String s) {
            type = s;
        }
    }

    /**
     * Kept as a plain string, so nothing here rejects a value outside ErrorType.
     */
    public String errorType;
    public String content;
    public String id;
    public String imageUrl;

}
