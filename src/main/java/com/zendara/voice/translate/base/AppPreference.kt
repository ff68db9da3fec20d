/*
 * Stores app settings, counters and two recent-language lists in one private SharedPreferences
 * file, each exposed as a typed property. Each getter reads the stored value, or a fixed default
 * when the key is absent; each setter writes the value back. The file is opened lazily, so
 * constructing the class does no disk work. Every write uses apply(), which updates the in-memory
 * map at once and saves to disk in the background, so a getter called right after a setter already
 * sees the new value. The recent-language lists are stored as JSON text through Gson, and
 * getString/putString give raw access to any other key in the same file.
 */
package com.zendara.voice.translate.base

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AppPreference(context: Context) {

    /**
     * The lazy delegate defers getSharedPreferences until the first property read or write, and
     * holds the captured context until then.
     */
    private val preferenceDelegate = lazy {
        context.getSharedPreferences(
            "com.zendara.language.translate.text.translation.screen.translater",
            Context.MODE_PRIVATE
        )
    }

    val preferences: SharedPreferences by preferenceDelegate

    /**
     * These string values are the identifiers on disk, so changing a value (not the constant's
     * name) makes existing stored data unreachable. Some constant names differ from their values,
     * for example KEY_IS_TIME_FIRST and SERVICE_TRANSLATE_IS_RUNNING, so search by value when
     * tracing stored data.
     */
    companion object {
        private const val KEY_IS_PURCHASED = "key_is_purchased"
        private const val KEY_TRANSLATE_OFF_LINE = "key_translate_off_line"
        private const val KEY_IS_RATE = "key_is_rate"
        private const val KEY_IS_SHOW_NOTIFY = "key_is_show_notify"

        private const val KEY_IS_TIME_FIRST = "key_is_first_time"

        private const val KEY_TRANSLATE_SOURCE_LANGUAGE = "key_translate_source_language"
        private const val KEY_TRANSLATE_TARGET_LANGUAGE = "key_translate_target_language"

        private const val KEY_SOURCE_LANGUAGE_PHRASEBOOK = "key_source_language_phrasebook"
        private const val KEY_TARGET_LANGUAGE_PHRASEBOOK = "key_target_language_phrasebook"

        private const val KEY_SORT_FAVORITE = "key_sort_favorite"
        private const val KEY_POSITION_X_FLOATING = "key_position_x_floating"
        private const val KEY_POSITION_Y_FLOATING = "key_position_y_floating"

        private const val SERVICE_TRANSLATE_IS_RUNNING = "service_send_message_running"
        private const val KEY_LANGUAGE_RECENTLY_SOURCE = "key_language_recently_source"
        private const val KEY_LANGUAGE_RECENTLY_TARGET = "key_language_recently_target"

        private const val KEY_COUNT_TRANSLATE_IMAGE = "key_count_translate_image"

        private const val KEY_CAMERA_LIVE_VIEWPORT = "key_camera_live_viewport"
        private const val KEY_GROUP_RECOGNIZED_TEXT_IN_BLOCKS =
            "key_group_recognized_text_in_blocks"
        private const val KEY_SHOW_DETECTION_INFO = "key_show_detection_info"
        private const val KEY_SHOW_TEXT_CONFIDENCE = "key_show_text_confidence"
        private const val KEY_SHOW_LANGUAGE_TAG = "key_show_language_tag"
        private const val KEY_COUNT_SHOW_BILLING_SPLASH = "key_count_show_billing_splash"
        private const val KEY_COUNT_SHOW_BILLING_ON_RESUME = "key_count_show_billing_on_resume"
        private const val KEY_COUNT_SHOW_RATE_IN_APP = "key_count_show_dialog_rate"
        private const val KEY_BITMAP = "bitmap"
    }

    /**
     * The type is nullable, but the getter returns the empty-string default for a missing key; per
     * the SharedPreferences editor contract, setting null removes the key, after which the getter
     * reads the default again.
     */
    var bitmapString: String?
        get() = preferences.getString(KEY_BITMAP, "")
        set(value) {
            preferences.edit().putString(KEY_BITMAP, value).apply()
        }

    /**
     * Defaults to true until something writes false, so a fresh install, or a file emptied by
     * clear(), reads as a first run.
     */
    var isFirstTime: Boolean
        set(value) {
            preferences.edit().putBoolean(KEY_IS_TIME_FIRST, value).apply()
        }
        get() = preferences.getBoolean(KEY_IS_TIME_FIRST, true)

    var isPurchased: Boolean
        set(value) {
            preferences.edit().putBoolean(KEY_IS_PURCHASED, value).apply()
        }
        get() = preferences.getBoolean(KEY_IS_PURCHASED, false)

    var isOnTranslateOffline: Boolean
        set(value) {
            preferences.edit().putBoolean(KEY_TRANSLATE_OFF_LINE, value).apply()
        }
        get() = preferences.getBoolean(KEY_TRANSLATE_OFF_LINE, false)

    var isRated: Boolean
        set(value) {
            preferences.edit().putBoolean(KEY_IS_RATE, value).apply()
        }
        get() = preferences.getBoolean(KEY_IS_RATE, false)

    var isShowNotify: Boolean
        set(value) {
            preferences.edit().putBoolean(KEY_IS_SHOW_NOTIFY, value).apply()
        }
        get() = preferences.getBoolean(KEY_IS_SHOW_NOTIFY, true)

    /**
     * getString already returns the supplied default for a missing key; the trailing ?: "en" only
     * guards against a null result. The same default-plus-elvis pattern is used for the other
     * three language properties.
     */
    var translateSourceLanguage: String
        get() {
            return preferences.getString(
                KEY_TRANSLATE_SOURCE_LANGUAGE,
                "en"
            ) ?: "en"
        }
        set(value) {
            preferences.edit().putString(KEY_TRANSLATE_SOURCE_LANGUAGE, value).apply()
        }

    var translateTargetLanguage: String
        get() {
            return preferences.getString(KEY_TRANSLATE_TARGET_LANGUAGE, "es") ?: "es"
        }
        set(value) {
            preferences.edit().putString(KEY_TRANSLATE_TARGET_LANGUAGE, value).apply()
        }

    var sourceLanguagePhrase: String
        get() {
            return preferences.getString(
                KEY_SOURCE_LANGUAGE_PHRASEBOOK,
                "en"
            ) ?: "en"
        }
        set(value) {
            preferences.edit().putString(KEY_SOURCE_LANGUAGE_PHRASEBOOK, value).apply()
        }

    var targetLanguagePhrase: String
        get() {
            return preferences.getString(KEY_TARGET_LANGUAGE_PHRASEBOOK, "es") ?: "es"
        }
        set(value) {
            preferences.edit().putString(KEY_TARGET_LANGUAGE_PHRASEBOOK, value).apply()
        }


    /**
     * Returns 1 until a value is saved; what each number means is decided by the callers.
     */
    var favoriteSortBy: Int
        get() {
            return preferences.getInt(KEY_SORT_FAVORITE, 1)
        }
        set(value) {
            preferences.edit().putInt(KEY_SORT_FAVORITE, value).apply()
        }

    /**
     * Returns -1 until a position is saved, so a caller can tell "never saved" apart from a stored
     * coordinate as long as it never stores -1 itself.
     */
    var positionXFloating: Int
        get() {
            return preferences.getInt(KEY_POSITION_X_FLOATING, -1)
        }
        set(value) {
            preferences.edit().putInt(KEY_POSITION_X_FLOATING, value).apply()
        }

    var positionYFloating: Int
        get() {
            return preferences.getInt(KEY_POSITION_Y_FLOATING, -1)
        }
        set(value) {
            preferences.edit().putInt(KEY_POSITION_Y_FLOATING, value).apply()
        }

    /**
     * Removes every key in this file, so all properties fall back to their defaults; for example,
     * isPurchased reads false and isFirstTime reads true again.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    var isServiceSendVoiceMessageRunning: Boolean
        get() {
            return preferences.getBoolean(SERVICE_TRANSLATE_IS_RUNNING, false)
        }
        set(value) {
            preferences.edit().putBoolean(SERVICE_TRANSLATE_IS_RUNNING, value).apply()
        }

    /**
     * A missing or empty string gives an empty list, and malformed JSON is caught, logged and also
     * gives an empty list, so callers never see a parse exception. For example, stored text
     * ["en","fr"] comes back as a two-element list "en", "fr".
     */
    var dataRecentlySource: List<String>
        get() {
            val text = preferences.getString(
                KEY_LANGUAGE_RECENTLY_SOURCE,
                ""
            )
            return try {
                if (text.isNullOrEmpty()) {
                    emptyList()
                } else {
                    Gson().fromJson(text, object : TypeToken<List<String>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
        set(value) {

            // The list is serialized as a JSON array; if serialization throws, an empty string is
            // stored instead, which the getter reads back as an empty list.
            preferences.edit().putString(
                KEY_LANGUAGE_RECENTLY_SOURCE,
                try {
                    Gson().toJson(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            ).apply()
        }

    /**
     * Uses the same JSON scheme as dataRecentlySource but under its own key, so the source and
     * target histories are kept independently.
     */
    var dataRecentlyTarget: List<String>
        get() {
            val text = preferences.getString(
                KEY_LANGUAGE_RECENTLY_TARGET,
                ""
            )
            return try {
                if (text.isNullOrEmpty()) {
                    emptyList()
                } else {
                    Gson().fromJson(text, object : TypeToken<List<String>>() {}.type)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
        set(value) {

            preferences.edit().putString(
                KEY_LANGUAGE_RECENTLY_TARGET,
                try {
                    Gson().toJson(value)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            ).apply()
        }

    /**
     * Starts at 0 with no bound and no increment method here, so counting is a read followed by a
     * write done by the caller; the three counters further down work the same way.
     */
    var countTranslateImage: Int
        get() {
            return preferences.getInt(KEY_COUNT_TRANSLATE_IMAGE, 0)
        }
        set(value) {
            preferences.edit().putInt(KEY_COUNT_TRANSLATE_IMAGE, value).apply()
        }

    var isCameraLiveViewportEnabled: Boolean
        get() {
            return preferences.getBoolean(KEY_CAMERA_LIVE_VIEWPORT, false)
        }
        set(value) {
            preferences.edit().putBoolean(KEY_CAMERA_LIVE_VIEWPORT, value).apply()
        }

    var shouldGroupRecognizedTextInBlocks: Boolean
        get() {
            return preferences.getBoolean(KEY_GROUP_RECOGNIZED_TEXT_IN_BLOCKS, false)
        }
        set(value) {
            preferences.edit().putBoolean(KEY_GROUP_RECOGNIZED_TEXT_IN_BLOCKS, value).apply()
        }

    /**
     * Reads and writes KEY_SHOW_DETECTION_INFO with a default of true, so this property is true
     * until something stores false.
     */
    var shouldHideDetectionInfo: Boolean
        get() {
            return preferences.getBoolean(KEY_SHOW_DETECTION_INFO, true)
        }
        set(value) {
            preferences.edit().putBoolean(KEY_SHOW_DETECTION_INFO, value).apply()
        }

    var shouldShowTextConfidence: Boolean
        get() {
            return preferences.getBoolean(KEY_SHOW_TEXT_CONFIDENCE, false)
        }
        set(value) {
            preferences.edit().putBoolean(KEY_SHOW_TEXT_CONFIDENCE, value).apply()
        }

    var showLanguageTag: Boolean
        get() {
            return preferences.getBoolean(KEY_SHOW_LANGUAGE_TAG, false)
        }
        set(value) {
            preferences.edit().putBoolean(KEY_SHOW_LANGUAGE_TAG, value).apply()
        }

    var countShowBillingSplash: Int
        get() {
            return preferences.getInt(KEY_COUNT_SHOW_BILLING_SPLASH, 0)
        }
        set(value) {
            preferences.edit().putInt(KEY_COUNT_SHOW_BILLING_SPLASH, value).apply()
        }

    var countShowBillingOnResume: Int
        get() {
            return preferences.getInt(KEY_COUNT_SHOW_BILLING_ON_RESUME, 0)
        }
        set(value) {
            preferences.edit().putInt(KEY_COUNT_SHOW_BILLING_ON_RESUME, value).apply()
        }

    var countShowDialogRate: Int
        get() {
            return preferences.getInt(KEY_COUNT_SHOW_RATE_IN_APP, 0)
        }
        set(value) {
            preferences.edit().putInt(KEY_COUNT_SHOW_RATE_IN_APP, value).apply()
        }

    /**
     * Because the default is non-null and a missing key returns that default, the !! holds for
     * missing keys. A key that holds a non-string value makes getString throw ClassCastException
     * instead, and the same applies to every typed getter above if its key holds another type.
     */
    fun getString(key: String, defaultValue: String = ""): String {
        return preferences.getString(key, defaultValue)!!
    }

    /**
     * Writes to the same file as the properties above, so a key equal to one of the constants
     * overwrites that property's stored value.
     */
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
