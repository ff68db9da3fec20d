/*
 * Turns an Int into a HideTargetAnimationTask for the fragment and posts it to the main looper, so
 * the task runs on the UI thread whichever thread invokes this.
 */
package com.zendara.voice.translate.ui.translate.fragment

import android.os.Handler
import android.os.Looper
import app.translate.ui.HideTargetAnimationTask

class CountToMainHandlerCallback(private val fragment: TranslateFragment) : (Int) ->Unit {
    override fun invoke(p1: Int) {
        Handler(Looper.getMainLooper()).post(HideTargetAnimationTask(fragment, p1))
    }
}
