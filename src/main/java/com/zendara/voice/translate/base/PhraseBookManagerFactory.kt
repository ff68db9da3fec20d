/*
 * Supplies Koin with the DataBasePhraseBookManager that getInstance returns for the scope's
 * Context; any parameters given at resolution go unused.
 */
package com.zendara.voice.translate.base

import android.content.Context

import com.zendara.voice.translate.room.db.DataBasePhraseBookManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhraseBookManagerFactory {
    val instance : (Scope, ParametersHolder) -> DataBasePhraseBookManager = { scope: Scope, _ ->
        val context: Context = scope.get()
        DataBasePhraseBookManager.getInstance(context)
    }
}
