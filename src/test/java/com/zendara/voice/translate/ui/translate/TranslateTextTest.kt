/*
 * Tests translation from the home input: typed text translated and saved to history, and a
 * speech-recognition result filling the input. It also covers an auto-detected Spanish source, and
 * the copy, share, speak and favorite actions on a translation reopened from history. Each test
 * opens the translate screen from a control on the main activity, taps tvTranslate and uses
 * awaitMain until a translation or a history row appears. rows reads history straight from the
 * fragment's DAO, and teardown stops Koin and closes the history store.
 */
package com.zendara.voice.translate.ui.translate

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.R
import com.zendara.voice.translate.room.db.DataBaseManager
import com.zendara.voice.translate.room.entity.app.History
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.testing.closeHistoryStore
import com.zendara.voice.translate.testing.screen
import com.zendara.voice.translate.testing.tap
import com.zendara.voice.translate.testing.view
import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment
import com.zendara.voice.translate.view.ViewSelectLanguage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J3 text, J4 voice and J6 detection, from the home input of the main screen. */
@RunWith(RobolectricTestRunner::class)
class TranslateTextTest {

    @After
    fun stopApp() {
        stopKoin()
        closeHistoryStore()
    }

    /**
     * runBlocking turns the suspending DAO query into a plain call, so it can serve as an
     * awaitMain condition.
     */
    private fun rows(translate: TranslateFragment) = runBlocking { translate.dbManager.historyDao().get() }

    @Test
    fun typedTextIsTranslatedOnlineAndSavedInHistory() {
        val main = AppStart.main()
        tap(main.findViewById(R.id.layoutInputTextHome))
        val translate = main.screen() as TranslateFragment
        val input = translate.view<EditText>(R.id.edtInputTranslate)
        // Done on an empty input must not translate: a toast asks for text and translatedText
        // stays null.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppStart.idle(1000)
        assertEquals(main.getString(R.string.enter_text_to_translate), ShadowToast.getTextOfLatestToast())
        assertNull(translate.activityViewModel.translatedText.value)

        input.setText("Hello my friend")
        AppStart.idle(100)
        // The counter shows the input length against a limit of 5000: "Hello my friend" is 5 + 1 +
        // 2 + 1 + 6 = 15 characters.
        assertEquals("15/5000", translate.view<TextView>(R.id.tvCountCharacterTranslate).text.toString())
        tap(translate.view(R.id.tvTranslate))
        // The wait is on the history row, so by the time it ends, the saved record can be checked
        // along with the text.
        awaitMain { rows(translate).isNotEmpty() }
        assertEquals("Hola mi amigo", translate.activityViewModel.translatedText.value)
        val row = rows(translate).single()
        assertEquals(listOf("Hello my friend", "Hola mi amigo", "en", "es"),
            listOf(row.textResource, row.textTarget, row.codeResource, row.codeTarget))
    }

    @Test
    fun aRecognizedPhraseFillsTheInputAndIsTranslatedOnTap() {
        val main = AppStart.main()
        tap(main.findViewById(R.id.ivMicLayoutInputHome))
        val translate = main.screen() as TranslateFragment
        // The mic asks for speech recognition as an activity result, passing the source code en as
        // EXTRA_LANGUAGE.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(listOf(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, "en"),
            listOf(asked.action, asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)))
        // Two phrases are returned, and only the first one must end up in the input.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good night", "good knight")))
        AppStart.idle(100)
        assertEquals("good night", translate.view<EditText>(R.id.edtInputTranslate).text.toString())
        // The result only fills the input; translating is the user's tap.
        assertNull(translate.activityViewModel.translatedText.value)

        tap(translate.view(R.id.tvTranslate))
        awaitMain { translate.activityViewModel.translatedText.value != null }
        assertEquals("bueno noche", translate.activityViewModel.translatedText.value)
    }

    @Test
    fun spanishTextOnAutoDetectIsTranslatedFromEs() {
        val main = AppStart.main()
        val bar = main.findViewById<ViewSelectLanguage>(R.id.viewSelectLanguageHome)
        // The swap comes first so that English is the target, which the saved codeTarget en then
        // confirms.
        tap(bar.binding.ivSwapLanguageTranslate)
        tap(bar.binding.tvSourceLanguageTranslate)
        val languages = main.supportFragmentManager.findFragmentByTag("dialogSelectLanguage")!!
            .requireView().findViewById<RecyclerView>(R.id.rvLanguage)
        // Row 0 of the source dialog is the detection entry, as the label it sets shows.
        tap(languages.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(main.getString(R.string.language_detection), bar.binding.tvSourceLanguageTranslate.text.toString())

        val spanish = "Mi amigo y yo estamos en la casa grande de la ciudad."
        // Paste reads the primary clip, so the Spanish sentence is put there first.
        main.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("", spanish))
        tap(main.findViewById(R.id.ivPasteLayoutInputHome))
        val translate = main.screen() as TranslateFragment
        assertEquals(spanish, translate.view<EditText>(R.id.edtInputTranslate).text.toString())
        tap(translate.view(R.id.tvTranslate))
        awaitMain { rows(translate).isNotEmpty() }
        assertEquals("es", translate.activityViewModel.languageByDetection)
        val row = rows(translate).single()
        // The detected code es, not the chosen detection entry, is saved as codeResource.
        assertEquals(listOf("My friend and i estamos en la house big de la city.", "es", "en"),
            listOf(row.textTarget, row.codeResource, row.codeTarget))
    }

    @Test
    fun aTranslationOpenedFromHistoryIsCopiedSharedSpokenAndFavorited() {
        runBlocking {
            // The row is inserted before the app starts, so the history screen has it when it
            // first loads.
            DataBaseManager.getInstance(AppStart.app).historyDao().insert(
                History(textResource = "Good day", textTarget = "Bueno día", codeResource = "en", codeTarget = "es",
                    timeChange = 1))
        }
        val main = AppStart.main()
        tap(main.findViewById(R.id.ivHistoryMain))
        val history = main.screen().view<RecyclerView>(R.id.rcvHistory)
        // The list fills asynchronously, so the test waits for row 0 to exist before tapping it.
        awaitMain { history.findViewHolderForAdapterPosition(0) != null }
        tap(history.findViewHolderForAdapterPosition(0)!!.itemView)
        val translate = main.screen() as TranslateFragment
        assertEquals(View.VISIBLE, translate.view<View>(R.id.layoutTranslated).visibility)

        tap(translate.view(R.id.ivCopyTextTranslated))
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("Bueno día", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(translate.view(R.id.ivShareTextTranslated))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Bueno día", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            .getStringExtra(Intent.EXTRA_TEXT))
        tap(translate.view(R.id.ivTextToSpeedTarget))
        // The screen speaks with the TextToSpeech instance Koin provides, so that instance's
        // shadow records the spoken text.
        val tts = KoinJavaComponent.get<TextToSpeech>(TextToSpeech::class.java)
        assertEquals("Bueno día", shadowOf(tts).lastSpokenText)

        // Two taps turn isFavorite on and then off on the same single row, with no second row
        // added.
        tap(translate.view(R.id.ivAddToFavoriteTextTranslated))
        awaitMain { rows(translate).single().isFavorite }
        tap(translate.view(R.id.ivAddToFavoriteTextTranslated))
        awaitMain { !rows(translate).single().isFavorite }
    }
}
