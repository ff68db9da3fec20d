/*
 * Runs the whole app under Robolectric while every ad load fails, and checks the main screen, the
 * exit dialog and the return to foreground. The first two tests start through AppStart.main. The
 * third rebuilds the launch step by step so it can keep the splash and main controllers and drive
 * pause, stop and restart. ProcessLifecycleOwner turns those calls into process foreground and
 * background events. freshProcessLifecycle must run before the startup provider is set up, because
 * that provider attaches the owner to the current Application.
 */
package com.zendara.voice.translate.ads

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.MainApplication
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.banner.BannerAdView
import com.zendara.voice.translate.ads.config.AdsInventoryManager
import com.zendara.voice.translate.ads.cp.CPCampaignConfig
import com.zendara.voice.translate.ads.cp.LargeNativeCPView
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.ui.splash.SplashActivity
import com.zendara.voice.translate.testing.awaitMain
import com.zendara.voice.translate.testing.resetAdSingletons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.TranslateServer

/** J19 on the no-ad stand-ins: what the app does when every ad network answers "no ad". */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Before
    fun freshSingletons() = resetAdSingletons()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun withoutAdsTheTabChangesAndTheBannerHides() {
        val main = AppStart.main()
        // The splash's failed Remote Config fetch fell back to iconfig.json.
        assertEquals("it_home", AdsInventoryManager.get().getAdsPlacement("it_home").name)

        // Setting selectedItemId goes through the same listener as a tap. The phrasebook item is
        // expected at pager index 2.
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.menuItemPhrasebook
        AppStart.idle(1000)
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        val banner = main.findViewById<BannerAdView>(R.id.bannerMain)
        // The test polls, because the banner hides only once its failed load has been reported.
        awaitMain { banner.visibility == View.GONE }
        assertFalse(banner.isLoaded)
    }

    @Test
    fun theExitDialogShowsTheCampaignCardAndQuitFinishes() {
        // The campaign list is set before MainActivity starts, with one active cp_exit entry, so
        // the exit dialog has a card to fill.
        CPCampaignConfig.get().setData("""[{"place":"cp_exit","active":true,"name":"Promo App","id":"com.example.promo","text_cta":"Get"}]""")
        val main = AppStart.main()

        // Going through the dispatcher lets the registered back callback open the exit dialog
        // instead of finishing the activity.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(1000)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val card = dialog.findViewById<LargeNativeCPView>(R.id.nativeCpViewExit)
        awaitMain { card.visibility == View.VISIBLE }
        // A single child means the card inflated its layout once, not once per bind.
        assertEquals(1, card.childCount)
        assertEquals("Promo App", card.binding.tvTitle.text.toString())
        assertEquals("Get", card.binding.btnGotoStore.text.toString())

        // The click on quit must finish MainActivity before performClick returns, since no idle
        // follows.
        dialog.findViewById<View>(R.id.tv_quit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun withoutAnAppOpenAdEveryThirdForegroundOffersThePurchaseScreen() {
        // AppStart.launcher's steps, keeping the splash's controller so it can stop as the system stops it.
        val app = AppStart.app
        // This must come before the provider setup below. Otherwise a stale AppInitializer and the
        // counters left by earlier tests would keep the owner from seeing this launch.
        freshProcessLifecycle(app)
        TranslateServer.start()
        // Creating InitializationProvider runs androidx.startup's initializers for this
        // Application.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // Marks the app as already run, so the splash takes the returning-user path.
        AppPreference(app).isFirstTime = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        AppStart.idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The splash stops only after main is resumed, as the system orders it. This keeps the
        // started count from reaching zero and sending a false background event.
        splash.pause().stop().destroy()
        AppStart.idle()
        // Drains the started intents already queued, so each round sees only what its own
        // foreground return starts.
        while (shadowOf(app).nextStartedActivity != null) Unit

        // Each round sends main to the background and back. Rounds 0 and 1 must start nothing, and
        // round 2, the third foreground, must start PurchaseActivity.
        repeat(3) { round ->
            main.pause().stop()
            AppStart.idle(1000)
            main.restart().resume()
            AppStart.idle(1000)
            val started = shadowOf(app).nextStartedActivity
            if (round < 2) assertNull(started)
            else assertEquals(PurchaseActivity::class.java.name, started.component!!.className)
        }
    }

    /**
     * ProcessLifecycleOwner and androidx.startup's AppInitializer are one per JVM: forget the activities and
     * Applications earlier tests left in them, so the startup provider attaches the owner to this Application.
     */
    private fun freshProcessLifecycle(app: Application) {
        // Clearing the static sInstance makes the provider build a new AppInitializer, so the
        // initializers run again for this Application.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        val registry = owner.lifecycle as LifecycleRegistry
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(registry) as Iterable<Map.Entry<LifecycleObserver, Any>>
        // MainApplication objects from earlier tests are still registered and would react to this
        // test's lifecycle events. Only those are removed, and this test's app is kept.
        observers.map { it.key }.filter { it is MainApplication && it !== app }.forEach(registry::removeObserver)
        // Zero counters with pause and stop already sent describe a process with no started
        // activity. The next activity start then sends ON_START again.
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
    }
}
