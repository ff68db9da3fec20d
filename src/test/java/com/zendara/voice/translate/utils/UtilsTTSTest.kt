/*
 * Checks UtilsTTS.textToSpeed against a TextToSpeech built with TtsInitListener: the text is
 * spoken, the engine's language is set from the code es, and progress is reported through the
 * callback.
 */
package com.zendara.voice.translate.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import androidx.media3.common.util.UnstableApi
import androidx.test.core.app.ApplicationProvider
import com.zendara.voice.translate.base.TtsInitListener
import com.zendara.voice.translate.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@UnstableApi
@RunWith(RobolectricTestRunner::class)
class UtilsTTSTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun speaksTheTextInItsLanguageAndReportsTheEnd() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val tts = TextToSpeech(context, TtsInitListener())
        val progress = mutableListOf<Int>()

        UtilsTTS.textToSpeed(context, tts, "¿Dónde está la estación?", "es") { progress.add(it) }
        awaitMain { progress.isNotEmpty() }

        assertEquals("¿Dónde está la estación?", shadowOf(tts).lastSpokenText)
        assertEquals(Locale.forLanguageTag("es"), shadowOf(tts).currentLanguage)
        // The callback must have fired exactly once, with 100, by the time speech is over.
        assertEquals(listOf(100), progress)
    }
}
