/*
 * Adapts the platform's speech-recognizer callbacks to the app's RecognitionListener. The
 * recognizer is created once per converter, and its callbacks are wired up when it is created.
 * Ready, beginning and end events pass straight through. Errors and results are first turned into
 * plain strings, and the level, buffer, partial-result and extra events are dropped.
 */
package com.zendara.voice.translate.ui.conversation.speechtotext

import android.content.Context
import android.os.Bundle
import android.speech.SpeechRecognizer

/**
 * Wraps Android's SpeechRecognizer and hands its events to the app's RecognitionListener: errors
 * as a message, results as the first (best) recognized sentence.
 */
class SpeechToTextConverter(context: Context, private val listener: RecognitionListener) {

    private val speechRecognizer: SpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context).apply {
        setRecognitionListener(object : android.speech.RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) = listener.onReadyForSpeech()

            override fun onBeginningOfSpeech() = listener.onBeginningOfSpeech()

            // Volume level updates are ignored, so the app listener gets no level data.
            override fun onRmsChanged(rmsdB: Float) {}

            override fun onBufferReceived(buffer: ByteArray?) {}

            override fun onEndOfSpeech() = listener.onEndOfSpeech()

            // The platform's numeric code follows the app's error string after a space; for
            // example, code 3 gives the error text followed by " 3".
            override fun onError(error: Int) =
                listener.onError(context.getString(com.zendara.voice.translate.R.string.error) + " $error")

            override fun onResults(results: Bundle?) {
                // A null bundle, a missing key or an empty list all lead to an empty string, so
                // onResults never receives null.
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                listener.onResults(matches?.firstOrNull() ?: "")
            }

            override fun onPartialResults(partialResults: Bundle?) {}

            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }
}
