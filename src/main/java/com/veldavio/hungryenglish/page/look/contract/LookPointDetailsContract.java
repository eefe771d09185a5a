/*
 * Groups three nested interfaces, View, Model and Presenter, none declaring methods.
 */
package com.veldavio.hungryenglish.page.look.contract;

public interface LookPointDetailsContract {

  interface View {

  }

  interface Model {

  }

  interface Presenter {
  }
}
