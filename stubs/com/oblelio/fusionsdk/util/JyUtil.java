// Stand-in for the fusion SDK's device helpers: the device language from the current locale.
package com.oblelio.fusionsdk.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class JyUtil {
    /** Language and country of the first configured locale, e.g. "zh-CN"; the language alone when no country. */
    public static String getDeviceLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        if (TextUtils.isEmpty(locale.getCountry())) {
            return locale.getLanguage();
        }
        return locale.getLanguage() + "-" + locale.getCountry();
    }
}
