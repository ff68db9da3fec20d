/*
 * Opens a chosen history entry: copies its source and target language codes into the shared
 * activity view model, then swaps to the translate screen, passing the entry in a bundle under a
 * fixed key.
 */
package com.zendara.voice.translate.ui.history.fragment

import androidx.core.os.bundleOf
import com.zendara.voice.translate.R
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.entity.app.History

internal class OpenHistoryAction(private val fragment: HistoryFragment) : (History) -> Unit {
    override fun invoke(history: History) {

        fragment.activityViewModel.apply {
            sourceLanguage = Language(history.codeResource)
            targetLanguage = Language(history.codeTarget)
        }

        val bundle = bundleOf("value_history_object" to history)
        fragment.replaceFragment(R.id.translateFragment, bundle)
    }
}
