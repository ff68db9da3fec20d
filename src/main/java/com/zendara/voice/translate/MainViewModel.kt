package com.zendara.voice.translate

import android.app.Application
import com.zendara.voice.translate.base.BaseTranslateViewModel

/**
 * The activity's translation view model, shared by its fragments.
 */
class MainViewModel(application: Application) : BaseTranslateViewModel(application) {

    /**
     * Closing the download-model dialog drops the pending download request.
     */
    fun clearLanguageCurrent() {
        updateValueNeedDownloadModel(false)
    }
}
