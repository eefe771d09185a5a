/*
 * Event class with no fields, posted on RxBus as a bare signal.
 */
package com.veldavio.hungryenglish.page.thesaurus.data.bus;

public class ThesaurusSearchEvent {
}
