/*
 * Exercises the home screen's language bar and the language dialog it opens: picking a target,
 * swapping, the list of recent targets, and downloading a language model from a row. Every pick
 * goes through pickTarget, which opens the target dialog with openTarget, filters it by name and
 * taps the single match. codes() checks each step in four places at once: the saved source and
 * target in AppPreference and the same pair in the main view model, which must stay in step.
 */
package com.zendara.voice.translate.ui.translate

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.testing.tap
import com.zendara.voice.translate.ui.translate.adapter.SelectLanguageAdapter
import com.zendara.voice.translate.ui.translate.dialog.SelectLanguageDialog
import com.zendara.voice.translate.view.ViewSelectLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J5 the language bar of the home screen and its dialog. */
@RunWith(RobolectricTestRunner::class)
class LanguagePickerTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aPickedTargetIsShownSavedAndSwappedRecentsKeepFiveAndARowDownloadsItsModel() {
        val main = AppStart.main()
        val bar = main.findViewById<ViewSelectLanguage>(R.id.viewSelectLanguageHome)
        val preference = AppPreference(main)
        fun codes() = listOf(preference.translateSourceLanguage, preference.translateTargetLanguage,
            main.viewModel.sourceLanguage.code, main.viewModel.targetLanguage.code)

        pickTarget(main, bar, "French")
        assertEquals("French", bar.binding.tvTargetLanguageTranslate.text.toString())
        assertEquals(listOf("en", "fr", "en", "fr"), codes())

        // The swap exchanges both labels and both saved codes, so fr, en appears in the
        // preferences and in the view model alike.
        tap(bar.binding.ivSwapLanguageTranslate)
        assertEquals(listOf("French", "English"), listOf(bar.binding.tvSourceLanguageTranslate.text.toString(),
            bar.binding.tvTargetLanguageTranslate.text.toString()))
        assertEquals(listOf("fr", "en", "fr", "en"), codes())
        // The other side's language as target swaps the pair back.
        pickTarget(main, bar, "French")
        assertEquals(listOf("en", "fr", "en", "fr"), codes())

        // German is picked twice: the second pick moves de to the front instead of adding it
        // again, so the saved list holds eight distinct codes, newest first.
        for (name in listOf("German", "Italian", "Portuguese", "Japanese", "Korean", "German")) {
            pickTarget(main, bar, name)
        }
        assertEquals(listOf("de", "ko", "ja", "pt", "it", "fr", "en", "es"), preference.dataRecentlyTarget)
        val dialog = openTarget(main, bar)
        val search = dialog.requireView().findViewById<EditText>(R.id.edtSearch)
        // Typing and then clearing the search makes the dialog show its unfiltered list again,
        // whose recents section holds only the first five of the eight saved codes.
        search.setText("x")
        search.setText("")
        assertEquals(listOf("de", "ko", "ja", "pt", "it"), recents(dialog))

        // A row's download icon asks for confirmation, then the model is recorded.
        search.setText("Hindi")
        // The idle lets the search filter apply before row 0 is read.
        AppStart.idle(200)
        val hindi = dialog.requireView().findViewById<RecyclerView>(R.id.rvLanguage).findViewHolderForAdapterPosition(0)!!
        // The download icon opens a confirmation dialog, and its tvDownload button starts the
        // download.
        tap(hindi.itemView.findViewById(R.id.ivDownloadStatus))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload))
        val model = bar.handleTranslate.getAllLanguages().single { it.code == "hi" }
        // Completion is seen on the Language object held by handleTranslate, then confirmed by
        // isModelDownloaded, which runs on the IO dispatcher.
        awaitMain { model.downloadStatus == Language.DownloadStatus.DOWNLOADED }
        assertTrue(runBlocking(Dispatchers.IO) { bar.handleTranslate.isModelDownloaded("hi") })
    }

    private fun openTarget(main: MainActivity, bar: ViewSelectLanguage): SelectLanguageDialog {
        tap(bar.binding.tvTargetLanguageTranslate)
        // The dialog is found by its fragment tag; if the tap did not open it, the cast fails the
        // test.
        return main.supportFragmentManager.findFragmentByTag("dialogSelectLanguage") as SelectLanguageDialog
    }

    /**
     * Reads the recents from the adapter, so the check sees what the dialog shows rather than the
     * saved preference.
     */
    private fun recents(dialog: SelectLanguageDialog) =
        (dialog.requireView().findViewById<RecyclerView>(R.id.rvLanguage).adapter as SelectLanguageAdapter)
            .getDataRecently()

    /** Opens the target side, searches the name and taps the first row found. */
    private fun pickTarget(main: MainActivity, bar: ViewSelectLanguage, name: String) {
        val root = openTarget(main, bar).requireView()
        root.findViewById<EditText>(R.id.edtSearch).setText(name)
        AppStart.idle(200)
        val list = root.findViewById<RecyclerView>(R.id.rvLanguage)
        // The adapter's data may hold items other than Language, so single() requires the search
        // to leave exactly one language with that display name before row 0 is tapped.
        assertEquals(name, (list.adapter as SelectLanguageAdapter).data().filterIsInstance<Language>().single().displayName)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
    }
}
