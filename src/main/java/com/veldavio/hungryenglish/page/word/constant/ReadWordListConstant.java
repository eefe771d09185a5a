/*
 * Defines four list-type strings, each equal to its constant name in lower case, implicitly public
 * static final.
 */
package com.veldavio.hungryenglish.page.word.constant;

public interface ReadWordListConstant {
    String WORD_GROUP_LIST = "word_group_list";
    String READ_WORD_LIST = "read_word_list";
    String HEARING_WORD_LIST = "hearing_word_list";
    String READ_REPLACE_LIST = "read_replace_list";
}
