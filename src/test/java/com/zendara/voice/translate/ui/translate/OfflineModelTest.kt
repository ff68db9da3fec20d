/*
 * Covers offline translation: after btnToggle is tapped, translating opens a dialog that asks for
 * the source and target models. download fetches both, and the next translation returns the
 * expected text. The test then deletes the English model on the manager screen. Back on the
 * translate screen, the same dialog must offer that model for download again. Teardown stops Koin
 * and closes the history store after each test.
 */
package com.zendara.voice.translate.ui.translate

import android.app.Dialog
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zendara.voice.translate.R
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.testing.closeHistoryStore
import com.zendara.voice.translate.testing.screen
import com.zendara.voice.translate.testing.tap
import com.zendara.voice.translate.testing.view
import com.zendara.voice.translate.ui.manager.fragment.ManagerFragment
import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J7 model downloads (download dialog and confirm), offline translation and the manager screen. */
@RunWith(RobolectricTestRunner::class)
class OfflineModelTest {

    @After
    fun stopApp() {
        stopKoin()
        closeHistoryStore()
    }

    @Test
    fun offlineTranslationAsksForBothModelsThenUsesThem() {
        val main = AppStart.main()
        tap(main.findViewById(R.id.btnToggle))
        tap(main.findViewById(R.id.layoutInputTextHome))
        val translate = main.screen() as TranslateFragment
        translate.view<EditText>(R.id.edtInputTranslate).setText("The red house")
        tap(translate.view(R.id.tvTranslate))

        // The models are looked up on a background thread before the dialog shows.
        awaitMain { ShadowDialog.getLatestDialog() != null }
        val models = ShadowDialog.getLatestDialog()
        download(models, R.id.layoutSourceModel, R.id.tvSateSourceModel)
        download(models, R.id.layoutTargetModel, R.id.tvSateTargetModel)
        // The model dialog is closed before translate is tapped again, so the second tap runs with
        // both models present.
        tap(models.findViewById(R.id.ivCloseDialogDownloadModel))
        tap(translate.view(R.id.tvTranslate))
        awaitMain { translate.activityViewModel.translatedText.value != null }
        assertEquals("El rojo casa", translate.activityViewModel.translatedText.value)

        // The manager screen is reached by navigating straight to its destination; the idle lets
        // it lay out its list.
        translate.findNavController().navigate(R.id.managerFragment)
        AppStart.idle()
        val list = (main.screen() as ManagerFragment).view<RecyclerView>(R.id.rvLanguage)
        assertEquals(listOf("English", "Spanish"), names(list))
        // Tapping the English row removes that model, and waiting for a count of one shows the
        // list was refreshed.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        awaitMain { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Spanish"), names(list))

        // Back on the translate screen the deleted model is offered for download again.
        (main.screen() as ManagerFragment).findNavController().popBackStack()
        AppStart.idle()
        tap((main.screen() as TranslateFragment).view(R.id.tvTranslate))
        awaitMain { models.isShowing }
        // models is the same Dialog object as before, and its source row is back to the plain
        // download label.
        assertEquals(main.getString(R.string.download), models.findViewById<TextView>(R.id.tvSateSourceModel).text)
    }

    /**
     * Reads each row's name through its view holder, so every position must be laid out; a missing
     * holder fails the !!.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString()
    }

    /** Taps a model row, confirms, and waits until the row says it is downloaded. */
    private fun download(models: Dialog, row: Int, state: Int) {
        tap(models.findViewById(row))
        // Reference inequality shows that the confirmation dialog has replaced models as the
        // latest dialog.
        awaitMain { ShadowDialog.getLatestDialog() !== models }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload))
        // The test takes the row's state text as the sign that the download finished.
        awaitMain { models.findViewById<TextView>(state).text == models.context.getString(R.string.downloaded) }
    }
}
