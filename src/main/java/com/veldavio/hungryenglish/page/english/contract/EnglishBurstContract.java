/*
 * Groups Model, View and Presenter interfaces, none of which declares any method.
 */
package com.veldavio.hungryenglish.page.english.contract;

public interface EnglishBurstContract {

    interface Model{

    }

    interface View{

    }

    interface Presenter{

    }
}
