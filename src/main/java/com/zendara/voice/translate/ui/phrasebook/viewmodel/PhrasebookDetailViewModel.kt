/*
 * Loads a phrasebook category's phrases and sections and pairs each phrase with its section for
 * the chosen source and target language codes. It flags favorites against saved history and posts
 * a list grouped by section. loadData must set the two codes before convertToItemPhrase reads
 * them. _dataStore keeps the flat list without headers, and getDataSearch filters and regroups it
 * through getItemPhrase. updateFavorite inserts or toggles a history row, copies the new state
 * into _dataStore, and reports it to the caller on the main thread.
 */
package com.zendara.voice.translate.ui.phrasebook.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zendara.voice.translate.base.BaseViewModel
import com.zendara.voice.translate.base.SingleLiveEvent
import com.zendara.voice.translate.model.BaseModel
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.room.entity.phrasebook.Phrases
import com.zendara.voice.translate.room.entity.phrasebook.Sections
import com.zendara.voice.translate.ui.phrasebook.model.ItemPhrase
import com.zendara.voice.translate.utils.textNormal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhrasebookDetailViewModel(application: Application) : BaseViewModel(application) {
    private val _itemPhrases = SingleLiveEvent<List<ItemPhrase>>()
    val itemPhrases: LiveData<List<ItemPhrase>> = _itemPhrases

    /**
     * Set by loadData before any database work starts, and read by convertToItemPhrase for every
     * language-map lookup.
     */
    private var _sourceCode = ""
    val sourceCode get() = _sourceCode
    private var _targetCode = ""
    val targetCode get() = _targetCode

    /**
     * The flat phrase rows with no headers, filled from the IO coroutine in loadData; search and
     * favorite updates both work on this list.
     */
    private val _dataStore = ArrayList<ItemPhrase>()
    val dataStore: List<ItemPhrase>
        get() = _dataStore

    /**
     * Builds a new history row for the first time a phrase is starred, so isFavorite is always
     * true here.
     */
    private fun convertItemPhraseToHistory(itemPhrase: ItemPhrase): History {
        return History(
            textResource = itemPhrase.textOrigin,
            textTarget = itemPhrase.textTranslate,
            codeResource = itemPhrase.languageCodeOrigin,
            codeTarget = itemPhrase.languageCodeTranslate,
            timeChange = System.currentTimeMillis(),
            isFavorite = true,
            isFromPhrase = true
        )
    }

    private fun convertToItemPhrase(
        dataPhrase: List<Phrases>,
        dataSection: List<Sections>,
        dataFavorite: List<History>
    ): List<ItemPhrase> {
        val datas: ArrayList<ItemPhrase> = arrayListOf()
        // If either list is empty, the result is an empty list even when the other has data.
        if (dataPhrase.isNotEmpty() && dataSection.isNotEmpty()) {
            for (dp in dataPhrase) {
                // A phrase whose idSelection matches no section is dropped. If several sections
                // share an id, the first one wins.
                val firstOrNull = dataSection.firstOrNull { it.idSection == dp.idSelection }
                if (firstOrNull != null) {
                    // Missing translations fall back to empty strings, so the phrase is still
                    // listed.
                    val languageOrigin = firstOrNull.mapLanguage[_sourceCode] ?: ""
                    val phraseOrigin = dp.mapLanguage[_sourceCode] ?: ""
                    val phraseTranslate = dp.mapLanguage[_targetCode] ?: ""
                    val languageCodeOrigin = _sourceCode
                    val languageCodeTranslate = _targetCode
                    val languageTranslate =
                        Language(_targetCode).displayFullName
                    val itemPhrase = ItemPhrase(
                        idPhrase = dp.idPhrase,
                        idSection = dp.idSelection,
                        textSection = languageOrigin,
                        textOrigin = phraseOrigin,
                        textTranslate = phraseTranslate,
                        languageCodeOrigin = languageCodeOrigin,
                        languageCodeTranslate = languageCodeTranslate,
                        languageTranslateName = languageTranslate.orEmpty()
                    )
                    itemPhrase.isFavorite = itemPhrase.compare(dataFavorite)
                    datas.add(itemPhrase)
                }

            }
        }

        return datas
    }

    /**
     * Builds the sectioned list. The first header is cloned from the first item after sorting by
     * idSection, with idPhrase -1 so it can't match a real phrase id. After that, a TITLE header is
     * added whenever idSection changes. The row before each header gets bottom and the row after it gets top. For example,
     * sections [1,1,2] give TITLE_FIRST, row(top), row(bottom), TITLE, row(top, bottom).
     */
    private fun getItemPhrase(data: List<ItemPhrase>): List<ItemPhrase> {
        return if (data.isEmpty()) {
            emptyList()
        } else {
            // sectionId starts from the first item of the sorted list, so the first header and the
            // first section change both follow the sorted order.
            val sortedData = data.sortedBy { it.idSection }
            var sectionId = sortedData[0].idSection
            val listNew = arrayListOf(
                sortedData[0].clone(BaseModel.TypeModel.TITLE_FIRST).apply { idPhrase = -1 })
            sortedData.forEachIndexed { index, item ->
                val cloneItem = item.clone(BaseModel.TypeModel.DATA)
                if (sectionId != item.idSection) {
                    // Closes the previous section by marking its last row, which is the latest one
                    // added, as bottom.
                    listNew[listNew.lastIndex].isBottom = true
                    listNew.add(
                        item.clone(BaseModel.TypeModel.TITLE).apply {
                            idPhrase = -1
                        }
                    )
                    sectionId = item.idSection
                    cloneItem.isTop = true
                }
                // The first row never trips the section check above, because sectionId starts at
                // its own idSection. Its top flag must be set here instead.
                if (index == 0) {
                    cloneItem.isTop = true
                }
                listNew.add(cloneItem)
            }
            // Closes the final section, which no later section change would otherwise mark.
            listNew[listNew.lastIndex].isBottom = true
            listNew
        }
    }

    /**
     * Only the first row with a matching id is changed, because the loop breaks after it.
     */
    private fun updateListStoreForFavorite(idPhrase: Int, favorite: Boolean) {
        for (it in _dataStore) {
            if (it.idPhrase == idPhrase) {
                it.isFavorite = favorite
                break
            }
        }

    }

    fun getDataSearch(textSearch: String): List<ItemPhrase> {
        val dataSearch: ArrayList<ItemPhrase> = arrayListOf()
        dataStore.forEach {
            // Both sides go through textNormal and only the origin text is matched. For example, a
            // query that matches the origin text of two phrases in section 3 yields exactly those
            // two rows.
            if (it.textOrigin.textNormal().contains(textSearch.textNormal())) {
                dataSearch.add(it)
            }
        }
        // Regrouping the hits means headers appear only for sections that still have matching
        // rows.
        return getItemPhrase(dataSearch)
    }

    fun loadData(
        idCategory: Int,
        sourceCode: String,
        targetCode: String
    ) {
        this._sourceCode = sourceCode
        this._targetCode = targetCode
        // Runs off the main thread with the base exception handler, which is why the result goes
        // out through postValue.
        viewModelScope.launch(Dispatchers.IO + getHandleException()) {
            val dataPhrases = dbPhraseManager.phraseBookDao().getPhrasesByCategory(idCategory)
            val dataSection = dbPhraseManager.phraseBookDao().getSectionsByCategory(idCategory)
            val dataFavorite = dbManager.historyDao().getFavoriteByTime()
            // Clearing first makes a repeated load replace the stored rows instead of appending to
            // them.
            _dataStore.clear()
            _dataStore.addAll(convertToItemPhrase(dataPhrases, dataSection, dataFavorite))
            _itemPhrases.postValue(getItemPhrase(_dataStore))
        }
    }

    fun updateFavorite(
        itemPhrase: ItemPhrase?,
        callback: ((idPhrase: Int, favorite: Boolean) -> Unit)? = null
    ) {
        // A null item does nothing, and the callback is not called.
        itemPhrase?.let { item ->
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {

                // Stays true when a new row is inserted. When a row already exists, it takes that
                // row's toggled value.
                var favorite = true
                dbManager.historyDao().run {
                    val history = getFavoriteByText(item)
                    if (history == null) {
                        val newHistory = convertItemPhraseToHistory(item)
                        insert(newHistory)
                    } else {
                        // An existing row is flipped rather than deleted, so unstarring keeps the
                        // history entry with isFavorite false.
                        history.isFavorite = !history.isFavorite
                        favorite = history.isFavorite
                        update(history)
                    }
                }
                // Keeps the in-memory list in step with the database, so a later search shows the
                // new star state.
                updateListStoreForFavorite(item.idPhrase, favorite)
                // The callback runs on Main so the caller can update views directly.
                withContext(Dispatchers.Main) {
                    callback?.invoke(item.idPhrase, favorite)
                }
            }
        }
    }
}
