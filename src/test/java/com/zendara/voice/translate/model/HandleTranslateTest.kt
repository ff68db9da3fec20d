package com.zendara.voice.translate.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.testing.awaitMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.TranslateServer
import java.util.Collections

/** Text translation and language detection as HandleTranslate joins them (API server, ML Kit stand-in). */
@RunWith(RobolectricTestRunner::class)
class HandleTranslateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val results = Collections.synchronizedList(mutableListOf<Triple<String, String, Boolean>>())
    private val callback = object : HandleTranslate.CallbackTranslate {
        override fun translate(source: String, target: String, success: Boolean) {
            results.add(Triple(source, target, success))
        }
    }
    private lateinit var handleTranslate: HandleTranslate

    @Before
    fun start() {
        TranslateServer.start()
        handleTranslate = HandleTranslate(context)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun onlineTranslationDetectsAnEmptySourceAndAsksTheApi() {
        val text = "Hola, mi amigo. La casa es grande y el libro es pequeño."
        var detected: String? = null
        handleTranslate.translate(targetCode = "en", sourceCode = "", text = text,
            detectionCallback = { detected = it }, callback = callback)

        awaitMain { results.isNotEmpty() }
        assertEquals("es", detected)
        assertEquals(Triple(text, "Hello, my friend. La house is big and the book is small.", true), results.single())
    }

    @Test
    fun offlineTranslationUsesTheDownloadedModel() = runBlocking {
        var downloaded: String? = null
        handleTranslate.downloadLanguage("es") { downloaded = it }
        awaitMain { downloaded != null }
        assertTrue(withContext(Dispatchers.IO) { handleTranslate.isModelDownloaded("es") })
        assertTrue(handleTranslate.getAllLanguages().single { it.code == "es" }.downloadStatus ==
            Language.DownloadStatus.DOWNLOADED)

        handleTranslate.translate(targetCode = "es", sourceCode = "en", text = "The red house", isOnline = false,
            callback = callback)
        awaitMain { results.isNotEmpty() }
        assertEquals(Triple("The red house", "El rojo casa", true), results.single())
    }

    @Test
    fun detectionNamesEnglishAndSpanish() {
        val found = Collections.synchronizedList(mutableListOf<String>())
        handleTranslate.detectionLanguage("The weather is lovely today and we are going to the park.", { found.add(it) })
        awaitMain { found.size == 1 }
        handleTranslate.detectionLanguage("¿Dónde está la biblioteca? Quiero leer un libro esta tarde.", { found.add(it) })
        awaitMain { found.size == 2 }
        assertEquals(listOf("en", "es"), found)
    }
}
