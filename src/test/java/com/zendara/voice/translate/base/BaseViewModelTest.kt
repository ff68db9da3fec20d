/*
 * Covers two behaviours. A failed load ends up in the view model's error value. SingleLiveEvent
 * hands each value to one observation only, even when the observer is registered again. The first
 * test restarts Koin with appPreferenceModule alone. The second uses a hand-built LifecycleOwner
 * held in RESUMED, so observers are active as soon as they are added.
 */
package com.zendara.voice.translate.base

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.ui.favorite.viewmodel.FavoriteViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = stopKoin()

    @Test
    fun aFailedLoadPostsItsMessageToError() {
        // Koin without the history database: the favourites query fails inside its coroutine.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(appPreferenceModule)
        }
        val viewModel = FavoriteViewModel(app)
        viewModel.loadData()
        awaitMain { viewModel.error.value != null }
        // The message is expected to name DataBaseManager, the definition missing from this Koin
        // setup.
        assertTrue(viewModel.error.value!!.contains("DataBaseManager"))
        // On failure, dataFavorite is left unset rather than set to an empty list.
        assertEquals(null, viewModel.dataFavorite.value)
    }

    @Test
    fun singleLiveEventDeliversEachValueOnce() {
        val owner = object : LifecycleOwner {
            // The registry is exposed so the test can set the lifecycle state directly.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        event.observe(owner) { first.add(it) }
        // Setting value on the main thread delivers it at once to the active observer.
        event.value = "hola"

        // Observing again, as after a rotation, does not replay the value already handled.
        event.removeObservers(owner)
        val second = mutableListOf<String>()
        event.observe(owner) { second.add(it) }
        event.value = "adiós"

        // hola reaches only the first observer, and the second observer sees only adiós, so the
        // handled value was not replayed.
        assertEquals(listOf("hola"), first)
        assertEquals(listOf("adiós"), second)
    }
}
