/*
 * Keeps a Context and turns locale strings into Locale objects. Either underscores or hyphens may
 * separate the parts, because underscores are replaced by hyphens before parsing.
 */
package localization;

import android.content.Context;

import java.util.Locale;

public final class LocalizationSupport {
    public final Context context;

    public LocalizationSupport(Context context) {
        this.context = context;
    }

    /** Example: "fr-CA" and "fr_CA" both give French (Canada). */
    public static Locale localeFromString(String localeString) {
        return Locale.forLanguageTag(localeString.replace('_', '-'));
    }
}
