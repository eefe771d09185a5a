/*
 * Declares only empty Model, View and Presenter interfaces with no methods.
 */
package com.veldavio.hungryenglish.page.word.contract;

public interface AnswerContract {
    interface Model {}
    interface View {}
    interface Presenter {}
}
