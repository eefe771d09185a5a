/*
 * Groups Presenter, View and Model interfaces, none of which declares any method.
 */
package com.veldavio.hungryenglish.page.english.contract;

public interface EnglishDetailsContract {

    interface Presenter{

    }

    interface View{


    }

    interface Model{

    }
}
