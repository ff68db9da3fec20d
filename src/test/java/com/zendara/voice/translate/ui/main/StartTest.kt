/*
 * Robolectric tests for how the app starts and routes between screens: where the splash goes on
 * the first run and on later runs, the button-style splash, bottom tabs and back presses, outside
 * intents, and the policy page while offline. Each test starts the app through the AppStart
 * helpers and drives it with clicks, back presses and broadcasts. It lets pending work run with
 * idle or awaitMain, then reads the started activity from shadowOf(app) or reads view state. The
 * button-style test changes a remote-config default and a stored flag, and its finally block
 * resets both so later tests get the plain splash.
 */
package com.zendara.voice.translate.ui.main

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.config.AdsConfigPreferences
import com.zendara.voice.translate.ads.config.SourceHelper
import com.zendara.voice.translate.ads.location.LocationHelper
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.AppStart.app
import com.zendara.voice.translate.testing.AppStart.idle
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.ui.policy.PolicyActivity
import com.zendara.voice.translate.ui.splash.SplashActivity
import com.zendara.voice.translate.ui.translatorhome.TranslatorHomeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ralveza.training.localize.helper.LocaleHelperActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Koin keeps one global context, so it must be stopped after every test. Otherwise the next
     * test's app start would meet a context that is still running.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun splashRoutesFirstRunToLanguageLaterRunsToMainEveryThirdToPurchase() {
        // Dropping the shared SourceHelper instance means the referrerClient checked further down
        // must be created during this test's starts, not carried over from an earlier test.
        SourceHelper.instance = null
        AppStart.launcher(firstRun = true)
        assertTrue(AppStart.next() is LocaleHelperActivity)

        // later starts: the update check, country lookup and install-source check end in their no-data paths
        shadowOf(app).clearNextStartedActivities()
        // This is a later start, so it is expected to reach the main screen, resumed, with its
        // pager on the first of four pages.
        val main = AppStart.main()
        assertTrue(main.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        // The pager adapter keeps its fragments in a list; index 0 must be the translator home
        // fragment and already resumed.
        val home = (pager.adapter as MainFragment.MainPagerAdapter).fragments[0]
        assertTrue(home is TranslatorHomeFragment && home.isResumed)
        assertEquals("US", LocationHelper.INSTANCE.countryCode)
        assertNotNull(SourceHelper.getInstance().referrerClient)

        // Left during its delay and brought back, the splash still moves on.
        shadowOf(app).clearNextStartedActivities()
        // The splash is built from the package's launcher intent, exactly as the system would
        // start it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Only 1000 ms of the splash delay has run before the splash is paused and stopped.
        idle(1000)
        splash.pause().stop()
        idle()
        // Nothing may start while the splash is stopped.
        assertNull(shadowOf(app).nextStartedActivity)
        // Once the splash resumes it must still go on to MainActivity.
        splash.restart().start().resume()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        shadowOf(app).clearNextStartedActivities()
        AppStart.launcher()
        // Per the test name's every-third rule, this start is expected to open PurchaseActivity
        // instead of main.
        val purchase = shadowOf(app).nextStartedActivity
        assertEquals(PurchaseActivity::class.java.name, purchase.component!!.className)
        // The extra key_start_main_activity is expected to be true on this routed purchase start.
        assertTrue(purchase.getBooleanExtra("key_start_main_activity", false))
    }

    @Test
    fun theButtonStyleSplashShowsThePolicyLinkAndStartToAFirstRun() {
        val config = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync returns a Task, and awaitMain blocks until it completes, so the splash
        // reads the new default when it starts.
        config.setDefaultsAsync(mapOf("zendara_style_splash_with_button" to true)).also { awaitMain { it.isComplete } }
        try {
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            // the fetch fails on a real-time thread; its listener stores the flag before the splash delay ends
            awaitMain { AdsConfigPreferences.getInstance(app).getBoolean("zendara_style_splash_with_button", false) }
            idle()
            // tvTOT holds the policy text, and it must carry exactly one ClickableSpan; single()
            // fails on zero or on more than one.
            val policy = splash.findViewById<TextView>(R.id.tvTOT)
            assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.stopCast).visibility)
            (policy.text as Spanned).getSpans(0, policy.text.length, ClickableSpan::class.java).single().onClick(policy)
            assertTrue(AppStart.next() is PolicyActivity)
            // stopCast is the splash's start button. Here it leads to the language screen, as on a
            // first run.
            splash.findViewById<View>(R.id.stopCast).performClick()
            idle()
            assertTrue(AppStart.next() is LocaleHelperActivity)
        } finally {
            // Both the remote-config defaults and the stored flag are reset even when an assertion
            // fails.
            config.setDefaultsAsync(emptyMap<String, Any>()).also { awaitMain { it.isComplete } }
            AdsConfigPreferences.getInstance(app).putBoolean("zendara_style_splash_with_button", false)
        }
    }

    @Test
    fun bottomNavigationSwitchesTabsAndBackReturnsThenFinishes() {
        val main = AppStart.main()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // The tabs are clicked in this order and must land on pages 1, 2, 3 and then 0. For
        // example, i = 3 (Translation) gives (3 + 1) % 4 = 0.
        val tabs = listOf(R.id.menuItemConversation, R.id.menuItemPhrasebook, R.id.menuItemSettings, R.id.menuItemTranslation)
        tabs.forEachIndexed { i, item ->
            main.findViewById<View>(item).performClick()
            idle(1000)
            assertEquals((i + 1) % 4, pager.currentItem)
        }
        main.findViewById<View>(R.id.menuItemPhrasebook).performClick()
        idle(1000)
        // A back press from any tab other than the first returns the pager to page 0 and does not
        // leave the screen.
        main.onBackPressedDispatcher.onBackPressed()
        idle(1000)
        assertEquals(0, pager.currentItem)
        // online the first tab's back shows the exit dialog (its back key closes it), offline "press back again"
        main.onBackPressedDispatcher.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        // An ACTION_UP for the back key is enough to close the exit dialog.
        exit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(exit.isShowing)
        // Setting the active network to null makes the app see no connection, so the next back
        // press takes the offline branch.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        main.onBackPressedDispatcher.onBackPressed()
        idle(500)
        assertEquals(main.getString(R.string.messge_back), ShadowToast.getTextOfLatestToast())
        // The first offline back press only shows the toast; the second one finishes the activity.
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun outsideIntentsRouteToTheirScreens() {
        // The launcher runs once first, and its started activities are cleared, so only the
        // intents below are checked.
        AppStart.launcher()
        shadowOf(app).clearNextStartedActivities()
        // open builds MainActivity from an intent that carries the given action and, if one is
        // given, the floating-translate bundle.
        fun open(action: String, bundle: Bundle? = null) = AppStart.build(
            Intent(app, MainActivity::class.java).setAction(action).putExtra("key_bundle_translate_floating", bundle)
        ) as MainActivity
        // at() returns the id of the current nav destination under containerView. It fails if no
        // destination is set.
        fun MainActivity.at() = findNavController(R.id.containerView).currentDestination!!.id

        // The bundle carries the source text and the language pair. The translate screen must open
        // with "Hello" in its input.
        val translate = open("action_start_translate", bundleOf(
            "key_data_text_source_translate_floating" to "Hello",
            "key_data_code_source_translate_floating" to "en",
            "key_data_code_target_translate_floating" to "es",
        ))
        assertEquals(R.id.translateFragment, translate.at())
        assertEquals("Hello", translate.findViewById<EditText>(R.id.edtInputTranslate).text.toString())
        assertEquals(R.id.quickTranslateFragment, open("action_start_quick_translate_widget").at())
        // The conversation widget action opens the pager on page 1 rather than on a separate
        // destination.
        assertEquals(1, open("action_notify_click_conversation_widget").findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun thePolicyPageOfflineShowsItsEmptyViewAndReloadsOnRetryAndReconnect() {
        val main = AppStart.main()
        main.findViewById<View>(R.id.menuItemSettings).performClick()
        idle(1000)
        // The current online network info is kept so it can be restored after each offline step.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setActiveNetworkInfo(null)
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.viewPolicy).performClick()
        // The policy activity started from settings opens while offline and must show its empty
        // view in place of the WebView.
        val policy = AppStart.next() as PolicyActivity
        val web = policy.findViewById<WebView>(R.id.webview)
        val empty = policy.findViewById<View>(R.id.viewEmptyLayout)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, web.visibility)

        network.setActiveNetworkInfo(online)
        policy.findViewById<View>(R.id.btnRetry).performClick()
        // Back online, Retry must hide the empty view and load LINK_POLICY.
        idle(1000)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(web).lastLoadedUrl)

        network.setActiveNetworkInfo(null)
        // Only a CONNECTIVITY_ACTION broadcast makes the open page re-check the network; changing
        // the shadow alone would not be seen.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle(1000)
        assertEquals(View.VISIBLE, empty.visibility)
        // Loading about:blank first means the next LINK_POLICY check proves that the reconnect
        // itself reloaded the page.
        web.loadUrl("about:blank")
        network.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle(1000)
        assertEquals(View.GONE, empty.visibility)
        assertEquals(PolicyActivity.LINK_POLICY, shadowOf(web).lastLoadedUrl)
    }
}
