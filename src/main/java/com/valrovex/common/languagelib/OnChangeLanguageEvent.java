/*
 * Carries one int language code as the payload of a language-change event.
 */
package com.valrovex.common.languagelib;

public class OnChangeLanguageEvent {
    public int languageType;

    public OnChangeLanguageEvent(int languageType) {
        this.languageType = languageType;
    }
}
