/*
 * Drives the language screen and the intro. The first test launches as a first run and picks
 * Español in the locale list. It then backs out of the purchase screen and pages through the intro
 * to the main screen, checking that each later screen uses the es locale. The second test opens
 * the same two screens from the settings tab. It leaves the language screen with back and skips
 * the intro, expecting no new activity and the main screen still running.
 */
package com.zendara.voice.translate.intro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralveza.intro.intro.IntroActivity
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.AppStart.app
import com.zendara.voice.translate.testing.AppStart.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ralveza.training.localize.helper.LocaleHelperActivity
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl
import com.ralveza.intro.R as IntroR
import ralveza.training.localize.helper.R as LocaleR

@RunWith(RobolectricTestRunner::class)
class IntroTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aFirstRunSetsTheAppLanguageThenWalksTheIntroToTheMainScreen() {
        AppStart.launcher(firstRun = true)
        val language = AppStart.next() as LocaleHelperActivity
        val list = language.findViewById<RecyclerView>(LocaleR.id.rvLocaleHelper)
        // The row is found by its shown name. findViewHolderForAdapterPosition returns only rows
        // that are laid out, so the !! throws if Español lies off-screen.
        val spanish = (0 until list.adapter!!.itemCount).first {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(LocaleR.id.tvNameLocaleHelper).text == "Español"
        }
        list.findViewHolderForAdapterPosition(spanish)!!.itemView.performClick()
        idle(100)
        language.findViewById<View>(LocaleR.id.ivDoneLocaleHelper).performClick()
        // Reads the saved code back from the locale helper to confirm that the choice was stored,
        // not just shown.
        assertEquals("es", LocaleHelperActivityDelegateImpl.getInstance().getSavedLanguage(app))

        val purchase = AppStart.next() as PurchaseActivity
        assertEquals("es", purchase.resources.configuration.locales[0].language)
        // Backing out of the purchase screen lets the first-run flow go on to the intro.
        purchase.onBackPressed()

        val intro = AppStart.next() as IntroActivity
        // The intro's resources use es, so the saved language reaches activities started after the
        // choice.
        assertEquals("es", intro.resources.configuration.locales[0].language)
        val pages = intro.findViewById<ViewPager2>(IntroR.id.viewpagerGuide)
        val next = intro.findViewById<TextView>(IntroR.id.tvNextGuide)
        // Three Next taps move from page 0 to page 3. There the button shows the start label, and
        // one more tap finishes the intro.
        repeat(3) { next.performClick(); idle(500) }
        assertEquals(3, pages.currentItem)
        assertEquals(intro.getString(IntroR.string.intro_start), next.text)
        next.performClick()
        assertTrue(intro.isFinishing)
        assertTrue(AppStart.next() is MainActivity)
    }

    @Test
    fun fromSettingsTheLanguageScreenAndTheIntroReturnThere() {
        val main = AppStart.main()
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.menuItemSettings
        idle(1000)

        main.findViewById<View>(R.id.viewLanguage).performClick()
        val language = AppStart.next() as LocaleHelperActivity
        language.findViewById<View>(LocaleR.id.ivBackLocaleHelper).performClick()
        assertTrue(language.isFinishing)

        idle(1000)
        main.findViewById<View>(R.id.viewIntroduce).performClick()
        val intro = AppStart.next() as IntroActivity
        // Opened from settings, the intro shows its toolbar.
        assertEquals(View.VISIBLE, intro.findViewById<View>(IntroR.id.layoutToolbarGuide).visibility)
        // Clears the queued intents, so the null check below sees only what the skip starts.
        shadowOf(app).clearNextStartedActivities()
        intro.findViewById<View>(IntroR.id.tvSkipGuide).performClick()
        assertTrue(intro.isFinishing)
        // Skip finishes the intro without starting anything, which returns to the running main
        // screen.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(main.isFinishing)
    }
}
