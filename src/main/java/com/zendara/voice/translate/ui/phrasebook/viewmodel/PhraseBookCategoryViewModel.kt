/*
 * Backs the phrasebook category screen. loadData reads categories and per-category phrase counts
 * from the phrase database on the IO dispatcher, merges the counts into the category objects,
 * caches them and publishes them through categories, then fills the supported-language list.
 * Source and target languages start from app preferences and can then be swapped or replaced.
 * loadDataIfEmpty skips reloading once the cache holds categories.
 */
package com.zendara.voice.translate.ui.phrasebook.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.zendara.voice.translate.base.BaseViewModel
import com.zendara.voice.translate.base.SingleLiveEvent
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.entity.phrasebook.Categories

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

class PhraseBookCategoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved lazily from Koin on first access and used only to filter dialects.
     */
    private val handleTranslate: HandleTranslate by KoinJavaComponent.inject(HandleTranslate::class.java)

    private val _categories: SingleLiveEvent<List<Categories>> = SingleLiveEvent()
    val categories: LiveData<List<Categories>> = _categories

    /**
     * Holds the last list posted to categories, so callers can read it directly and
     * loadDataIfEmpty can tell whether a load has happened.
     */
    private val _dataStoreCategories = arrayListOf<Categories>()
    private val _allLanguage = arrayListOf<Language>()

    private val _languageSource: SingleLiveEvent<Language> = SingleLiveEvent()
    val languageSource: LiveData<Language> = _languageSource

    private val _languageTarget: SingleLiveEvent<Language> = SingleLiveEvent()
    val languageTarget: LiveData<Language> = _languageTarget

    init {
        // postValue applies the value later on the main thread, so these values can still be null
        // just after construction.
        _languageSource.postValue(Language(getAppPreference().sourceLanguagePhrase))
        _languageTarget.postValue(Language(getAppPreference().targetLanguagePhrase))
    }

    // Compares the column entries before the first "Found:" with those after it
    private fun findText(text: String) {
        val s1 = ArrayList<String>()
        val s2 = ArrayList<String>()
        // Piece 0 is the text before the first separator; every later piece feeds s2, so several
        // separators all merge into one side.
        val split = text.split("Found:")
        split.forEachIndexed { index, item ->
            if (index == 0) {
                s1.addAll(getListFind(item))
            } else {
                s2.addAll(getListFind(item))
            }
        }

        val l2 = ArrayList<String>()
        s1.forEach {
            if (!s2.contains(it)) l2.add(it)
        }
        l2.forEach {}

        val l1 = ArrayList<String>()
        s2.forEach {
            if (!s1.contains(it)) l1.add(it)
        }

        l1.forEach {}
    }

    // Collects entries of the form =Column{name='...', type='...', ...}
    private fun getListFind(text: String): List<String> {
        val l = ArrayList<String>()
        val regex =
            "=Column\\{\\s*name\\s*=\\s*['\"]([^'\"]+)['\"]\\s*,\\s*type\\s*=\\s*['\"]([^'\"]+)['\"]\\s*,\\s*.*?\\}"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            // group() with no index adds the whole match, trailing fields included, not just the
            // captured name and type.
            l.add(matcher.group())
        }
        return l
    }

    private suspend fun loadAllLanguageSupport() {
        // Cleared first so repeated loads do not duplicate languages.
        _allLanguage.clear()
        val dialect = getDbPhraseManager().phraseBookDao().getSupportedDialects()
        dialect.forEach {
            // Only dialects that handleTranslate accepts become selectable languages.
            if (handleTranslate.checkLanguageCode(it.dialect)) _allLanguage.add(Language(it.dialect))
        }
    }

    fun getAllLanguage():List<Language> {
        return _allLanguage
    }

    fun getDataStoreCategories(): List<Categories> {
        return _dataStoreCategories
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO + getHandleException()) {
            val phrasebook = getDbPhraseManager().phraseBookDao()
            val countPhraseInCategories = phrasebook.countPhraseInCategories()
            val categories = getDbPhraseManager().phraseBookDao().getCategories()
            // A category with no matching count keeps its existing countPhrase; break means the
            // first matching count wins if idCategory repeats.
            for (category in categories) {
                for (count in countPhraseInCategories) {
                    if (category.idCategory == count.idCategory) {
                        category.countPhrase = count.count
                        break
                    }
                }
            }
            _dataStoreCategories.clear()
            _dataStoreCategories.addAll(categories)
            _categories.postValue(categories)
            // Runs after categories is posted, so an observer reacting to that post may still find
            // getAllLanguage empty or stale.
            loadAllLanguageSupport()
        }
    }

    fun loadDataIfEmpty() {
        // If the database returns no categories, the cache stays empty and every call reloads.
        if(_dataStoreCategories.isEmpty()) loadData()
    }

    fun swapLanguage() {
        // Both values are read before either is written; a null side is not copied, so source X
        // with target null leaves both as X.
        val itemLanguageTarget = _languageTarget.value
        val itemLanguageSource = _languageSource.value
        itemLanguageSource?.let { _languageTarget.value = it }
        itemLanguageTarget?.let { _languageSource.value = it }
    }

    fun updateSourceLanguage(sourceLanguage: Language) {
        // Setting value directly must happen on the main thread.
        _languageSource.value = sourceLanguage
    }

    fun updateTargetLanguage(targetLanguage: Language) {
        _languageTarget.value = targetLanguage
    }


}
