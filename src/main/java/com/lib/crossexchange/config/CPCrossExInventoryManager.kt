package com.lib.crossexchange.config

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lib.crossexchange.model.CrossExchangeGroup

/**
 * Reads the promoted apps: the Remote Config value under a key (a JSON list of groups), or, when
 * that is empty or unavailable, the same key's entry in the bundled assets/cross_exchange.json.
 * Counts the apps not yet seen on the cross-exchange screen.
 */
class CPCrossExInventoryManager private constructor() {

    private val _countNewApp = MutableLiveData<Int>()
    val countNewApp: LiveData<Int> = _countNewApp

    fun initConfig(context: Context) {
        updateCountNewApp(context)
    }

    /** The groups for key, each app marked new when it has not been seen yet. */
    fun getGroups(context: Context, key: String): List<CrossExchangeGroup> {
        val seen = CPCrossExPreferences.getInstance(context).getStringSet(KEY_SEEN_APPS)
        val groups = parseGroups(remoteValue(key).ifEmpty { assetConfig(context)?.get(key)?.toString().orEmpty() })
        groups.forEach { group -> group.apps.forEach { it.isNew = it.packageName !in seen } }
        return groups
    }

    /** Records the apps of groups as seen, so they no longer count as new. */
    fun markSeen(context: Context, groups: List<CrossExchangeGroup>) {
        val preferences = CPCrossExPreferences.getInstance(context)
        preferences.putStringSet(
            KEY_SEEN_APPS,
            preferences.getStringSet(KEY_SEEN_APPS) + groups.flatMap { group -> group.apps.map { it.packageName } }
        )
        updateCountNewApp(context)
    }

    private fun updateCountNewApp(context: Context) {
        val keys = assetConfig(context)?.keySet().orEmpty()
        val count = keys.flatMap { key -> getGroups(context, key).flatMap { it.apps } }
            .filter { it.isNew }
            .distinctBy { it.packageName }
            .size
        CPCrossExPreferences.getInstance(context).putInt(KEY_NEW_APP, count)
        _countNewApp.postValue(count)
    }

    private fun remoteValue(key: String): String = try {
        FirebaseRemoteConfig.getInstance().getString(key)
    } catch (e: Exception) {
        // No Firebase app in this process: the bundled config is used.
        ""
    }

    private fun assetConfig(context: Context): JsonObject? = try {
        context.assets.open(ASSET_CONFIG).bufferedReader().use {
            Gson().fromJson(it, JsonObject::class.java)
        }
    } catch (e: Exception) {
        null
    }

    private fun parseGroups(json: String): List<CrossExchangeGroup> = try {
        Gson().fromJson<List<CrossExchangeGroup>>(
            json, object : TypeToken<List<CrossExchangeGroup>>() {}.type
        ) ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }

    companion object {
        const val KEY_NEW_APP = "key_new_app_cross_exchange"
        private const val KEY_SEEN_APPS = "key_seen_app_cross_exchange"
        private const val ASSET_CONFIG = "cross_exchange.json"

        private var instance: CPCrossExInventoryManager? = null

        @JvmStatic
        @Synchronized
        fun get(): CPCrossExInventoryManager =
            instance ?: CPCrossExInventoryManager().also { instance = it }
    }
}
