/*
 * Robolectric tests of the History and Favorite screens opened from home. They fill the history
 * table directly through the DAO or by translating, then check list order, search, select-all
 * delete, favorite toggles, favorite sorting and opening a row in the translate screen. Rows load
 * after the screen's enter animation, so openHistory and openFavorites poll with awaitMain until
 * the expected count shows. Each test starts with no store instance and closes the app's store
 * afterwards, so every test has its own database.
 */
package com.zendara.voice.translate.ui.history

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.testing.closeHistoryStore
import com.zendara.voice.translate.ui.history.adapter.HistoryAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** History (home → History): rows from translations, search, selection and delete, favorite, open. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Before
    fun freshDatabase() {
        // Dropping the instance before the app starts makes the app open a new database for this
        // test.
        DataBaseManager.instance = null
    }

    @After
    fun stopApp() {
        stopKoin()
        // closeHistoryStore lets any open still running finish before it closes the store, then
        // clears the instance.
        closeHistoryStore()
    }

    /**
     * Unlike the shared tap() helper, this one does not idle before the click, only after it.
     */
    private fun tap(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        AppStart.idle(1000)
    }

    /** Opens History from the home screen and waits for its rows (loaded after the enter animation). */
    private fun openHistory(main: MainActivity, rows: Int): HistoryAdapter {
        tap(main, R.id.ivHistoryMain)
        val adapter = main.findViewById<RecyclerView>(R.id.rcvHistory).adapter as HistoryAdapter
        awaitMain { adapter.itemCount == rows }
        return adapter
    }

    private fun openFavorites(main: MainActivity, rows: Int): RecyclerView {
        tap(main, R.id.ivFavoriteMain)
        val list = main.findViewById<RecyclerView>(R.id.rvFavorite)
        awaitMain { list.adapter!!.itemCount == rows }
        AppStart.idle(1000)
        return list
    }

    /**
     * Rows go fr→de and are not favorites unless changed later.
     */
    private fun row(source: String, target: String, time: Long, phrase: Boolean = false) =
        History(textResource = source, textTarget = target, codeResource = "fr", codeTarget = "de",
            timeChange = time, isFromPhrase = phrase)

    @Test
    fun translationsListNewestFirstWithoutPhrasebookRowsAndOpenInTheTranslateScreen() {
        val main = AppStart.main()
        val dao = DataBaseManager.getInstance(main).historyDao()
        // The phrasebook row should never reach History; the plain row should.
        runBlocking { dao.insert(listOf(row("La maison", "Das Haus", 1), row("Bonjour", "Hallo", 2, phrase = true))) }
        tap(main, R.id.layoutInputTextHome)
        // Each translation is stored by the app off the main thread, so the loop waits until the
        // DAO holds the typed text before the next one.
        for (text in listOf("The red house", "The big book")) {
            main.findViewById<EditText>(R.id.edtInputTranslate).setText(text)
            tap(main, R.id.tvTranslate)
            awaitMain { runBlocking { dao.get() }.any { it.textResource == text } }
        }
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1000)

        // Three rows: the two new translations ahead of "La maison" and no phrasebook row. This
        // relies on the app stamping new rows with times above the inserted 1 and 2.
        val adapter = openHistory(main, 3)
        assertEquals(listOf("The big book" to "El grande libro", "The red house" to "El rojo casa", "La maison" to "Das Haus"),
            adapter.data.map { it.textResource to it.textTarget })

        // Position 2 is "La maison". Opening it restores the texts, the stored fr/de pair and the
        // source-language label.
        main.findViewById<RecyclerView>(R.id.rcvHistory).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppStart.idle(1000)
        assertEquals("La maison", main.findViewById<EditText>(R.id.edtInputTranslate).text.toString())
        assertEquals("Das Haus", main.findViewById<TextView>(R.id.tvOutputTranslate).text.toString())
        val preference = AppPreference(main)
        assertEquals("fr" to "de", preference.translateSourceLanguage to preference.translateTargetLanguage)
        assertEquals(Language("fr").displayName(main),
            main.findViewById<TextView>(R.id.tvSourceLanguageInEditText).text.toString())
    }

    @Test
    fun searchSelectAllAndDeleteWithConfirmation() {
        val main = AppStart.main()
        val dao = DataBaseManager.getInstance(main).historyDao()
        runBlocking { dao.insert(listOf(row("La maison", "Das Haus", 1), row("Le livre", "Das Buch", 2),
            row("Le chat", "Die Katze", 3))) }
        val adapter = openHistory(main, 3)
        val search = main.findViewById<EditText>(R.id.edtSearchHistory)

        // One row found, selected with select-all, deleted after the confirmation.
        search.setText("mai")
        // Asserted without idling, so the filter applies as the text changes. "mai" matches only
        // "La maison".
        assertEquals(listOf("La maison"), adapter.data.map { it.textResource })
        // Enter delete mode, select all, then delete. With the filter on, select-all covers only
        // the one visible row.
        for (step in listOf(R.id.ivDeleteHistory, R.id.tvSelectAll, R.id.tvDeleteHistory)) tap(main, step)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tvDelete).performClick()
        awaitMain { adapter.data.isEmpty() }
        // The table keeps the two other rows, newest first: Le chat (3), then Le livre (2).
        assertEquals(listOf("Le chat", "Le livre"), runBlocking { dao.get() }.map { it.textResource })
        search.setText("")
        AppStart.idle(1000)
        assertEquals(listOf("Le chat", "Le livre"), adapter.data.map { it.textResource })

        // Favorite toggle, stored at once.
        main.findViewById<RecyclerView>(R.id.rcvHistory).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.ivFavorite).performClick()
        awaitMain { runBlocking { dao.getFavoriteByTime() }.map { it.textResource } == listOf("Le chat") }

        // Select all, then delete: the list and the table are empty.
        AppStart.idle(1000)
        // With no filter, select-all now covers every row, so both go.
        for (step in listOf(R.id.ivDeleteHistory, R.id.tvSelectAll, R.id.tvDeleteHistory)) tap(main, step)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tvDelete).performClick()
        awaitMain { adapter.data.isEmpty() }
        assertTrue(runBlocking { dao.get() }.isEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layoutNoDataHistory).visibility)
    }

    /** Favorites (home → Favorite): sorted by name or date through the menu, unfavorite, open. */
    @Test
    fun favoritesSortThroughTheMenuUnfavoriteAndOpen() {
        val main = AppStart.main()
        val dao = DataBaseManager.getInstance(main).historyDao()
        runBlocking { dao.insert(listOf(row("banane", "Banane", 3), row("Avion", "Flugzeug", 1),
            row("cerise", "Kirsche", 2), row("Le chat", "Die Katze", 4)).onEach { it.isFavorite = it.timeChange < 4 }) }
        var list = openFavorites(main, 3)
        val adapter = list.adapter as HistoryAdapter
        assertEquals(listOf("Avion", "banane", "cerise"), adapter.data.map { it.textResource })

        fun sortBy(menuRow: Int) {
            tap(main, R.id.ivSort)
            // The sort menu is a popup; its rows are reached through the latest PopupWindow's
            // content view.
            val menu = shadowOf(AppStart.app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvItem)
            menu.findViewHolderForAdapterPosition(menuRow)!!.itemView.performClick()
            AppStart.idle(1000)
        }
        sortBy(0)
        // Menu row 0 sorts by time, newest first: banane (3), cerise (2), Avion (1). It stores 2,
        // while row 1 sorts by name and stores 1.
        assertEquals(listOf("banane", "cerise", "Avion"), adapter.data.map { it.textResource })
        assertEquals(2, AppPreference(main).favoriteSortBy)
        sortBy(1)
        assertEquals(listOf("Avion", "banane", "cerise"), adapter.data.map { it.textResource })
        assertEquals(1, AppPreference(main).favoriteSortBy)

        // In name order, position 1 is "banane", which is unfavorited in the table at once.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivFavorite).performClick()
        awaitMain { runBlocking { dao.getFavoriteByName() }.map { it.textResource } == listOf("Avion", "cerise") }
        AppStart.idle(1000)
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1000)
        // Leaving and reopening reloads the list from the table, now two rows.
        list = openFavorites(main, 2)
        assertEquals(listOf("Avion", "cerise"), (list.adapter as HistoryAdapter).data.map { it.textResource })

        // Opening "Avion" fills the translate screen with its stored texts.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle(1000)
        assertEquals("Avion", main.findViewById<EditText>(R.id.edtInputTranslate).text.toString())
        assertEquals("Flugzeug", main.findViewById<TextView>(R.id.tvOutputTranslate).text.toString())
    }
}
