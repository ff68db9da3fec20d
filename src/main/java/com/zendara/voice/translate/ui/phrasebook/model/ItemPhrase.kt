/*
 * Models one phrasebook phrase for list display, typed as DATA. It holds the section, original and
 * translated text, language codes and favorite flag, plus mutable open, edge and speaking flags.
 * clone copies a phrase, optionally under another model type, and compare matches it against
 * History records.
 */
package com.zendara.voice.translate.ui.phrasebook.model

import com.zendara.voice.translate.model.BaseModel
import com.zendara.voice.translate.room.entity.app.History

class ItemPhrase(
    var idPhrase: Int = -1,
    val idSection: Int = -1,
    val textSection: String = "",
    val textOrigin: String = "",
    val textTranslate: String,
    val languageCodeOrigin: String = "",
    val languageCodeTranslate: String = "",
    val languageTranslateName: String = "",
    var isFavorite: Boolean = false,
) : BaseModel(TypeModel.DATA) {
    var isOpen: Boolean = false
    var isTop: Boolean = false
    var isBottom: Boolean = false
    var isPeaking: Boolean = false

    /**
     * Copies isOpen, isBottom and isPeaking onto the new item. A null typeModel leaves the type as
     * the constructor set it.
     */
    fun clone(typeModel: TypeModel? = null): ItemPhrase {
        var item = ItemPhrase(
            idPhrase,
            idSection,
            textSection,
            textOrigin,
            textTranslate,
            languageCodeOrigin,
            languageCodeTranslate,
            languageTranslateName,
            isFavorite
        )
        item.isOpen = isOpen
        item.isBottom = isBottom
        item.isPeaking = isPeaking
        typeModel?.let {
            item.type = it
        }
        return item
    }

    /**
     * Matches only when History's target text, source text, target code and source code equal
     * textTranslate, textOrigin, languageCodeTranslate and languageCodeOrigin respectively.
     */
    fun compare(history : History) : Boolean{
        return history.textTarget == textTranslate && history.textResource == textOrigin && history.codeTarget == languageCodeTranslate && history.codeResource == languageCodeOrigin
    }

    /**
     * Returns true at the first matching History; an empty list gives false.
     */
    fun compare(histories : List<History>) : Boolean{
        histories.forEach {
            if(compare(it)){
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return "idPhrase = $idPhrase, idSection = $idSection, textSection = $textSection, textOrigin = $textOrigin, textTranslate = $textTranslate, languageCodeOrigin = $languageCodeOrigin, languageCodeTranslate = $languageCodeTranslate, languageTranslateName = $languageTranslateName, isFavorite = $isFavorite, isOpen = $isOpen, isBottom = $isBottom, isPeaking = $isPeaking"
    }
}
