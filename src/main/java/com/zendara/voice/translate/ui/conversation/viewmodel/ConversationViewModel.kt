/*
 * Translates one utterance at a time and publishes each result as a conversation turn.
 * tempSourceLanguage and tempTargetLanguage hold the current direction, and swapLanguage flips
 * them along with the base class state. translateConversation picks online or offline mode on a
 * background thread. It either asks the UI for a model download or posts a Conversation or an
 * error from the translate callback.
 */
package com.zendara.voice.translate.ui.conversation.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.zendara.voice.translate.base.BaseTranslateViewModel
import com.zendara.voice.translate.base.SingleLiveEvent
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.ui.conversation.model.Conversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel(private val application: Application) : BaseTranslateViewModel(application) {
    private val _conversation = SingleLiveEvent<Conversation>()
    val conversation: LiveData<Conversation>
        get() = _conversation
    /**
     * Starts mirrored from the saved preferences: the temp source is the preference target, so
     * isOriginLanguage is false at first unless both preferences are equal.
     */
    var tempSourceLanguage = appPreference.translateTargetLanguage
    var tempTargetLanguage = appPreference.translateSourceLanguage
    private val _isNeedDownloadModel = MutableLiveData<Boolean>()
    val isNeedDownloadModel: LiveData<Boolean> = _isNeedDownloadModel

    fun isOriginLanguage() = tempSourceLanguage == appPreference.translateSourceLanguage

    /**
     * Calls the base swap first, then exchanges the local pair.
     */
    override fun swapLanguage() {
        super.swapLanguage()
        val temp = tempSourceLanguage
        tempSourceLanguage = tempTargetLanguage
        tempTargetLanguage = temp
    }

    fun translateConversation(text: String, translateOnline: Boolean = true) {
        // Offline mode set on the base class overrides the caller, so translateOnline only matters
        // when that mode is off.
        val onlineStatus = if (isOnTranslateOffline) false else translateOnline
        viewModelScope.launch(Dispatchers.IO) {
            // Offline without a downloaded model stops here and only signals the UI to offer a
            // download.
            if (!onlineStatus && !isModelDownloaded()) {
                _isNeedDownloadModel.postValue(true)
                return@launch
            }
            handleTranslate.translate(
                tempTargetLanguage, tempSourceLanguage, text, onlineStatus,
                callback = object : HandleTranslate.CallbackTranslate {
                    override fun translate(source: String, target: String, success: Boolean) {
                        if (success) {
                            // The languages are read when the callback fires, so a swap during
                            // translation changes the recorded direction.
                            val conversation = Conversation(
                                sourceLanguage = tempSourceLanguage,
                                targetLanguage = tempTargetLanguage,
                                sourceText = source,
                                targetText = target,
                                isOriginLanguage = isOriginLanguage()
                            )
                            _conversation.postValue(conversation)
                        } else {
                            // On failure the target argument carries the error text shown to the
                            // user.
                            _error.postValue(target)
                        }
                    }
                })
        }
    }
}
