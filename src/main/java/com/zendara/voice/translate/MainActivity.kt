/*
 * Hosts the app's main screen and coordinates Play in-app updates, the widget notification service
 * binding, and a floating translate service manager. initView attaches the translate service
 * manager to the lifecycle, permission registry and callbacks, starts an update check, and binds
 * the widget service when the notification preference is on. Fragments register as MainCallBack
 * observers through addObserve, and incoming intents are routed to them: the launch intent on the
 * first onResume, later ones through onNewIntent. Language changes reported by the service
 * callback are written into a Koin-injected HandleTranslate and copied into the view model.
 * onDestroy releases both service bindings and the update listener.
 */
package com.zendara.voice.translate

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.content.ServiceConnection
import android.content.res.Resources
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.zendara.voice.translate.base.BaseActivity
import com.zendara.voice.translate.callback.MainCallBack
import com.zendara.voice.translate.databinding.ActivityMainBinding
import com.zendara.voice.translate.floating.service.TranslateServiceManager
import com.zendara.voice.translate.model.HandleTranslate
import com.zendara.voice.translate.model.Language
import com.zendara.voice.translate.service.WidgetService
import com.zendara.voice.translate.service.firebaseservice.BaseServiceMessageFCM
import com.zendara.voice.translate.ui.QuickTranslateFragment
import com.zendara.voice.translate.ui.main.MainFragment
import com.zendara.voice.translate.ui.scanimage.fragment.PreviewCameraFragment
import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import org.koin.java.KoinJavaComponent

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(), TranslateServiceManager.Callback {

    /**
     * True only between a WidgetBinder connection and an unbind or disconnect; bindService uses it
     * to choose between binding and restarting the already bound service.
     */
    private var isConnect = false
    /**
     * Makes onResume route the activity's intent only once, so returning to the screen does not
     * replay the launch action.
     */
    private var isHandleIntent = false
    /**
     * Created on first access with this activity as context; initView is where it is first
     * touched.
     */
    val translateServiceManager: TranslateServiceManager by lazy {
        TranslateServiceManager(context = this@MainActivity)
    }
    /**
     * Shared translation state; changeLanguageSource and changeLanguageTarget write the chosen
     * languages here.
     */
    private val handleTranslate: HandleTranslate by KoinJavaComponent.inject(HandleTranslate::class.java)
    /**
     * Invoked after the widget binder connects and widgetService is set, so the callback can use
     * the service.
     */
    var bindWidgetServiceCallback: (() -> Unit)? = null
    private var appUpdateManager: AppUpdateManager? = null
    private val GOOGLE_PLAY_UPDATE_REQUEST_CODE = 101
    /**
     * Stays 0 until an update is found; in Play Core 0 is AppUpdateType.FLEXIBLE, so
     * checkUpdateOnResume takes the flexible branch by default.
     */
    private var appUpdateType: Int = 0
    /**
     * Kept so a previously registered listener can be removed before a new one is added, and again
     * in onDestroy.
     */
    private var installStateListener: InstallStateUpdatedListener? = null
    private var widgetService: WidgetService? = null
    /**
     * Fragments currently registered for intent routing; handleIntentTranslateFloating checks
     * their types to decide what is already on screen.
     */
    private var observe = arrayListOf<MainCallBack>()

    var isOnQuickTranslateFragment = false

    /**
     * Duplicates are ignored, so each callback receives a routed intent at most once per routing.
     */
    fun addObserve(callback: MainCallBack) {
        if (!observe.contains(callback)) {
            observe.add(callback)
        }
    }

    /**
     * Removing a callback that was never added leaves the list unchanged.
     */
    fun removeObserve(callback: MainCallBack) {
        observe.remove(callback)
    }

    override fun getLayoutRes(): Int = R.layout.activity_main

    override fun viewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    /**
     * Registering this activity as a callback is what delivers the changeLanguage and service
     * overrides below.
     */
    override fun initView() {
        super.initView()
        checkUpdate()
        lifecycle.addObserver(translateServiceManager)
        translateServiceManager.setupRequestPermission(activityResultRegistry)
        translateServiceManager.binServiceIfNeed()
        translateServiceManager.addCallback(this@MainActivity)
        viewModel.subscribeCallbackDownload()
        BaseServiceMessageFCM.checkNotifyPermission(this)
        // The widget notification service is bound only when the user has notifications enabled.
        if (appPreference.isShowNotify) {
            bindService()
        }

    }

    /**
     * Shows an app-open ad only when the application is MainApplication; any other application
     * returns early and skips checkUpdate, while an exception from the ad is printed and
     * checkUpdate still runs.
     */
    override fun initData() {
        try {
            var mainApplication: MainApplication? = null
            when {
                application is MainApplication -> {
                    mainApplication = application as MainApplication
                }
                else -> {
                    return
                }
            }
            mainApplication.showAdIfAvailable(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        checkUpdate()
    }

    /**
     * Asks Play for update info asynchronously and starts an update flow only on UPDATE_AVAILABLE.
     * A flexible flow is chosen unless the update has waited at least 10 days: 9 stale days stays
     * flexible, 12 becomes immediate. The registered listener shows the install snackbar once a
     * flexible download finishes. Exceptions outside the flow launch are swallowed.
     */
    private fun checkUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            val listener = InstallStateUpdatedListener { state ->
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackbarForCompleteUpdate()
                }
            }
            val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo != null && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    appUpdateType = AppUpdateType.FLEXIBLE
                    // An update that has been pending for 10 days or more is forced
                    if (appUpdateInfo.clientVersionStalenessDays() != null) {
                        val clientVersionStalenessDays = appUpdateInfo.clientVersionStalenessDays()
                        if (clientVersionStalenessDays!! >= 10) {
                            appUpdateType = AppUpdateType.IMMEDIATE
                        }
                    }
                    try {
                        // Unregisters the earlier listener so repeated checks do not stack several
                        // listeners.
                        installStateListener?.let { appUpdateManager!!.unregisterListener(it) }
                        installStateListener = listener
                        appUpdateManager!!.registerListener(listener)
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            this,
                            GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * The first call binds with BIND_AUTO_CREATE, and onServiceConnected then starts the service
     * and builds the notification; once connected, later calls start the service and rebuild the
     * notification directly.
     */
    fun bindService() {
        if (!isConnect) {
            bindService(Intent(this, WidgetService::class.java), serviceConnection, BIND_AUTO_CREATE)
        } else {
            WidgetService.start(this)
            widgetService?.initWidgetNotification()
        }

    }

    /**
     * unbindService throws when nothing is bound; the exception is printed and isConnect keeps its
     * previous value.
     */
    fun unBindService() {
        try {
            unbindService(serviceConnection)
            isConnect = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Only a WidgetBinder is accepted; any other binder leaves isConnect false and
            // widgetService unchanged.
            when (service) {
                is WidgetService.WidgetBinder -> {
                    isConnect = true
                    widgetService = service.service
                    WidgetService.start(this@MainActivity)
                    widgetService?.initWidgetNotification()
                    bindWidgetServiceCallback?.invoke()
                }
                else -> {
                    return
                }
            }
        }

        // Called when the service process dies; widgetService keeps its old reference, but the
        // next bindService call binds again.
        override fun onServiceDisconnected(name: ComponentName?) {
            isConnect = false
        }
    }

    /**
     * Assumes checkUpdate has already set appUpdateManager. In flexible mode it shows the install
     * snackbar again when a download finished while the activity was away; in immediate mode it
     * relaunches a flow that Play reports as still in progress.
     */
    private fun checkUpdateOnResume() {
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateType == AppUpdateType.FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showSnackbarForCompleteUpdate()
                }
            } else if (appUpdateType == AppUpdateType.IMMEDIATE) {
                // Resume an immediate update that was interrupted
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            appUpdateType,
                            this,
                            GOOGLE_PLAY_UPDATE_REQUEST_CODE
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * The snackbar stays until acted on; its action calls completeUpdate, which installs the
     * downloaded update and restarts the app. A missing resource is caught and printed.
     */
    private fun showSnackbarForCompleteUpdate() {
        try {
            Snackbar.make(
                binding.containerView, R.string.app_update_message, Snackbar.LENGTH_INDEFINITE
            ).apply {
                setAction(R.string.app_update_action) {
                    appUpdateManager!!.completeUpdate()
                }
                setActionTextColor(ContextCompat.getColor(this@MainActivity, com.obroria.designsystem.R.color.primary))
                show()
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the translate service first, then the widget service, then the install listener,
     * all before the base class tears down.
     */
    override fun onDestroy() {
        translateServiceManager.unBindService()
        translateServiceManager.removeCallback(this)
        unBindService()
        installStateListener?.let { appUpdateManager?.unregisterListener(it) }
        installStateListener = null
        super.onDestroy()
    }

    override fun changeLanguage(source: String, target: String) {
        super.changeLanguage(source, target)
    }

    override fun startTranslate(text: String, fromLanguage: String, toLanguage: String, appLanguage: String) {
        super.startTranslate(text, fromLanguage, toLanguage, appLanguage)
    }

    /**
     * The shared HandleTranslate is updated first and its Language is then copied into the view
     * model, so both refer to the same object.
     */
    override fun changeLanguageSource(code: String) {
        super.changeLanguageSource(code)
        handleTranslate.sourceLanguage = Language(code)
        viewModel.sourceLanguage = handleTranslate.sourceLanguage
    }

    override fun changeLanguageTarget(code: String) {
        super.changeLanguageTarget(code)
        handleTranslate.targetLanguage = Language(code)
        viewModel.targetLanguage = handleTranslate.targetLanguage
    }

    override fun deniedPermission(type: String) {
        super.deniedPermission(type)
    }

    override fun onStartService() {
        super.onStartService()

    }

    override fun onStopService() {
        super.onStopService()

    }

    /**
     * The new intent is routed before super runs; getIntent is not updated here, so only this call
     * sees the new intent.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        handleIntentTranslateFloating(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        checkUpdateOnResume()
        // On the first resume the launch intent is routed, for example a camera widget tap that
        // opened the app.
        if (!isHandleIntent) {
            isHandleIntent = true
            handleIntentTranslateFloating(intent)
        }
    }

    // Navigates from the main fragment unless the target screen is already observed
    private fun handleIntentTranslateFloating(intent: Intent?) {
        // Navigates to the camera only if no PreviewCameraFragment is registered; with no
        // MainFragment registered, nothing happens.
        if (intent?.action == "action_start_camera" || intent?.action == "action_notify_click_camera_widget") {
            var isShowCamera = false
            var mainFragment: MainCallBack? = null
            observe.forEach {
                if (it is PreviewCameraFragment) {
                    isShowCamera = true
                }
                if (it is MainFragment) {
                    mainFragment = it
                }
            }
            if (!isShowCamera) {
                mainFragment?.navigateCamera()
            }
        } else if (intent?.action == "action_start_translate" || intent?.action == "action_notify_click_translate_widget") {
            // A missing bundle leaves both codes and the target text null, while the source text
            // falls back to "".
            val bundle = intent.getBundleExtra("key_bundle_translate_floating")
            val codeTargetTranslate = bundle?.getString("key_data_code_target_translate_floating")
            val textTargetTranslate = bundle?.getString("key_data_text_target_translate_floating")
            val codeSourceTranslate = bundle?.getString("key_data_code_source_translate_floating")
            val textSourceTranslate = bundle?.getString("key_data_text_source_translate_floating") ?: ""
            var isShowTranslate = false
            var mainFragment: MainCallBack? = null
            observe.forEach {
                if (it is TranslateFragment) {
                    isShowTranslate = true
                }
                if (it is MainFragment) {
                    mainFragment = it
                }
                // Every observer, the MainFragment included, receives the floating data before the
                // navigation decision is made.
                it.translateFloating(
                    textSource = textSourceTranslate,
                    textTarget = textTargetTranslate,
                    sourceCode = codeSourceTranslate,
                    targetCode = codeTargetTranslate
                )
            }
            // Navigates only when no TranslateFragment is registered, passing the same four
            // values.
            if (!isShowTranslate)
                mainFragment?.navigateTranslate(
                    textSource = textSourceTranslate,
                    textTarget = textTargetTranslate,
                    sourceCode = codeSourceTranslate,
                    targetCode = codeTargetTranslate
                )
        } else if (intent?.action == "action_notify_click_conversation_widget") {
            // No already-shown check is made here; each registered MainFragment is asked to
            // navigate.
            observe.forEach {
                if (it is MainFragment) {
                    it.navigateConversion()
                }
            }
        } else if (intent?.action == "action_start_quick_translate_widget") {
            // Same pattern as the camera branch: navigation happens only when no
            // QuickTranslateFragment is registered.
            var isShowQuickTranslate = false
            var mainFragment: MainCallBack? = null
            observe.forEach {
                if (it is QuickTranslateFragment) {
                    isShowQuickTranslate = true
                }
                if (it is MainFragment) {
                    mainFragment = it
                }
            }
            if (!isShowQuickTranslate)
                mainFragment?.navigateQuickTranslate()
        }
    }
}
