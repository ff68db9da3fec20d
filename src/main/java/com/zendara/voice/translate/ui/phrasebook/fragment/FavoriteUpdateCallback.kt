/*
 * Refreshes the detail fragment's adapter row at the given position whenever a favorite update
 * reports back.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

/**
 * Handles favorite update callbacks.
 */
class FavoriteUpdateCallback(
    private val detailFragment: PhrasebookDetailFragment
) : (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isFavorite: Boolean) {
        detailFragment.adapter.updateFavorite(position)
    }
}
