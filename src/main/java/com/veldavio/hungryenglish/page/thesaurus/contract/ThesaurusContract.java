/*
 * Empty marker interfaces for the thesaurus view, presenter and model roles.
 */
package com.veldavio.hungryenglish.page.thesaurus.contract;

public interface ThesaurusContract {

    interface View {
    }

    interface Presenter {
    }

    interface Model {
    }
}
