/*
 * Builds an AppPreference from the Context that the Koin scope resolves, ignoring any parameters
 * passed at resolution.
 */
package com.zendara.voice.translate.base

import android.content.Context

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppPreferenceFactory {
    val instance : (Scope, ParametersHolder) -> AppPreference = { scope: Scope, _ ->
        val context: Context = scope.get()
        AppPreference(context)
    }
}
