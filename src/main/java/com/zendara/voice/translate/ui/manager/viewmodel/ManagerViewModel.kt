/*
 * Maps the shared available-models LiveData to a list of Language objects, one for each entry in
 * its dataHandle.
 */
package com.zendara.voice.translate.ui.manager.viewmodel

import android.app.Application
import androidx.lifecycle.map
import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.model.Language

class ManagerViewModel(application: Application) : BaseTranslateViewModel(application) {
    val languageDownloaded = availableModels.map {
        it.dataHandle.map { model ->
            Language(model)
        }
    }
}
