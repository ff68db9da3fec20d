/*
 * Forwards a download callback's string to the language view's downloaded-data update.
 */
package app.ui.language

import com.zendara.voice.translate.view.ViewSelectLanguage

class DownloadedDataUpdater(
    private val languageView: ViewSelectLanguage
) : Function1<String, Unit> {
    override fun invoke(string: String) {
        // The string goes on unchanged, so its meaning is set by the caller.
        languageView.updateDataDownloaded(string)
    }
}
