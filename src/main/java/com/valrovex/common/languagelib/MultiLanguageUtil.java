/*
 * Builds a Context whose resources use the app language the user saved; it is meant to be returned
 * from attachBaseContext. It reads the saved LanguageType code and turns it into a Locale. It then
 * returns either the given Context untouched or a new configuration Context carrying that locale,
 * which also becomes the process default.
 */
package com.valrovex.common.languagelib;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import com.orhanobut.hawk.Hawk;
import com.valrovex.common.utils.I18NUtils;

import java.util.Locale;

/**
 * Applies the language the user saved (a LanguageType code, stored by I18NUtils.putLanguageType) to
 * a Context. Follow-system, or nothing saved yet, leaves the Context as it is.
 */
public class MultiLanguageUtil {

    public static Context attachBaseContext(Context context) {
        // Before Hawk is initialised nothing can be read from it, so the system language is used.
        int languageType = Hawk.isBuilt() ? Hawk.get(I18NUtils.LOCALE_LANGUAGE, LanguageType.LANGUAGE_FOLLOW_SYSTEM)
                : LanguageType.LANGUAGE_FOLLOW_SYSTEM;
        Locale locale = getLocale(languageType);
        if (locale == null) {
            return context;
        }
        // Setting the JVM default makes Locale-dependent formatting, such as numbers, dates and
        // String.format, follow the chosen language as well.
        Locale.setDefault(locale);
        // Works on a copy of the configuration, so the source Context's resources keep their
        // locale and only the returned Context changes.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        // Callers must use this returned Context; the Context passed in is not modified.
        return context.createConfigurationContext(config);
    }

    /**
     * The Locale of a LanguageType code; null for follow-system and unknown codes.
     */
    private static Locale getLocale(int languageType) {
        // Any code without a case, LANGUAGE_FOLLOW_SYSTEM included, falls through to default and
        // returns null. Languages that have no Locale constant are built from a language and
        // country pair.
        switch (languageType) {
            case LanguageType.LANGUAGE_CHINESE_SIMPLIFIED:
                return Locale.SIMPLIFIED_CHINESE;
            case LanguageType.LANGUAGE_CHINESE_HK:
                return new Locale("zh", "HK");
            case LanguageType.LANGUAGE_CHINESE_TW:
                return Locale.TRADITIONAL_CHINESE;
            case LanguageType.LANGUAGE_EN_GB:
                return Locale.UK;
            case LanguageType.LANGUAGE_EN_US:
                return Locale.US;
            case LanguageType.LANGUAGE_AR_EG:
                return new Locale("ar", "EG");
            case LanguageType.LANGUAGE_DE_DE:
                return Locale.GERMANY;
            case LanguageType.LANGUAGE_ES_ES:
                return new Locale("es", "ES");
            case LanguageType.LANGUAGE_FR_FR:
                return Locale.FRANCE;
            case LanguageType.LANGUAGE_IT_IT:
                return Locale.ITALY;
            case LanguageType.LANGUAGE_JA_JP:
                return Locale.JAPAN;
            case LanguageType.LANGUAGE_KO_KR:
                return Locale.KOREA;
            case LanguageType.LANGUAGE_PT_PT:
                return new Locale("pt", "PT");
            case LanguageType.LANGUAGE_RU_RU:
                return new Locale("ru", "RU");
            case LanguageType.LANGUAGE_TH_TH:
                return new Locale("th", "TH");
            case LanguageType.LANGUAGE_VI_VN:
                return new Locale("vi", "VN");
            default:
                return null;
        }
    }
}
