package com.zendara.voice.translate

import android.app.Application
import com.zendara.voice.translate.base.BaseTranslateViewModel

/**
 * Adds nothing beyond BaseTranslateViewModel and passes the Application through.
 */
class MainViewModel(application: Application) : BaseTranslateViewModel(application)
