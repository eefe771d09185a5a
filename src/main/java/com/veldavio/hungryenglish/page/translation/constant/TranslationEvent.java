/*
 * Event name strings for closing the answer page and moving to the next question.
 */
package com.veldavio.hungryenglish.page.translation.constant;

public interface TranslationEvent {
    //关闭句子答案界面
    String closeSentenceAnswerFragment="closeSentenceAnswerFragment";
    //切换下一道题
    String nextSentenceAnswer="nextSentenceAnswer";
}
