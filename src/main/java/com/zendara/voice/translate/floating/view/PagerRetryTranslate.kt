/*
 * Error handler that re-runs the pager's translation after any failure, unless the pager was
 * stopped.
 */
package com.zendara.voice.translate.floating.view

internal class PagerRetryTranslate(
    private val pager: ViewTranslatePager
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        if (!pager.stopped) {
            pager.translate()
        }
    }
}
