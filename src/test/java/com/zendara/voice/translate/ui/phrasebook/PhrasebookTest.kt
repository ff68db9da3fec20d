/*
 * Robolectric tests for the phrasebook tab. They cover categories loaded from the asset, the
 * source and target languages stored in AppPreference, search in both the category list and a
 * category's phrases, favorites saved to the history table, and speaking a translation. The
 * helpers chain together: phrasebookTab selects the tab and waits for categories, open clicks one
 * through its adapter and waits for phrases, and front finds the fragment the navigation host
 * shows. drawTransition draws MotionLayout until a search bar's transition reaches the wanted
 * progress. Koin is stopped after each test.
 */
package com.zendara.voice.translate.ui.phrasebook

import android.graphics.Bitmap
import android.graphics.Canvas
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.model.BaseModel.TypeModel
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.db.DataBasePhraseBookManager
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.testing.closeHistoryStore
import com.zendara.voice.translate.ui.phrasebook.adapter.PhraseBookCategoryAdapter
import com.zendara.voice.translate.ui.phrasebook.adapter.PhraseBookDetailAdapter
import com.zendara.voice.translate.ui.phrasebook.adapter.SelectLanguagePhrasebookAdapter
import com.zendara.voice.translate.ui.phrasebook.dialog.SelectLanguagePhrasebookDialog
import com.zendara.voice.translate.ui.phrasebook.fragment.PhraseBookCategoryFragment
import com.zendara.voice.translate.ui.phrasebook.fragment.PhraseClickHandler
import com.zendara.voice.translate.ui.phrasebook.fragment.PhrasebookDetailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * Rows bind only behind MTCore.isn()/Cpc.kp(), which refuse here: the tests check the adapters' and view
 * models' data and hand row clicks to the handler the rows would call (PhraseClickHandler).
 */
@RunWith(RobolectricTestRunner::class)
class PhrasebookTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * The front screen is the primary navigation fragment of the NavHostFragment in containerView.
     * The !! fails at once if none is set.
     */
    private fun front(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The host draws no frames; MotionLayout moves its transitions only while drawn (on its own clock). */
    private fun drawTransition(motion: MotionLayout, progress: Float) {
        // A 1×1 canvas is enough, because only draw's effect on the transition matters. The loop
        // draws again until the progress equals the target exactly (1f for open, 0f for closed) or
        // awaitMain gives up after 3000.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        awaitMain(3000) { motion.draw(canvas); motion.progress == progress }
    }

    private fun phrasebookTab(main: MainActivity): PhraseBookCategoryFragment {
        // Setting selectedItemId selects the tab as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.menuItemPhrasebook
        AppStart.idle(1000)
        // The categories fragment is looked up as a child of the front screen; single() fails if
        // there are none or more than one.
        val category = front(main).childFragmentManager.fragments.filterIsInstance<PhraseBookCategoryFragment>().single()
        // Categories load asynchronously, so the wait ends only once the LiveData holds a list.
        awaitMain { category.viewModel.categories.value != null }
        return category
    }

    private fun open(main: MainActivity, category: PhraseBookCategoryFragment, id: Int): PhrasebookDetailFragment {
        val adapter = category.binding.rvCategories.adapter as PhraseBookCategoryAdapter
        // The row click is sent straight to the adapter with the category whose idCategory
        // matches; first throws if there is no such id.
        adapter.onClick(category.viewModel.categories.value!!.first { it.idCategory == id })
        AppStart.idle(1000)
        // The cast fails if the click did not navigate to the detail screen.
        val detail = front(main) as PhrasebookDetailFragment
        awaitMain { detail.viewModel.itemPhrases.value != null }
        return detail
    }

    @Test
    fun categoriesFromTheAssetWithSavedLanguagesAndSearch() {
        val main = AppStart.main()
        val category = phrasebookTab(main)
        val vm = category.viewModel
        // The asset holds three categories, checked by English name and phrase count: 6, 5 and 5.
        assertEquals(
            listOf("Essentials" to 6, "Restaurant" to 5, "Travel" to 5),
            vm.categories.value!!.map { it.mapLanguage["en"] to it.countPhrase }
        )
        val categories = category.binding.rvCategories.adapter as PhraseBookCategoryAdapter
        assertEquals(3, categories.itemCount)

        // Target: the dialog offers the asset's supported dialects; French is saved.
        category.binding.viewSelectLanguage.tvTargetLanguageTranslate.performClick()
        AppStart.idle(1000)
        val dialog = main.supportFragmentManager
            .findFragmentByTag(SelectLanguagePhrasebookDialog.TAG) as SelectLanguagePhrasebookDialog
        val languages = dialog.binding.rvLanguage.adapter as SelectLanguagePhrasebookAdapter
        // The dialog's list matches getAllLanguage, six codes in this order.
        assertEquals(listOf("en", "es", "fr", "de", "it", "pt"), vm.getAllLanguage().map { it.code })
        assertEquals(6, languages.itemCount)
        // French is picked for the target side. The check below shows the source stays en and the
        // dialog is dismissed.
        languages.onClick(vm.getAllLanguage().first { it.code == "fr" })
        AppStart.idle(1000)
        val preference = AppPreference(AppStart.app)
        assertEquals("en" to "fr", preference.sourceLanguagePhrase to preference.targetLanguagePhrase)
        assertTrue(!dialog.isAdded)

        // Swap: names follow the new source language.
        category.binding.viewSelectLanguage.ivSwapLanguageTranslate.performClick()
        AppStart.idle(1000)
        assertEquals("fr" to "en", preference.sourceLanguagePhrase to preference.targetLanguagePhrase)
        // After the swap the adapter's currentLanguageCode is fr, the new source, so names and
        // search use French.
        assertEquals("fr", categories.currentLanguageCode)

        // Search narrows the categories by their name in the source language.
        category.binding.ivSearchToolbar.performClick()
        AppStart.idle(1000)
        // Opening search is a MotionLayout transition, so it is drawn to its end before the focus
        // check.
        drawTransition(category.binding.viewTopCategoryPhrase, 1f)
        assertTrue(category.binding.edtSearchPhrasebook.hasFocus())
        // "voy" must match only one category's name in the current source language. Clearing the
        // text brings back all three.
        category.binding.edtSearchPhrasebook.setText("voy")
        assertEquals(1, categories.itemCount)
        category.binding.edtSearchPhrasebook.setText("")
        assertEquals(3, categories.itemCount)
    }

    @Test
    fun aCategoryShowsItsPhrasesAndKeepsFavoritesSearchesAndSpeaks() {
        // The history store would keep an earlier test's Application and rows.
        closeHistoryStore()
        val main = AppStart.main()
        val category = phrasebookTab(main)
        // A section that has no phrases yet adds no row.
        KoinJavaComponent.get<DataBasePhraseBookManager>(DataBasePhraseBookManager::class.java).openHelper.writableDatabase
            .execSQL("INSERT OR IGNORE INTO sections (section_id, category_id, en) VALUES (?, ?, ?)", arrayOf(22, 2, "Tipping"))
        var detail = open(main, category, 2)
        assertEquals("Restaurant", detail.binding.tvTitleToolbar.text.toString())
        val rows = detail.viewModel.itemPhrases.value!!
        // Restaurant's 5 phrases come as Ordering (title plus 3 rows) and Paying (title plus 2
        // rows), 7 rows in all. The empty Tipping section adds nothing.
        assertEquals(
            listOf(TypeModel.TITLE_FIRST, TypeModel.DATA, TypeModel.DATA, TypeModel.DATA, TypeModel.TITLE, TypeModel.DATA, TypeModel.DATA),
            rows.map { it.type }
        )
        assertEquals(listOf("Ordering", "Paying"), rows.filter { it.type != TypeModel.DATA }.map { it.textSection })
        assertTrue(rows.any { it.textOrigin == "The bill, please" && it.textTranslate == "La cuenta, por favor" })
        assertEquals(7, detail.adapter.itemCount)
        // Section titles bind outside the gate.
        val titles = (0 until detail.binding.rvPhrases.childCount)
            .mapNotNull { (detail.binding.rvPhrases.getChildAt(it) as? TextView)?.text?.toString() }
        assertEquals(listOf("ORDERING", "PAYING"), titles)

        // Favorite: a phrasebook row in the history table.
        val bill = detail.viewModel.dataStore.first { it.textOrigin == "The bill, please" }
        // The click handler is called directly with the favorite type, standing in for the row's
        // own click.
        PhraseClickHandler(detail).invoke(bill, PhraseBookDetailAdapter.TYPE_CLICK_FAVORITE)
        // Saving runs asynchronously; the wait ends when the phrase model is flagged favorite.
        awaitMain { bill.isFavorite }
        // single() requires exactly one history row, which needs the store closed at the start of
        // this test.
        val history = runBlocking { KoinJavaComponent.get<DataBaseManager>(DataBaseManager::class.java).historyDao().get() }.single()
        assertEquals(
            listOf("The bill, please", "La cuenta, por favor", "en", "es"),
            listOf(history.textResource, history.textTarget, history.codeResource, history.codeTarget)
        )
        assertTrue(history.isFromPhrase && history.isFavorite)

        // Search narrows the phrases by their source text.
        detail.binding.ivSearchToolbar.performClick()
        AppStart.idle(1000)
        drawTransition(detail.binding.viewToolbarPhrasebookDetail, 1f)
        assertEquals(View.VISIBLE, detail.binding.viewSearchPhrase.visibility)
        detail.binding.edtSearchPhrase.setText("bill")
        // Filtering by "bill" must leave the adapter with 2 items.
        assertEquals(2, detail.adapter.itemCount)

        // Speak: the translation in the target language.
        val tts = KoinJavaComponent.get<TextToSpeech>(TextToSpeech::class.java)
        // isPeaking is set on the model before the speak click is handed to the handler.
        PhraseClickHandler(detail).invoke(bill.apply { isPeaking = true }, PhraseBookDetailAdapter.TYPE_CLICK_SPEAK)
        awaitMain { shadowOf(tts).lastSpokenText != null }
        assertEquals("La cuenta, por favor", shadowOf(tts).lastSpokenText)
        // The phrase is spoken in the target language, es.
        assertEquals(Locale.forLanguageTag("es"), shadowOf(tts).currentLanguage)

        // Back closes the search, then leaves; reopened, the phrase is a favorite again.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1000)
        // The first back press only closes search; the drawn transition returns to 0 and all 7
        // rows come back.
        drawTransition(detail.binding.viewToolbarPhrasebookDetail, 0f)
        assertEquals(7, detail.adapter.itemCount)
        assertEquals(View.GONE, detail.binding.viewSearchPhrase.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1000)
        assertTrue(front(main) !is PhrasebookDetailFragment)
        assertEquals(3, category.binding.rvCategories.adapter!!.itemCount)
        // The detail is opened anew, and its favorite flag must come from the saved history row:
        // exactly one favorite, the bill phrase.
        detail = open(main, category, 2)
        assertTrue(detail.viewModel.dataStore.single { it.textOrigin == "The bill, please" }.isFavorite)
        assertEquals(1, detail.viewModel.dataStore.count { it.isFavorite })
    }
}
