/*
 * Turns a tapped phrasebook category into arguments for the detail screen and opens it. It reads
 * the source and target language codes from the category fragment's view model and packs them with
 * the category id and its localized name under the same keys PhrasebookDetailFragment reads back.
 */
package com.zendara.voice.translate.ui.phrasebook.fragment

import android.os.Bundle
import com.zendara.voice.translate.R
import com.zendara.voice.translate.room.entity.phrasebook.Categories

class CategorySelectedHandler(private val fragment: PhraseBookCategoryFragment) : (Categories) -> Unit {

    override fun invoke(category: Categories) {
        fragment.apply {
            val bundle = Bundle()
            bundle.putInt("key_id_category_phrasebook", category.idCategory)
            bundle.putString(
                "key_language_code_origin_phrasebook",
                viewModel.languageSource.value?.code ?: ""
            )
            bundle.putString(
                "key_language_code_target_phrasebook",
                viewModel.languageTarget.value?.code ?: ""
            )
            // The category name is looked up in mapLanguage by the source code, with the "en" key
            // used only when no source language is set; a missing map entry stores a null name.
            bundle.putString(
                "key_name_category_phrasebook",
                category.mapLanguage[(viewModel.languageSource.value?.code ?: "en")]
            )
            replaceFragment(R.id.phrasebookDetailFragment, bundle)
        }
    }
}
