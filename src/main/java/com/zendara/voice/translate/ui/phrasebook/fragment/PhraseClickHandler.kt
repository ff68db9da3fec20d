/*
 * Routes a phrase-item click to an action picked by its type string. The actions are toggling the
 * favorite through the view model, copying or sharing the translated text, and starting or
 * stopping speech. Strings matching no branch do nothing.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

import com.zendara.voice.translate.ui.phrasebook.model.ItemPhrase
import com.zendara.voice.translate.utils.Utils

/**
 * Click event handler for phrase items.
 */
class PhraseClickHandler(
    private val detailFragment: PhrasebookDetailFragment
) : (ItemPhrase, String) -> Unit {

    override fun invoke(item: ItemPhrase, typeClick: String) {
        when (typeClick) {
            "type_click_favorite" -> {
                // When the view model invokes this callback, FavoriteUpdateCallback refreshes the
                // matching adapter row by position.
                detailFragment.viewModel.updateFavorite(
                    item,
                    FavoriteUpdateCallback(detailFragment)
                )
            }
            "type_click_copy" -> {
                // Copying is skipped when the fragment has no context.
                detailFragment.context?.let {
                    Utils.copyTextToClipboard(it, item.textTranslate)
                }
            }
            "type_click_share" -> {
                Utils.shareText(item.textTranslate, detailFragment.context)
            }
            "type_click_speak" -> {
                // The item's isPeaking flag picks the action: when it is set the translation is
                // spoken, and when it is cleared speech stops.
                if (item.isPeaking) {
                    detailFragment.textToSpeed(item.textTranslate)
                } else {
                    detailFragment.stopSpeak()
                }
            }
        }
    }
}
