package com.zendara.voice.translate.base

import android.speech.tts.TextToSpeech
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.db.DataBasePhraseBookManager
import org.koin.dsl.module

/**
 * Each single calls its factory's instance on first lookup only; Koin then returns that same
 * object to every later injection.
 */
val  appPreferenceModule= module {
    single<AppPreference> { AppPreferenceFactory.instance }
}

val  textToSpeechModule= module {
    single<TextToSpeech> {TextToSpeechFactory.instance}

}

val  appDBModule= module {
    single<DataBaseManager> {DataBaseManagerFactory.instance}
}
val  appDBPhraseModule= module {
    single<DataBasePhraseBookManager> {PhraseBookManagerFactory.instance}
}
val  handleTranslateModule= module {
    single<HandleTranslate> {HandleTranslateFactory.instance}
}
