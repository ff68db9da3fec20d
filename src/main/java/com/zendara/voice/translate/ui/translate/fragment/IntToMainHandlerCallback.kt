/*
 * Wraps the fragment and the given Int in a HideSourceAnimationTask and queues it on the main
 * looper, so the task runs on the UI thread after the current message is handled.
 */
package com.zendara.voice.translate.ui.translate.fragment

import android.os.Handler
import android.os.Looper
import app.translate.ui.HideSourceAnimationTask

class IntToMainHandlerCallback(private val fragment: TranslateFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Handler(Looper.getMainLooper()).post(
            HideSourceAnimationTask(
                fragment,
                p1
            )
        )
    }
}
