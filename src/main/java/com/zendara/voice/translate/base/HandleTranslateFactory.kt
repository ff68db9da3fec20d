/*
 * Koin definition lambda that constructs a new HandleTranslate from the scope's Context each time
 * it runs, ignoring any parameters.
 */
package com.zendara.voice.translate.base

import android.content.Context

import com.zendara.voice.translate.model.HandleTranslate

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HandleTranslateFactory {
    val instance: (Scope, ParametersHolder) -> HandleTranslate = { scope: Scope, _ ->
        val context: Context = scope.get()
        HandleTranslate(context)
    }
}
