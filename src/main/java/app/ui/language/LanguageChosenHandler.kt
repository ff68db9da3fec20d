/*
 * Handles a chosen language by asking to confirm the model download when online, or by showing a
 * no-internet dialog otherwise.
 */
package app.ui.language

import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.translate.dialog.SelectLanguageDialog
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.view.ViewSelectLanguage

class LanguageChosenHandler(
    private val dialog: SelectLanguageDialog,
    private val languageView: ViewSelectLanguage
) : Function1<Language, Unit> {
    override fun invoke(language: Language) {
        // Connectivity is checked with the dialog's context at the moment of choosing.
        if (DeviceUtil.isConnected(dialog.context)) {
            languageView.showDialogConfirmDownloadModel(language)
            return
        }
        // With no context, the handler returns without showing any dialog.
        languageView.showDialogNoInternet(dialog.context ?: return)
    }
}
