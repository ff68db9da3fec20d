/*
 * Robolectric tests of the conversation tab on the main screen. speak() taps a microphone, checks
 * the speech-recognizer intent it starts, and returns a sentence as the recognizer's result. The
 * translated bubble then appears once the off-thread translation reaches the adapter, so awaitMain
 * polls for it. The tests also cover the speaker on a bubble, the reset button, the offline switch
 * that routes the next translation to a model download, and the message shown when the microphone
 * permission is denied.
 */
package com.zendara.voice.translate.ui.conversation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.MainViewModel
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.ui.conversation.adapter.ConversationAdapter
import com.zendara.voice.translate.ui.conversation.model.Conversation
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The conversation tab: recognized speech (host result) → translated bubble → speech; reset; permission. */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * Starts the app on its main screen, then switches to the conversation tab.
     */
    private fun openTab(): MainActivity {
        val main = AppStart.main()
        main.findViewById<View>(R.id.menuItemConversation).performClick()
        AppStart.idle(1000)
        return main
    }

    /** Taps [mic] and answers the recognizer intent it starts with [sentence]. */
    private fun speak(main: MainActivity, mic: Int, sentence: String, language: String) {
        main.findViewById<View>(mic).performClick()
        AppStart.idle(1000)
        // The mic starts the recognizer for a result. Its language extra shows which side spoke,
        // and the test's sentence is handed back as if the recognizer had heard it.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
        assertEquals(language, started.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(sentence))
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, result)
    }

    @Test
    fun recognizedSentencesBecomeBubblesThatSpeakAndResetClears() {
        val main = openTab()
        // The permission is granted before the first mic tap, so the taps go straight to the
        // recognizer.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val list = main.findViewById<RecyclerView>(R.id.rcvConversation)
        val adapter = list.adapter as ConversationAdapter

        speak(main, R.id.ivMicSourceLanguage, "The red house", "en")
        awaitMain { adapter.itemCount == 1 }
        speak(main, R.id.ivMicTargetLanguage, "La casa grande", "es")
        awaitMain { adapter.itemCount == 2 }
        assertEquals(listOf(
            Conversation("en", "es", "The red house", "El rojo casa", true),
            Conversation("es", "en", "La casa grande", "La house big", false)
        ), adapter.data)
        AppStart.idle(1000)
        assertEquals(ConversationAdapter.TYPE_TARGET, list.findViewHolderForAdapterPosition(1)!!.itemViewType)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivMicTargetLanguageItemConversation)
            .performClick()
        // Takes the TextToSpeech from Koin, the instance the app speaks through, and reads what it
        // last spoke through its shadow.
        val tts = shadowOf(KoinJavaComponent.get<TextToSpeech>(TextToSpeech::class.java))
        assertEquals("La house big", tts.lastSpokenText)
        // The bubble speaks its translated text in that bubble's target language, here "en".
        assertEquals(Locale.forLanguageTag("en"), tts.currentLanguage)

        // Spaces the next click beyond the app's 500 ms click debounce.
        AppStart.idle(1000)
        main.findViewById<View>(R.id.viewReset).performClick()
        AppStart.idle(1000)
        assertEquals(0, adapter.itemCount)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.viewNoData).visibility)
    }

    @Test
    fun theOfflineSwitchSetsTheModeOfTheNextTranslation() {
        val main = openTab()
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val adapter = main.findViewById<RecyclerView>(R.id.rcvConversation).adapter as ConversationAdapter
        val offline = main.findViewById<SwitchCompat>(R.id.swbTranslateOffline)

        // Turning the switch on stores offline mode. The next translation then asks for a model
        // download instead of adding a bubble.
        offline.performClick()
        speak(main, R.id.ivMicSourceLanguage, "The red house", "en")
        // ViewModelProvider(main) returns the activity-scoped MainViewModel, the same instance the
        // screen writes to.
        awaitMain { ViewModelProvider(main)[MainViewModel::class.java].needDownloadModel.value == true }
        assertTrue(AppPreference(main).isOnTranslateOffline)
        assertEquals(0, adapter.itemCount)

        AppStart.idle(1000)
        // Turning the switch off again sends the same sentence online, and a bubble appears.
        offline.performClick()
        speak(main, R.id.ivMicSourceLanguage, "The red house", "en")
        awaitMain { adapter.itemCount == 1 }
        assertFalse(AppPreference(main).isOnTranslateOffline)
    }

    @Test
    fun deniedMicrophoneShowsTheMicrophoneText() {
        // Notifications were allowed on an earlier run, so the start asks for no permission of its own.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = openTab()
        main.findViewById<View>(R.id.ivMicSourceLanguage).performClick()
        AppStart.idle(1000)
        // The mic asks for RECORD_AUDIO alone. The denial is returned with the request's own code,
        // as the system would answer it.
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        AppStart.idle(1000)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.permission_micro), dialog.findViewById<TextView>(R.id.tvContent).text)
    }
}
