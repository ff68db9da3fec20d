/*
 * Turns a click on any view into a call to the adapter's onClick with the Categories this listener
 * was built with.
 */
package com.zendara.voice.translate.ui.phrasebook.adapter

import android.view.View
import com.zendara.voice.translate.room.entity.phrasebook.Categories

class CategoryItemClickListener(
    private val adapter: PhraseBookCategoryAdapter,
    private val categories: Categories
) : (View) -> Unit {

    override fun invoke(view: View) {
        adapter.onClick(categories)
    }
}
