/*
 * Exercises the consent gate and the ad placement settings under Robolectric. The consent test
 * calls loadForm twice. The first call uses the real consent information. The second call follows
 * a swap to a ConsentInformation whose update request reports failure. Either way onInitAds must
 * fire exactly once. The placement test fetches the config and reads a known and an unknown
 * placement. It then moves the stored time-cap timestamp to either side of the 30-second cap and
 * checks isExpiredTime. Ad singletons are reset before each test and Koin is stopped after it.
 */
package com.zendara.voice.translate.ads

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.zendara.voice.translate.ads.config.AdsConfigPreferences
import com.zendara.voice.translate.ads.config.AdsInventoryItem
import com.zendara.voice.translate.ads.config.AdsInventoryManager
import com.zendara.voice.translate.ads.interstitialAd.AdInterstitialExecutor
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.resetAdSingletons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J20 and the consent gate: placements from iconfig.json when Remote Config has none, time caps, consent. */
@RunWith(RobolectricTestRunner::class)
class AdConfigTest {

    @Before
    fun freshSingletons() = resetAdSingletons()

    @After
    fun stopApp() = stopKoin()

    /**
     * Counts onInitAds calls and ignores dismissal, so each loadForm outcome is checked by a
     * single count.
     */
    private class Recorder : ConsentSDK.OnConsentDismissListener {
        var initAds = 0
        override fun onDialogConsentDismiss(formError: FormError?) = Unit
        override fun onInitAds() {
            initAds++
        }
    }

    @Test
    fun theConsentGateStartsAdsOnSuccessAndOnFailure() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val success = Recorder()
        ConsentSDK.getInstance().loadForm(activity, success)
        // The looper is idled before counting, so that any callbacks the success path queues have
        // run.
        AppStart.idle(100)
        assertEquals(1, success.initAds)

        // Every ConsentInformation member delegates to the current instance except
        // requestConsentInfoUpdate. That method calls the failure listener at once with a null
        // error, and the !! throws if no failure listener is passed.
        val failing = object : ConsentInformation by ConsentSDK.getInstance().consentInformation {
            override fun requestConsentInfoUpdate(
                activity: Activity?, parameters: ConsentRequestParameters?,
                onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener?,
                onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener?,
            ) = onFailure!!.onConsentInfoUpdateFailure(null)
        }
        // getField finds only public fields. The swap replaces the instance inside the shared
        // singleton until resetAdSingletons runs again.
        ConsentSDK::class.java.getField("consentInformation").apply { isAccessible = true }
            .set(ConsentSDK.getInstance(), failing)
        val failure = Recorder()
        ConsentSDK.getInstance().loadForm(activity, failure)
        // Checked without idling, so the failure path must call onInitAds before loadForm returns.
        assertEquals(1, failure.initAds)
    }

    @Test
    fun placementsComeFromIconfigAndTheTimeCapBlocksASecondShow() {
        AdsInventoryManager.get().fetchConfig()
        val home = AdsInventoryManager.get().getAdsPlacement("it_home")
        assertEquals("it_home", home.name)
        assertEquals(30, home.capSecond)
        // Unknown names yield the shared EMPTY object, compared by identity rather than equality.
        assertSame(AdsInventoryItem.EMPTY, AdsInventoryManager.get().getAdsPlacement("no_such_placement"))

        val prefs = AdsConfigPreferences.getInstance(AppStart.app)
        // With no timestamp stored yet, the placement counts as expired.
        assertTrue(AdInterstitialExecutor.isExpiredTime("it_home"))
        // 25 s ago is inside the 30 s cap from capSecond, so the placement is not expired; 35 s
        // ago is past it.
        prefs.putTimeCapping("it_home", System.currentTimeMillis() - 25_000)
        assertFalse(AdInterstitialExecutor.isExpiredTime("it_home"))
        prefs.putTimeCapping("it_home", System.currentTimeMillis() - 35_000)
        assertTrue(AdInterstitialExecutor.isExpiredTime("it_home"))

        // A country in country_special is capped in minutes (the lookup's default country is US).
        home.countrySpecial = "vn, us"
        home.capCountry = 3
        // capCountry is taken as minutes here: 3 × 60 × 1000 = 180000 ms, returned as a Long.
        assertEquals(180_000L, AdInterstitialExecutor.getTimeCappingConfig(home))
    }
}
