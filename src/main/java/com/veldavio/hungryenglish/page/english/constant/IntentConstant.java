/*
 * Holds the Intent extra key under which an English news id is passed.
 */
package com.veldavio.hungryenglish.page.english.constant;

public interface IntentConstant {
    String EXTRA_ENGLISH_NEWS_ID = "extra_english_news_id";
}
