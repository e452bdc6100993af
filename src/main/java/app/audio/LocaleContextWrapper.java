/*
 * Builds a themed context whose resources use a given language. wrapWithLocale sets the process
 * default locale and the configuration's locale. On API 17 and later it also sets the layout
 * direction and derives a new configuration context. Older releases update the existing resources
 * in place instead. Either way, the resulting context and its theme are wrapped in a new instance.
 */
package app.audio;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import i.d.b.h_2;

import java.util.Locale;

public final class LocaleContextWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public LocaleContextWrapper(Context context, Resources.Theme theme) {
        super(context, theme);
    }

    public static final androidx.appcompat.view.ContextThemeWrapper wrapWithLocale(Context context, String str) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // An empty language leaves the configuration untouched
        if (!h_2.a((Object) str, (Object) "")) {
            Locale locale = new Locale(str);
            // Setting the process-wide default also changes what later Locale.getDefault() calls
            // return elsewhere in the app.
            Locale.setDefault(locale);
            if (Build.VERSION.SDK_INT >= 24) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            if (Build.VERSION.SDK_INT >= 17) {
                configuration.setLayoutDirection(locale);
                // Reassigning context makes the theme and wrapper below use the localized context
                // rather than the one passed in.
                context = context.createConfigurationContext(configuration);
            } else {
                Resources resources2 = context.getResources();
                Resources resources3 = context.getResources();
                resources2.updateConfiguration(configuration, resources3.getDisplayMetrics());
            }
        }
        Resources.Theme theme = context.getTheme();
        return new LocaleContextWrapper(context, theme);
    }
}
