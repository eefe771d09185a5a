/*
 * Key name under which the search history record is stored.
 */
package com.veldavio.hungryenglish.page.thesaurus.constant;

public interface SpConstant {
    String SEARCH_HISTORY_RECORD="search_history_record";
}
