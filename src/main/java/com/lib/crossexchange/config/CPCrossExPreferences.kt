/*
 * Wraps one private SharedPreferences file, opened on the application context, behind a
 * process-wide singleton. Writes use apply, so they return before reaching disk. getStringSet
 * copies the stored set and turns a missing one into an empty set.
 */
package com.lib.crossexchange.config

import android.content.Context
import android.content.SharedPreferences

/**
 * The cross-exchange library's own preferences: the new-app count and the apps already seen.
 */
class CPCrossExPreferences private constructor(context: Context) {
    /**
     * The application context keeps the singleton from holding whichever Activity first asked for
     * it.
     */
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("cross_exchange_pre", Context.MODE_PRIVATE)

    fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getStringSet(key: String): Set<String> =
        sharedPreferences.getStringSet(key, null)?.toSet() ?: emptySet()

    fun putStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).apply()
    }

    companion object {
        private var instance: CPCrossExPreferences? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CPCrossExPreferences =
            instance ?: CPCrossExPreferences(context).also { instance = it }
    }
}
