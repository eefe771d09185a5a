/*
 * Defines five string constants whose values repeat their own names in lower case; as interface
 * fields they are implicitly public, static and final.
 */
package com.veldavio.hungryenglish.page.word.constant;

public interface IntentConstant {
    String EXTRA_READ_WORD_TOPIC_ID = "extra_read_word_topic_id";
    String EXTRA_READ_WORD_GROUP_ID = "extra_read_word_group_id";
    String EXTRA_READ_WORD_LIST_TYPE = "extra_read_word_list_type";
    String EXTRA_READ_WORD_GROUP_NAME = "extra_read_word_group_name";
    String EXTRA_READ_WORD_PRACTICE_STATUS = "extra_read_word_practice_status";
}
