/*
 * Runs initDB's callback from a coroutine in viewModelScope, which ties it to this view model's
 * lifetime.
 */
package com.zendara.voice.translate.base

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AppViewModel(application: Application) : BaseViewModel(application) {

    fun initDB(success: () -> Unit) {
        viewModelScope.launch {
            success()
        }
    }

}
