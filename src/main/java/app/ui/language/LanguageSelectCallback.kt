/*
 * Applies a source or target language choice from the select dialog. It saves the code to
 * preferences, updates the translator and its label, and tells any listener. When the chosen
 * language equals the opposite side, it swaps the two languages instead.
 */
package app.ui.language

import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.ui.translate.dialog.SelectLanguageDialog
import com.zendara.voice.translate.view.ViewSelectLanguage

class LanguageSelectCallback(
    private val dialog: SelectLanguageDialog,
    private val languageView: ViewSelectLanguage
) : Function2<Boolean, Language, Unit> {
    override fun invoke(isTarget: Boolean, language: Language) {
        // The isTarget flag picks which side the preference, translator field and label update.
        if (isTarget) {
            // The preference is written before the clash check, so it is saved even when a swap
            // follows.
            languageView.appPreference.translateTargetLanguage = language.code
            if (languageView.handleTranslate.sourceLanguage.code == language.code) {
                // For example, with source "en", choosing target "en" swaps the two sides and
                // returns early, so no listener is told.
                languageView.swapLanguage()
                return
            }
            languageView.handleTranslate.targetLanguage = language
            languageView.binding.tvTargetLanguageTranslate.setText(language.displayName(dialog.context))
        } else {
            languageView.appPreference.translateSourceLanguage = language.code
            if (languageView.handleTranslate.targetLanguage.code == language.code) {
                languageView.swapLanguage()
                return
            }
            languageView.binding.tvSourceLanguageTranslate.setText(language.displayName(dialog.context))
            // On the source side the label is set before the translator field; on the target side
            // the order is the other way round.
            languageView.handleTranslate.sourceLanguage = language
        }
        if (!isTarget) {
            // The swap icon is enabled only for a source with a non-empty code.
            languageView.enableIconSwap(language.code.isNotEmpty())
        }
        // The listener gets the language and the side, and is skipped when none is set.
        languageView.onSelectLanguage?.invoke(language, isTarget)
    }
}
