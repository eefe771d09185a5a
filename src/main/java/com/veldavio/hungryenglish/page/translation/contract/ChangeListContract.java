/*
 * MVP contract in which View, Presenter and Model declare no methods.
 */
package com.veldavio.hungryenglish.page.translation.contract;

public interface ChangeListContract {
    interface View{

    }
    interface Presenter{
    }
    interface Model{
    }
}
