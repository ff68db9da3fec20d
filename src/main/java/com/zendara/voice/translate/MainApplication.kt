/*
 * Sets up the process at startup: Firebase, the Koin modules, the app-open ad manager, the
 * cross-exchange inventory config and the billing connection. It then registers itself for both
 * per-activity callbacks and process lifecycle events. The activity callbacks keep currentActivity
 * pointing at the latest started activity and refresh purchase state on each start. When the whole
 * app returns to the foreground, onStart uses currentActivity to decide whether to show an
 * app-open ad or to advance toward opening the purchase screen. The class also acts as an app-wide
 * ViewModelStoreOwner with a store and factory created on first use.
 */
package com.zendara.voice.translate

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import com.android.billingclient.api.ProxyBillingActivity
import com.zendara.voice.translate.ads.interstitialAd.AdInterstitial
import com.google.firebase.FirebaseApp
import com.zendara.voice.translate.ads.openapp.AppOpenAdManager
import com.zendara.voice.translate.ads.pangleads.PInterstitial
import com.zendara.voice.translate.base.appDBModule
import com.zendara.voice.translate.base.appDBPhraseModule
import com.zendara.voice.translate.base.appPreferenceModule
import com.zendara.voice.translate.base.handleTranslateModule
import com.zendara.voice.translate.base.textToSpeechModule
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.floating.activity.RequestPermissionScreenRecording
import com.zendara.voice.translate.purchase.BillingApplication
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.purchase.utils.CountDownSaleEvent
import com.zendara.voice.translate.ui.splash.SplashActivity
import com.zendara.voice.translate.utils.LogUtil
import com.zendara.voice.translate.utils.Utils
import com.google.android.gms.ads.AdActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : MultiDexApplication(),
    Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, ViewModelStoreOwner {

    fun showAdIfAvailable(activity: Activity?) {
        appOpenAdManager?.resetAdsOpen(activity)
    }

    /**
     * Opens the purchase screen on every third call for a non-VIP user who is outside
     * PurchaseActivity. The counter goes 0, 1, 2, and the call that finds it at 2 resets it to 0
     * and starts the screen; with no tracked activity nothing changes.
     */
    private fun startPurchaseActivityIfNeed() {
        currentActivity.let {
            if (it != null) {
                val pre = AppPreference(this)
                if (it !is PurchaseActivity && !Utils.isVip()) {
                    if (pre.countShowBillingOnResume >= 2) {
                        pre.countShowBillingOnResume = 0
                        PurchaseActivity.startPurchase(it)
                    } else {
                        pre.countShowBillingOnResume = pre.countShowBillingOnResume + 1
                    }
                }
            }
        }
    }

    /**
     * The reference is cleared only when the destroyed activity is the tracked one, so an activity
     * started later stays tracked.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity == currentActivity) {
            currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // The billing proxy activity is never tracked, so currentActivity keeps the screen
        // underneath it while a purchase flow is open.
        if (activity is ProxyBillingActivity) {
            return
        }
        currentActivity = activity
        // Ad activities become currentActivity but do not trigger a purchase refresh.
        if (activity is AdActivity) {
            return
        }


        // isQueried is reset before fetchCurrentPurchase on every qualifying start; both calls are
        // skipped while billing is still null.
        billing?.isQueried = false
        billing?.fetchCurrentPurchase()
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    private var appOpenAdManager: AppOpenAdManager? = null
    var currentActivity: Activity? = null
    private var billing: BillingApplication? = null
    var countDownSaleEvent: CountDownSaleEvent? = null
    override fun onCreate() {
        super<MultiDexApplication>.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)

        codeCacheDir.setReadOnly()


        startKoin {
            androidContext(this@MainApplication)
            modules(appPreferenceModule)
            modules(textToSpeechModule)
            modules(handleTranslateModule)
            modules(appDBModule)
            modules(appDBPhraseModule)
        }

        appOpenAdManager = AppOpenAdManager()
        CPCrossExInventoryManager.get().initConfig(applicationContext)




        // Process lifecycle registration makes onStart below fire when the app as a whole comes to
        // the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(this)


        // The connection is started once here; every later activity start only re-fetches
        // purchases through this same instance.
        billing = BillingApplication.get(applicationContext)
        billing?.startConnect(null)




    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        LogUtil.m("ad Core Application onStart")

        // The splash screen, the screen-recording permission screen or an untracked state gets
        // neither an app-open ad nor a purchase prompt.
        if (currentActivity == null || currentActivity is SplashActivity || currentActivity is RequestPermissionScreenRecording) {
            LogUtil.m("ad activity")
            return
        }

        if (currentActivity is MainActivity) {
            // A failed cast is only logged, and the code then falls through to the ad logic.
            try {
                if((currentActivity as MainActivity).isOnQuickTranslateFragment) return
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Nothing is shown while either interstitial is on screen or when the user is VIP.
        if (!AdInterstitial.isShowing() && !PInterstitial.get().isITPangleShowing) {
            if (!Utils.isVip()) {
                // If the manager decides not to show an ad, doNotShow falls back to the
                // purchase-screen counter; a completed ad leads to no further step.
                if (currentActivity != null && appOpenAdManager != null) {
                    LogUtil.m("ad showAdIfAvailable")
                    appOpenAdManager!!.showAdIfAvailable(currentActivity!!,
                        object : AppOpenAdManager.OnShowAdCompleteListener {
                            override fun onShowAdComplete() {

                            }

                            override fun doNotShow() {
                                startPurchaseActivityIfNeed()
                            }
                        })
                } else {
                    // This branch advances the purchase counter directly when there is no ad
                    // manager.
                    startPurchaseActivityIfNeed()
                }
            }
        }


    }


    companion object {
        /**
         * instance is assigned in onCreate, so getMyString fails if it is called before that.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: MainApplication

        @JvmStatic
        fun getMyString(@StringRes i: Int): String {
            return instance.getString(i)
        }
    }


    //ViewModel
    private val mAppViewModelStore by lazy { ViewModelStore() }
    private var factory: ViewModelProvider.Factory? = null

    /**
     * The AndroidViewModelFactory for this application is fetched on first access and then reused.
     */
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (factory == null) {
                factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return factory!!
        }


    /**
     * Because the Application owns this store, ViewModels kept in it outlive any single activity.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    @Suppress("unused")
    private val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)
}
