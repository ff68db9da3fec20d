/*
 * Koin definition that creates a new TextToSpeech on the scope's Context, passing a
 * TtsInitListener as its init listener.
 */
package com.zendara.voice.translate.base

import android.content.Context
import android.speech.tts.TextToSpeech

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TextToSpeechFactory {
    val instance : (Scope, ParametersHolder) -> TextToSpeech = { scope: Scope, _ ->
        val context: Context = scope.get()
        TextToSpeech(context,TtsInitListener())
    }
}
