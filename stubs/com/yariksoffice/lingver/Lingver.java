// Stand-in for lingver (Lingver), which isn't served by any registry here.
package com.yariksoffice.lingver;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class Lingver {
    private static final String PREFS = "lingver";
    private static final String KEY = "locale";
    private static Lingver instance;
    private Locale locale = Locale.getDefault();

    /** Restores the locale stored by an earlier setLocale. */
    public static synchronized Lingver init(Application application) {
        // Unlike the library, init here registers no activity or configuration callbacks, so only
        // the resources given to setLocale get the locale.
        Lingver lingver = getInstance();
        String tag = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (tag != null) lingver.setLocale(application, Locale.forLanguageTag(tag));
        return lingver;
    }

    /**
     * Without init this creates the instance, unlike the library, which throws.
     */
    public static synchronized Lingver getInstance() {
        if (instance == null) instance = new Lingver();
        return instance;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Context context, String language) {
        setLocale(context, new Locale(language));
    }

    public void setLocale(Context context, String language, String country) {
        setLocale(context, new Locale(language, country));
    }

    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        Locale.setDefault(locale);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, locale.toLanguageTag()).apply();
        update(context.getResources());
        if (context.getApplicationContext() != null) update(context.getApplicationContext().getResources());
    }

    @SuppressWarnings("deprecation")
    private void update(Resources resources) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
