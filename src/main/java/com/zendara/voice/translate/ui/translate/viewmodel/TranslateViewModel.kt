/*
 * Holds translate-screen state as LiveData and reads and writes History rows through dbManager,
 * running database work in viewModelScope on the IO dispatcher. Every History lookup goes through
 * getHistory, which matches on trimmed text and codes, so rows differing only by surrounding
 * whitespace count as the same entry. Background coroutines publish with postValue, while
 * updateIsFavorite sets the value directly and so must run on the main thread.
 */
package com.zendara.voice.translate.ui.translate.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.entity.app.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateViewModel(application: Application) : BaseTranslateViewModel(application) {

    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean> = _isFavorite

    var counterCharacter = MutableLiveData("")

    val countShowRate = appPreference.countShowDialogRate

    fun updateLanguage(sourceCode: String, targetCode: String) {
        handleTranslate.targetLanguage = Language(targetCode)
        handleTranslate.sourceLanguage = Language(sourceCode)
    }

    /**
     * Only the query arguments are trimmed; the passed history keeps its original text.
     */
    private suspend fun getHistory(history: History): History? {
        return dbManager.historyDao().getByText(
            history.textResource.trim(),
            history.codeResource.trim(),
            history.textTarget.trim(),
            history.codeTarget.trim()
        )
    }

    fun clearHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            dbManager.historyDao().clear()
        }
    }


    fun updateTextCountCharacter(countCharacter: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Zero posts an empty string; otherwise the count is shown against 5000, e.g. 120
            // posts "120/5000".
            if (countCharacter == 0)
                counterCharacter.postValue("")
            else counterCharacter.postValue("$countCharacter/5000")
        }
    }

    fun setFavorite(history: History?) {
        if (history != null)
            // A missing row posts false, while a null history posts nothing and leaves the
            // previous value.
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                val item = getHistory(history)
                if (item != null)
                    _isFavorite.postValue(item.isFavorite)
                else _isFavorite.postValue(false)
            }
    }

    fun updateIsFavorite(value: Boolean) {
        _isFavorite.value = value
    }

    fun updateHistory(history: History?) {
        if (history != null)
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                val item = getHistory(history)
                // An existing row keeps its stored fields and only takes the new timeChange;
                // otherwise the given history is inserted as is.
                if (item != null) {
                    item.timeChange = history.timeChange
                    dbManager.historyDao().insert(item)
                } else dbManager.historyDao().insert(history)
            }
    }

    fun updateFavorite(history: History?, callback: ((value: Boolean) -> Unit)? = null) {
        if (history != null)
            viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                var isFav = false
                val item = getHistory(history)
                // An existing row has its favorite flag toggled and isFromPhrase cleared; a new
                // row is inserted as favorite, which also mutates the caller's history object.
                if (item != null) {
                    item.isFavorite = !item.isFavorite
                    item.isFromPhrase = false
                    isFav = item.isFavorite
                    dbManager.historyDao().update(item)
                } else {
                    isFav = true
                    history.isFavorite = true
                    dbManager.historyDao().insert(history)
                }
                _isFavorite.postValue(isFav)
                // Runs on the IO coroutine rather than the main thread, and is skipped when
                // history is null or a database call throws.
                callback?.invoke(isFav)
            }
    }
}
