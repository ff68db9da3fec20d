package ralveza.training.localize.helper.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the app language chosen on the language screen and gives each activity a base context in
 * that language.
 */
public class LocaleHelperActivityDelegateImpl {
    private static final String PREFERENCES = "locale_helper";
    private static final String KEY_LANGUAGE = "key_language";

    private static LocaleHelperActivityDelegateImpl instance;

    public static synchronized LocaleHelperActivityDelegateImpl getInstance() {
        if (instance == null) {
            instance = new LocaleHelperActivityDelegateImpl();
        }
        return instance;
    }

    /**
     * Returns newBase with the saved language as its locale, or newBase itself while no language
     * has been saved.
     */
    public Context attachBaseContext(Context newBase) {
        String language = getSavedLanguage(newBase);
        if (language == null) {
            return newBase;
        }
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language));
        return newBase.createConfigurationContext(configuration);
    }

    /**
     * The saved language code, or null when none was chosen yet.
     */
    public String getSavedLanguage(Context context) {
        return preferences(context).getString(KEY_LANGUAGE, null);
    }

    public void saveLanguage(Context context, String language) {
        preferences(context).edit().putString(KEY_LANGUAGE, language).apply();
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
