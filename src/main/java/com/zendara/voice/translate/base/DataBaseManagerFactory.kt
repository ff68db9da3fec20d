/*
 * Supplies Koin with a DataBaseManager obtained through getInstance on the scope's Context; any
 * parameters passed at resolution are ignored.
 */
package com.zendara.voice.translate.base

import android.content.Context

import com.zendara.voice.translate.room.db.DataBaseManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataBaseManagerFactory {
    val instance : (Scope, ParametersHolder) -> DataBaseManager = { scope: Scope, _ ->
        val context: Context = scope.get()
        DataBaseManager.getInstance(context)
    }
}
