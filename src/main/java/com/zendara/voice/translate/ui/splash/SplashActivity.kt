/*
 * Runs the launch screen. Once the consent form allows it, the activity starts the ad SDKs,
 * preloads splash and home ads, and arms a timer whose expiry either shows a policy prompt or
 * tries a splash ad. A splash ad is tried in order: app-open ad, then splash interstitial, then
 * Pangle open ad. The ad paths lead to gotoMain, which opens language setup, the purchase screen
 * or the main screen, then finishes this activity. Remote config refreshes the ad placements in
 * parallel. Both delayed runnables share one main-thread handler, and pending flags let onStart
 * re-arm them after onStop has cancelled them.
 */
package com.zendara.voice.translate.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.MainApplication
import com.zendara.voice.translate.ads.AdUtil
import com.zendara.voice.translate.ads.ConsentSDK
import com.zendara.voice.translate.ads.config.AdsConfigPreferences
import com.zendara.voice.translate.ads.config.AdsInventoryManager
import com.zendara.voice.translate.ads.config.SourceHelper
import com.zendara.voice.translate.ads.interstitialAd.AdInterstitial
import com.zendara.voice.translate.ads.interstitialAd.ShowAdsListener
import com.zendara.voice.translate.ads.location.LocationHelper
import com.zendara.voice.translate.ads.openapp.OpenAdHelper
import com.zendara.voice.translate.ads.pangleads.PInterstitial
import com.zendara.voice.translate.ads.pangleads.POpenAd
import com.zendara.voice.translate.ads.pangleads.Pangle
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.base.BaseActivityNoneVM
import com.zendara.voice.translate.databinding.ActivitySplashBinding
import com.zendara.voice.translate.language.SetupLanguage
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.ui.policy.PolicyActivity
import com.zendara.voice.translate.utils.DeviceUtil
import com.zendara.voice.translate.utils.LogUtil
import com.zendara.voice.translate.utils.Utils
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.visible
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.android.ump.FormError
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.warren.Vungle
import com.obroria.channelmanager.AdWell
import com.obroria.channelmanager.AdWellOptions

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivityNoneVM<ActivitySplashBinding>() {
    /**
     * When true, gotoMain opens language setup instead of the purchase or main screen. It is set
     * on a first launch or by the policy button.
     */
    private var isOpenIntro = false
    /**
     * Set only when OpenAdHelper shows its ad. The next onResume, which follows the ad closing,
     * reads it to navigate.
     */
    private var isSplashAdShowed = false
    private val handlerStart = Handler(Looper.getMainLooper())
    /**
     * True from the time runnableStart is posted until it runs. This is what tells onStart to
     * reschedule it.
     */
    private var isStartPending = false
    private var isShowAdsPending = false
    /**
     * Both runnables hand work to companion functions with the activity passed explicitly, and
     * they clear their pending flag before doing so.
     */
    private val runnableStart = Runnable { isStartPending = false; onStartDelayElapsed(this) }
    private val runnableShowAds = Runnable { isShowAdsPending = false; onShowAdsDelayElapsed(this) }

    /**
     * finish() runs after any branch, so the splash never stays on the back stack, even when the
     * purchase screen opens instead of main.
     */
    private fun gotoMain() {
        if (isOpenIntro) {
            SetupLanguage.startLanguage(this, false)
        } else {
            if (!startPurchaseActivityIfNeed()) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            }
        }
        finish()
    }

    /**
     * This is the path taken by the policy button. It waits one second with a loading view before
     * trying a splash ad, but only if some splash-capable ad is already loaded.
     */
    private fun handleShowAds() {
        val openApp = AdsInventoryManager.get().getAdsPlacement("app_open")
        // The device must be online, app_open must enable AdMob or Unity ads, and the user must
        // not be VIP. Otherwise the app skips straight to main.
        if (!(DeviceUtil.isConnected(this) && (openApp.isEnableAdmob()|| openApp.isEnableUnityAds()) && !Utils.isVip())) {
            gotoMain()
            return
        }

        // If none of the two splash interstitial slots or two open-ad helpers has an ad ready,
        // there is nothing to wait for.
        if (!AdInterstitial.isLoaded(AdInterstitial.PlacementLoad.Splash)
            && !AdInterstitial.isLoaded(AdInterstitial.PlacementLoad.Splash2)
            && !OpenAdHelper.INSTANCE.isLoaded()
            && !POpenAd.get().isLoaded
        ) {
            gotoMain()
        } else {
            binding.viewLoadingAds.viewLoading.visible()
            handlerStart.removeCallbacks(runnableShowAds)
            handlerStart.postDelayed(runnableShowAds, 1000)
            // The flag is set after posting. This is fine because the runnable can only run later
            // on this same main thread.
            isShowAdsPending = true

        }
    }

    /**
     * Unlike handleShowAds, this requires app_open to have AdMob enabled. Each successful show
     * navigates later, through onResume or through a dismiss callback.
     */
    fun checkShowAdSplash() {
        val openApp = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (!DeviceUtil.isConnected(this) || !openApp.isEnableAdmob() || Utils.isVip()) {
            gotoMain()
            return
        }

        // A shown app-open ad has no callback here. Navigation happens when the activity resumes
        // after the ad.
        if (OpenAdHelper.INSTANCE.show(this)) {
            isSplashAdShowed = true
        } else {
            val itSplash = AdsInventoryManager.get().getAdsPlacement("it_splash")
            if (itSplash.isActive && AdInterstitial.isLoaded(AdInterstitial.PlacementLoad.Splash)) {
                AdInterstitial.show(
                    this@SplashActivity,
                    AdInterstitial.PlacementLoad.Splash
                ) { code -> onSplashAdDismissed(this@SplashActivity, code) }
            } else {

                // The Pangle open ad is only tried when app_open enables Unity ads, and its
                // dismiss callback also refetches that ad.
                if (openApp
                        .isEnableUnityAds && POpenAd.get().show(this@SplashActivity
                    ) { code -> onSplashAdDismissedWithFetch(this@SplashActivity, code) }
                ) {
                    // Returning here leaves navigation to the dismiss callback. Falling through
                    // would open main underneath the ad.
                    return
                }
                gotoMain()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun inflateAgreementString(context: Context?, tvPolicy: TextView?) {
        if (context == null || tvPolicy == null) {
            return
        }
        val firstPart =
            context.resources.getString(com.zendara.voice.translate.R.string.policy_first_part)
                .trim { it <= ' ' } + " "
        val policy = SpannableStringBuilder(firstPart)
        val secPart = context.resources.getString(com.zendara.voice.translate.R.string.privacy_policy).trim { it <= ' ' }
        policy.append(secPart)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, PolicyActivity::class.java)
                startActivity(intent)
            }
        }
        // The span covers the last N characters, where N is the privacy_policy string length. For
        // example, with an 11-character prefix (space included) and a 14-character policy, the
        // span covers 11 to 25.
        policy.setSpan(
            clickableSpan,
            policy.length - context.resources.getString(com.zendara.voice.translate.R.string.privacy_policy).length,
            policy.length,
            0
        )
        // Without LinkMovementMethod, taps never reach the ClickableSpan. The transparent
        // highlight stops a coloured box from flashing on tap.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        tvPolicy.highlightColor = Color.TRANSPARENT
        tvPolicy.setText(policy, TextView.BufferType.SPANNABLE)
    }

    /**
     * VIP users skip every SDK start. Otherwise AdMob, the AdWell channel manager, Pangle and
     * AppLovin are each started, and their completion callbacks do nothing.
     */
    private fun initAds() {
        if (Utils.isVip()) return

        MobileAds.initialize(this) { initializationStatus ->
            onAdsInitialized(
                initializationStatus
            )
        }

        val adwellOptions = AdWellOptions.Builder()
            .withAdMob(getString(com.zendara.voice.translate.R.string.admob_id), AdUtil.getTestDevices())
            .enableLogger(false)
            .build()

        AdWell.initialize(MainApplication.instance, adwellOptions)

        Pangle.get().init(MainApplication.instance)

        // add support max
        val settings = AppLovinSdkSettings(this)
        settings.setTestDeviceAdvertisingIds(AdUtil.getTestDevices())

        // The mediation provider is set on the default instance before the instance built with the
        // test-device settings is initialized.
        AppLovinSdk.getInstance(this).mediationProvider = "max"
        AppLovinSdk.getInstance(settings, this)
            .initializeSdk { onAppLovinInitialized(it) }
    }

    /**
     * Sets a 300-second minimum fetch interval, so a fetch within five minutes of the last one is
     * served from cache. The completion listener fires on success and on failure, and both reach
     * AdsInventoryManager.fetchConfig.
     */
    private fun initConfig() {
        val config = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(300L)
            .build()
        config.setConfigSettingsAsync(configSettings)
        config.fetchAndActivate()
            .addOnCompleteListener { onRemoteConfigFetched(it) }

    }

    /**
     * Loads the Pangle interstitial and open ad now if the SDK is ready. Otherwise it registers a
     * listener that does the same loads once Pangle finishes initializing.
     */
    private fun initPangle() {
        if (Pangle.issInit()) {
            PInterstitial.get().loadInterstitial()
            POpenAd.get().fetchAd()
        } else {
            Pangle.setInitListener { onPangleInitialized() }
        }
    }

    /**
     * Location and source checks run for every user, VIP included. Ad preloading also needs
     * app_open to enable AdMob.
     */
    private fun loadAds() {
        LocationHelper.INSTANCE.request()
        SourceHelper.getInstance().check()
        if (Utils.isVip()) return
        val appOpen = AdsInventoryManager.get().getAdsPlacement("app_open")
        if (appOpen != null && appOpen.isEnableAdmob()) {
            OpenAdHelper.INSTANCE.load()
            initPangle()
            AdInterstitial.load(this, AdInterstitial.PlacementLoad.Splash)
            AdInterstitial.load(this, AdInterstitial.PlacementLoad.Home)
        } else {
            LogUtil.m("Disable admob")
        }
    }

    /**
     * Shows the purchase screen on every third call for non-VIP users. The counter goes 0 to 1 and
     * 1 to 2 with a false return, and at 2 it resets to 0 and starts PurchaseActivity. VIP users
     * return false without touching the counter.
     */
    private fun startPurchaseActivityIfNeed(): Boolean {
        val appPreference = AppPreference(this@SplashActivity)
        if (Utils.isVip()) return false
        if (appPreference.countShowBillingSplash >= 2) {
            appPreference.countShowBillingSplash = 0
            val billingIntent = Intent(this, PurchaseActivity::class.java)
            billingIntent.putExtra("key_start_main_activity", true)
            startActivity(billingIntent)
            return true
        } else {
            appPreference.countShowBillingSplash = appPreference.countShowBillingSplash + 1
            return false
        }
    }

    private fun startSplashAnim() {
        // The splash wait is 2 seconds for VIP users and 5 seconds for others. It is cleared
        // before posting, so repeated calls never queue the runnable twice.
        val time = if (Utils.isVip()) 2000L else 5000L
        handlerStart.removeCallbacks(runnableStart)
        handlerStart.postDelayed(runnableStart, time)
        isStartPending = true
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        initConfig()
        // The policy button clears the first-time flag and routes to language setup. It then takes
        // the same ad path as a returning user.
        binding.stopCast.onClick(1000L) {
            appPreference.isFirstTime = false
            isOpenIntro = true
            handleShowAds()
        }
        // Ads are started only after the consent helper calls onInitAds, so the splash timer does
        // not run before that. Dismissing the form pushes the user's choice to the mediated
        // networks.
        ConsentSDK.getInstance().loadForm(this, object : ConsentSDK.OnConsentDismissListener {
            override fun onDialogConsentDismiss(formError: FormError?) {
                LogUtil.m("NewConsentHelper Splash consentDialogDismiss")
                syncConsentForAdnetMediation()
            }

            override fun onInitAds() {
                LogUtil.m("NewConsentHelper Splash init Ads")
                initAds()
                loadAds()
                startSplashAnim()
            }
        })
    }

    override fun initData() {

    }

    override fun getLayoutRes(): Int {
        return com.zendara.voice.translate.R.layout.activity_splash
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before navigating, so a later resume cannot start a second gotoMain.
        if (isSplashAdShowed) {
            isSplashAdShowed = false
            gotoMain()
        }
    }

    override fun onStart() {
        super.onStart()
        // A timer cancelled by onStop restarts with its full delay, not the time that was left.
        if (isStartPending) startSplashAnim()
        if (isShowAdsPending) {
            handlerStart.removeCallbacks(runnableShowAds)
            handlerStart.postDelayed(runnableShowAds, 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Runnables still pending here are posted again in onStart.
        handlerStart.removeCallbacks(runnableStart)
        handlerStart.removeCallbacks(runnableShowAds)
    }

    // apply cho lovin dispatcher chỉ cho 3 dispatcher notice : applovin, vungle, mintegral
    private fun syncConsentForAdnetMediation() {
        // The form keeps the user's choice in the IAB TCF keys of the default preferences; where
        // GDPR applies, consent is the first purpose (storage on the device). Every network hears it.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // With gdprApplies set to 1 and purpose consents of "0110…", consent is false. With
        // gdprApplies absent, it defaults to 0, and consent is true whatever the purposes say.
        val consent = prefs.getInt("IABTCF_gdprApplies", 0) != 1 ||
            prefs.getString("IABTCF_PurposeConsents", "").orEmpty().startsWith("1")
        val status = if (consent) Vungle.Consent.OPTED_IN else Vungle.Consent.OPTED_OUT
        AppLovinPrivacySettings.setHasUserConsent(consent, this)
        // The do-not-sell flag is always the opposite of consent, so an opted-out user is also
        // marked do-not-sell.
        AppLovinPrivacySettings.setDoNotSell(!consent, this)

        Vungle.updateConsentStatus(status, "1.0.0")
        Vungle.updateCCPAStatus(status);

        // Mintegral takes consent as 1 or 0, and do-not-track is set to the opposite of consent.
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(this, if (consent) 1 else 0);
        MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(!consent);
    }

    companion object {
        /**
         * When the remote splash-with-button flag is on, a first launch shows the policy text and
         * button and then waits for a tap. Returning users go straight to the ad check. When the
         * flag is off, a first launch clears the first-time flag and marks the intro before the ad
         * check.
         */
        private fun onStartDelayElapsed(activity: SplashActivity) {
            if (AdsConfigPreferences.getInstance(MainApplication.instance)
                    .getBoolean("zendara_style_splash_with_button", false)
            ) {
                if (activity.appPreference.isFirstTime) {
                    activity.inflateAgreementString(activity, activity.binding.tvTOT)
                    activity.binding.viewBottom.gone()
                    activity.binding.layoutPolicy.visible()
                    activity.binding.stopCast.visible()
                } else {
                    activity.checkShowAdSplash()
                }
            } else {
                if (activity.appPreference.isFirstTime) {
                    activity.appPreference.isFirstTime = false
                    activity.isOpenIntro = true
                }
                activity.checkShowAdSplash()
            }
        }

        private fun onAdsInitialized(status: InitializationStatus) = Unit
        private fun onAppLovinInitialized(config: AppLovinSdkConfiguration) = Unit
        /**
         * Called on both success and failure of the remote fetch, so placements are refreshed from
         * whatever values are currently active.
         */
        private fun onRemoteConfigFetched(task: Task<Boolean>) = AdsInventoryManager.get().fetchConfig()

        private fun onPangleInitialized() {
            PInterstitial.get().loadInterstitial()
            POpenAd.get().fetchAd()

        }

        private fun onShowAdsDelayElapsed(activity: SplashActivity) {
            activity.checkShowAdSplash()
        }

        /**
         * The result code is not read: any outcome stores the current time under it_home as a
         * capping timestamp and then navigates.
         */
        private fun onSplashAdDismissed(activity: SplashActivity, code: ShowAdsListener.CodeType) {
            AdsConfigPreferences.getInstance(activity).putTimeCapping("it_home", System.currentTimeMillis())
            activity.gotoMain()
        }

        /**
         * This does the same as onSplashAdDismissed, but first requests a new Pangle open ad to
         * replace the one just used.
         */
        private fun onSplashAdDismissedWithFetch(activity: SplashActivity, code: ShowAdsListener.CodeType) {
            POpenAd.get().fetchAd()
            AdsConfigPreferences.getInstance(activity).putTimeCapping("it_home", System.currentTimeMillis())
            activity.gotoMain()
        }
    }
}
