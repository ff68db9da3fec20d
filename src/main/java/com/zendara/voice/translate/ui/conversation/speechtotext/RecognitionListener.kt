/*
 * Callback contract for speech input events, with errors and results delivered as plain strings.
 */
package com.zendara.voice.translate.ui.conversation.speechtotext

interface RecognitionListener {
    fun onReadyForSpeech()
    fun onBeginningOfSpeech()
    fun onEndOfSpeech()
    fun onError(error: String)
    fun onResults(results: String)
}
