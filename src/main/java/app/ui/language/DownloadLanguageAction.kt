/*
 * Starts downloading a language model: it marks the language's item in the select dialog, then
 * asks for the download with a callback that updates the view.
 */
package app.ui.language

import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.view.ViewSelectLanguage

class DownloadLanguageAction(
    private val languageView: ViewSelectLanguage,
    private val language: Language
) : Function0<Unit> {
    override fun invoke() {
        // The safe call skips the item update when no dialog is set, but the download still
        // starts.
        languageView.selectLanguageDialog?.updateItemDownload(language)
        // DownloadedDataUpdater passes the callback's string back to the view once the download
        // reports.
        languageView.handleTranslate.downloadLanguage(language.code, DownloadedDataUpdater(languageView))
    }
}
