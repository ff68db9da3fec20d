/*
 * Speaks one utterance at a time. Each call stops the player and any current speech, sets the
 * language, replaces the engine's progress listener and flushes the queue. Because the listener is
 * replaced, only the latest caller's progress callback hears done or error; an interrupted earlier
 * call gets no 100 from it.
 */
package com.zendara.voice.translate.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.media3.common.util.UnstableApi
import java.util.Locale

/**
 * Speaks text through the app's TextToSpeech engine. progress gets 100 when the utterance has
 * finished or failed, so callers can end their speaking animation.
 */
@UnstableApi
object UtilsTTS {
    private const val UTTERANCE_ID = "utils_tts"

    private var audioPlayer: AudioPlayer? = null

    fun textToSpeed(
        context: Context,
        tts: TextToSpeech,
        text: String,
        languageCode: String,
        progress: ((Int) -> Unit)? = null
    ) {
        stopMediaPlayer()
        tts.stop()
        // languageCode is read as a BCP-47 tag, so "es" selects Spanish and "pt-BR" selects
        // Brazilian Portuguese.
        tts.language = Locale.forLanguageTag(languageCode)
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                progress?.invoke(100)
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                progress?.invoke(100)
            }
        })
        // QUEUE_FLUSH drops anything still queued. The fixed utterance id is the same for every
        // call.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID)
    }

    fun stopSpeech(tts: TextToSpeech) {
        tts.stop()
    }

    fun stopMediaPlayer() {
        audioPlayer?.stop()
        audioPlayer = null
    }
}
