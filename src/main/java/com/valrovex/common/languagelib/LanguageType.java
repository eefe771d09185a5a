/*
 * Defines the integer codes for selectable app languages: 0 follows the system setting, and 1 to
 * 16 each name one language and region, such as simplified Chinese, US English or Vietnamese.
 */
package com.valrovex.common.languagelib;

public class LanguageType {

    /**
     * Zero is also the value I18NUtils reads back when no language has been stored yet.
     */
    public final static int LANGUAGE_FOLLOW_SYSTEM = 0;
    public final static int LANGUAGE_CHINESE_SIMPLIFIED = 1;
    public final static int LANGUAGE_CHINESE_HK = 2;
    public final static int LANGUAGE_CHINESE_TW = 3;
    public final static int LANGUAGE_EN_GB = 4;
    public final static int LANGUAGE_EN_US = 5;
    public final static int LANGUAGE_AR_EG = 6;
    public final static int LANGUAGE_DE_DE = 7;
    public final static int LANGUAGE_ES_ES = 8;
    public final static int LANGUAGE_FR_FR = 9;
    public final static int LANGUAGE_IT_IT = 10;
    public final static int LANGUAGE_JA_JP = 11;
    public final static int LANGUAGE_KO_KR = 12;
    public final static int LANGUAGE_PT_PT = 13;
    public final static int LANGUAGE_RU_RU = 14;
    public final static int LANGUAGE_TH_TH = 15;
    public final static int LANGUAGE_VI_VN = 16;

}
