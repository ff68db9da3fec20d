/*
 * The app-language screen. A fixed list of language codes is shown, and the checked code starts as
 * the saved one or the device locale's language. Tapping a row moves the check mark by rebinding
 * every row. Confirming saves the code through LocaleHelperActivityDelegateImpl and starts the
 * optional next intent. attachBaseContext applies the saved language, so this screen appears in
 * the previously saved language, and a new choice affects activities created after it.
 */
package ralveza.training.localize.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl;

/**
 * The app-language screen: a list of languages, one of them checked. The toolbar's check saves the
 * checked language and opens the intent given under KEY_NEXT_INTENT, if any; the screen then
 * closes.
 */
public class LocaleHelperActivity extends AppCompatActivity {
    /**
     * The value stored under this key must be a Parcelable Intent.
     */
    public static final String KEY_NEXT_INTENT = "key_locale_helper_next_intent";

    /**
     * The array order is the row order. Rows are matched against checkedLanguage by exact string,
     * so a saved or device code not in this list leaves every row unchecked.
     */
    private static final String[] LANGUAGES = {"en", "es", "fr", "de", "pt", "it", "ru", "ar", "hi",
            "ja", "ko", "zh", "vi", "tr", "id"};

    /**
     * This is not kept in saved instance state, so recreating the screen resets it to the saved or
     * device language.
     */
    private String checkedLanguage;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locale_helper);
        String saved = LocaleHelperActivityDelegateImpl.getInstance().getSavedLanguage(this);
        // The fallback is the language of the first configured locale; for example, en-US gives
        // "en".
        checkedLanguage = saved != null ? saved : getResources().getConfiguration().getLocales().get(0).getLanguage();
        Intent next = getIntent().getParcelableExtra(KEY_NEXT_INTENT);

        View back = findViewById(R.id.ivBackLocaleHelper);
        // Opened from settings there is no next screen, and back returns there.
        back.setVisibility(next == null ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> finish());
        // The checked language is saved even when it is unchanged.
        findViewById(R.id.ivDoneLocaleHelper).setOnClickListener(v -> {
            LocaleHelperActivityDelegateImpl.getInstance().saveLanguage(this, checkedLanguage);
            if (next != null) {
                startActivity(next);
            }
            finish();
        });
        RecyclerView list = findViewById(R.id.rvLocaleHelper);
        list.setAdapter(new LanguageAdapter());
    }

    private class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item is inflated with attachToRoot false because RecyclerView adds the row
            // itself.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_locale_helper, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is enough.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String language = LANGUAGES[position];
            Locale locale = Locale.forLanguageTag(language);
            // Each name appears in its own language; for example, "fr" gives "français", which the
            // next lines show as "Français".
            String name = locale.getDisplayName(locale);
            ((TextView) holder.itemView.findViewById(R.id.tvNameLocaleHelper))
                    .setText(name.substring(0, 1).toUpperCase(locale) + name.substring(1));
            holder.itemView.findViewById(R.id.ivCheckLocaleHelper)
                    .setVisibility(language.equals(checkedLanguage) ? View.VISIBLE : View.INVISIBLE);
            // The listener is reassigned on every bind, so a recycled row captures the language it
            // currently shows.
            holder.itemView.setOnClickListener(v -> {
                checkedLanguage = language;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return LANGUAGES.length;
        }
    }
}
