/*
 * Declares Koin modules that each register one singleton: preferences, text-to-speech, two
 * database managers and the translation handler. Each module hands construction to a factory that
 * receives the Koin scope and the injection parameters.
 */
package com.zendara.voice.translate.base

import android.speech.tts.TextToSpeech
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.db.DataBasePhraseBookManager
import org.koin.dsl.module

val  appPreferenceModule= module {
    single<AppPreference> { AppPreferenceFactory.instance(this, it) }
}

val  textToSpeechModule= module {
    single<TextToSpeech> { TextToSpeechFactory.instance(this, it) }

}

val  appDBModule= module {
    single<DataBaseManager> { DataBaseManagerFactory.instance(this, it) }
}
val  appDBPhraseModule= module {
    single<DataBasePhraseBookManager> { PhraseBookManagerFactory.instance(this, it) }
}
val  handleTranslateModule= module {
    single<HandleTranslate> { HandleTranslateFactory.instance(this, it) }
}
