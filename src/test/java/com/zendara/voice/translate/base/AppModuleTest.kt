/*
 * Checks Koin as MainApplication starts it. For each of five types, the first get must return an
 * instance of that type and a second get the very same object. Teardown stops Koin, closes the
 * history store and clears DataBasePhraseBookManager.instance, so later tests build fresh ones.
 */
package com.zendara.voice.translate.base

import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.db.DataBasePhraseBookManager
import com.zendara.voice.translate.testing.closeHistoryStore
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The dependency container as MainApplication starts it, with its five modules. */
@RunWith(RobolectricTestRunner::class)
class AppModuleTest {

    @After
    fun stop() {
        stopKoin()
        closeHistoryStore()
        DataBasePhraseBookManager.instance = null
    }

    @Test
    fun eachModuleHandsOutOneInstanceOfItsType() {
        // MainApplication.onCreate started Koin with the five modules.
        val koin = GlobalContext.get()
        for (type in listOf(AppPreference::class, TextToSpeech::class, DataBaseManager::class,
            DataBasePhraseBookManager::class, HandleTranslate::class)) {
            val first: Any = koin.get(type)
            assertTrue(type.isInstance(first))
            // assertSame compares identity, so a definition that builds a new object on each get
            // fails even if the objects are equal.
            assertSame(first, koin.get<Any>(type))
        }
    }
}
