/*
 * Exercises the history DAO obtained through DataBaseManager.getInstance, the same path the app's
 * Koin factory uses. One test inserts four rows and checks the order and filtering of each query,
 * lookup by texts and language codes, update, the favorite toggle, single and batch deletes, and
 * clearing. After each test the store is closed and its singleton dropped, so the next test opens
 * a fresh one.
 */
package com.zendara.voice.translate.room

import androidx.test.core.app.ApplicationProvider
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.testing.closeHistoryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The history store as the Koin factory opens it: DataBaseManager.getInstance(context). */
@RunWith(RobolectricTestRunner::class)
class DataBaseManagerTest {

    /**
     * JUnit makes a new instance for each test, so the DAO is fetched again after the previous
     * test's store was closed.
     */
    private val dao = DataBaseManager.getInstance(ApplicationProvider.getApplicationContext()).historyDao()

    @After
    fun close() {
        stopKoin()
        closeHistoryStore()
    }

    private fun row(source: String, target: String, time: Long, favorite: Boolean = false, phrase: Boolean = false) =
        History(textResource = source, textTarget = target, codeResource = "en", codeTarget = "es",
            timeChange = time, isFavorite = favorite, isFromPhrase = phrase)

    @Test
    fun historyRowsAreStoredQueriedAndDeleted() = runBlocking {
        dao.insert(listOf(row("banana", "plátano", 1), row("apple", "manzana", 3, favorite = true),
            row("Cherry", "cereza", 2, favorite = true), row("hello", "hola", 4, phrase = true)))

        // get() lists the newest rows first by timeChange, so times 4, 3, 2, 1 give hello, apple,
        // Cherry, banana.
        assertEquals(listOf("hello", "apple", "Cherry", "banana"), dao.get().map { it.textResource })
        assertEquals(listOf("apple", "Cherry", "banana"), dao.getNoFromPhrase().map { it.textResource })
        assertEquals(listOf("apple", "Cherry"), dao.getFavoriteByName().map { it.textResource })
        // By time, apple (3) comes before Cherry (2): the newest come first.
        assertEquals(listOf("apple", "Cherry"), dao.getFavoriteByTime().map { it.textResource })

        val banana = dao.getByText("banana", "en", "plátano", "es")!!
        // Swapping the language codes finds nothing, so the lookup matches the languages as well
        // as the texts.
        assertNull(dao.getByText("banana", "es", "plátano", "en"))
        dao.update(banana.copy(textTarget = "banano", timeChange = 9))
        // timeChange 9 makes the updated row the newest, so it moves to the top of get().
        assertEquals("banano", dao.get().first().textTarget)

        withContext(Dispatchers.IO) { dao.updateFavorite(banana.id, true) }
        assertEquals(listOf("apple", "banana", "Cherry"), dao.getFavoriteByName().map { it.textResource })

        // This getByText overload takes only the two texts.
        dao.delete(dao.getByText("hello", "hola")!!)
        val ids = dao.get().filter { it.textResource != "apple" }.map { it.id }
        // Deletes every remaining row except apple by id in one call.
        withContext(Dispatchers.IO) { dao.delete(ids) }
        assertEquals(listOf("apple"), dao.get().map { it.textResource })
        dao.clear()
        assertTrue(dao.get().isEmpty())
    }
}
