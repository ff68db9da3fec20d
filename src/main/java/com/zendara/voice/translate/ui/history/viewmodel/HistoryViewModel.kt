/*
 * Reads and changes stored histories on the IO dispatcher through the inherited database manager:
 * getHistory posts query results to the history LiveData, deleteHistory removes entries and then
 * calls back on the main thread, and updateFavorite stores one entry's favorite flag.
 */
package com.zendara.voice.translate.ui.history.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendara.voice.translate.base.BaseViewModel
import com.zendara.voice.translate.room.entity.app.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    val dataStore = mutableListOf<History>()

    private val _history = MutableLiveData<List<History>>()
    val history: LiveData<List<History>> get() = _history

    fun deleteHistory(histories: List<History>, callBack: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.removeAll(histories)
            // The database delete goes by id, so only the ids of the passed entries matter here.
            dbManager.historyDao().delete(histories.map { it.id })
            // Switches to Main so the callback can safely update UI.
            withContext(Dispatchers.Main) {
                callBack()
            }
        }
    }

    fun updateFavorite(history: History) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            dbManager.historyDao().updateFavorite(history.id, history.isFavorite)
        }
    }

    fun getHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = dbManager.historyDao().getNoFromPhrase()
            // Uses postValue because this runs off the main thread.
            _history.postValue(data)
        }
    }
}
