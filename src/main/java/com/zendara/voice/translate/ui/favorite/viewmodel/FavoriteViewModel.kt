/*
 * Loads favorite History rows from the DAO on the IO dispatcher, ordered by the saved sort
 * preference, and publishes them through dataFavorite; updateFavorite writes one row's favorite
 * flag back but does not reload the list.
 */
package com.zendara.voice.translate.ui.favorite.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendara.voice.translate.base.BaseViewModel
import com.zendara.voice.translate.room.entity.app.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteViewModel(application: Application) : BaseViewModel(application) {
    private val _dataFavorite = MutableLiveData<List<History>>()
    val dataFavorite: LiveData<List<History>> = _dataFavorite

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // 1 = sort by name, anything else sorts by time
            if (appPreference.favoriteSortBy != 1) {
                // postValue is used because this runs on an IO thread, where setting a LiveData
                // value directly is not allowed.
                _dataFavorite.postValue(dbManager.historyDao().getFavoriteByTime())
            } else {
                _dataFavorite.postValue(dbManager.historyDao().getFavoriteByName())
            }
        }
    }

    fun updateFavorite(history: History) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Only the id and current isFavorite of the passed item are written; dataFavorite
            // keeps its old contents until loadData runs again.
            dbManager.historyDao().updateFavorite(history.id, history.isFavorite)
        }
    }
}
