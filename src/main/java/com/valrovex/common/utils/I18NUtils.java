/*
 * Applies the user's chosen app language: an id stored in Hawk under locale_language is matched
 * against a LanguageBean list, and the resulting Locale is written into the Context's resource
 * configuration. setLocale(Context, List) installs that list and must run before any lookup by id,
 * because those loops read the static list directly. Id -1 defers to the system locale list.
 */
package com.valrovex.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import com.orhanobut.hawk.Hawk;
import com.valrovex.common.bean.LanguageBean;

import java.util.List;
import java.util.Locale;

public class I18NUtils {

    private static final String TAG = "I18NUtils";

    public static final String LOCALE_LANGUAGE = "locale_language";
    static List<LanguageBean> languageBeans;


    private static Locale getLocaleByType(int languageType) {
        // An id that is absent from the list falls back to Locale.CHINESE; this includes 0 unless
        // some bean has that id.
        if (languageType == -1) {
            return followSystem();
        }
        for (LanguageBean bean : languageBeans) {
            if (languageType == bean.id) {
                return bean.locale;
            }
        }
        return Locale.CHINESE;
    }

    public static void setLocale(Context context, int languageType) {
        // Creating a WebView can reset the resource locale to the system one on some Android
        // versions, so one is created and destroyed before the locale is set rather than
        // afterwards.
        new WebView(context).destroy();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = getLocaleByType(languageType);
        Log.d(TAG, "setLocale: " + config.locale.toString());
        resources.updateConfiguration(config, dm);
    }

    private static Locale followSystem() {
        Locale loc;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = LocaleList.getDefault();
            //选择跟随系统，就默认取locales.get(0)
            if (getLanguageType() == 0 || getLanguageType() == -1) {
                loc = locales.get(0);
            }
            else if (locales.size() > 1) {
                loc = locales.get(1);
            } else {
                loc = locales.get(0);
            }
        } else {
            loc = Locale.getDefault();
        }
        return loc;
    }

    public static void toRestartMainActvity(final Activity activity) {
    }

    public static void setLocale(Context context, List<LanguageBean> beans) {
        languageBeans = beans;
        setLocale(context, getLanguageType());
    }


    public static boolean isSameLanguage(Context context) {
        return isSameLanguage(context, getLanguageType());
    }

    public static boolean isSameLanguage(Context context, int languageType) {
        Locale type = getLocaleByType(languageType);
        Configuration config = context.getResources().getConfiguration();
        // Locale.equals compares language, country and variant, so zh_CN and zh_TW differ.
        return config.locale.equals(type);
    }

    public static void putLanguageType(int languageType) {
        Hawk.put(LOCALE_LANGUAGE, languageType);
    }

    private static int getLanguageType() {
        return Hawk.get(LOCALE_LANGUAGE, 0);

    }

    public static String getLanguageName() {
        // Defaults to 1 when nothing is stored, unlike getLanguageType, which defaults to 0.
        int language = Hawk.get(LOCALE_LANGUAGE, 1);

        for (LanguageBean bean : languageBeans) {
            if (language == bean.id) {
                return bean.langName;
            }
        }
        return "";
    }

    public static String getLanguageTag() {
        int language = Hawk.get(LOCALE_LANGUAGE, 1);
        // Before setLocale(Context, List) has run, "ZH" is returned without searching.
        if (languageBeans == null) return "ZH";
        for (LanguageBean bean : languageBeans) {
            if (language == bean.id) {
                return bean.langTag;
            }
        }
        return "";
    }


    public static List<LanguageBean> getAllLanguage() {
        return languageBeans;
    }

    public static int getLanguageId() {
        return Hawk.get(LOCALE_LANGUAGE, 1);
    }


}
