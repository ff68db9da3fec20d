/*
 * Runs a floating translate bubble as a foreground service, built on the expandable bubble service
 * it extends. The collapsed bubble reports touches through hook methods that subclasses override;
 * a drag that ends without a click calls handleTranslate at the release point. The expanded panel
 * offers these actions: minimize, translate the whole page, open a popup, a camera shortcut and
 * close. onCreate builds the popup and pager views, which must exist before any changeLanguage
 * call or translatePage(bitmap). Language changes made inside those views are forwarded to
 * actionListener, and a finished translation opens MainActivity with the texts and codes in a
 * nested Bundle.
 */
package com.zendara.voice.translate.floating.service

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import app.compat.ServiceAudioUtils

import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.databinding.ViewFloatingSearchBinding
import com.zendara.voice.translate.floating.activity.RequestPermissionScreenRecording
import com.zendara.voice.translate.floating.view.ViewPopupTranslate
import com.zendara.voice.translate.floating.view.ViewTranslatePager
import com.zendara.voice.translate.utils.gone
import com.zendara.voice.translate.utils.visible
import com.zendara.voice.translate.utils.Utils
import com.evsalix.floatingbubbleview.CloseBubbleBehavior
import com.evsalix.floatingbubbleview.FloatingBubbleListener
import com.evsalix.floatingbubbleview.sez
import com.evsalix.floatingbubbleview.toPx
import com.evsalix.floatingbubbleview.helper.NotificationHelper
import com.evsalix.floatingbubbleview.helper.ViewHelper
import com.evsalix.floatingbubbleview.service.expandable.BubbleBuilder
import com.evsalix.floatingbubbleview.service.expandable.ExpandableBubbleService
import com.evsalix.floatingbubbleview.service.expandable.ExpandedBubbleBuilder

abstract class BaseTranslateService : ExpandableBubbleService(), InterfaceTranslateService {

    /**
     * Receives language changes from both views and a stop call from handleDestroy; while it is
     * null those events are dropped.
     */
    var actionListener: ActionListener? = null

    private lateinit var expandedView: View

    internal lateinit var bindingIconSearch: ViewFloatingSearchBinding

    val handlerUI = Handler(Looper.getMainLooper())
    /**
     * Filled once in onCreate from the physical screen size; it stays null before that.
     */
    var sizeScreen: Pair<Int, Int>? = null
    private lateinit var viewPopupTranslate: ViewPopupTranslate
    private lateinit var viewTranslatePager: ViewTranslatePager
    /**
     * Set to true by the translate-all action and back to false when the pager reports onDismiss.
     */
    var isTranslatePageMode = false

    /**
     * Builds the collapsed bubble. It restores the position saved by handleDestroy, or falls back
     * to a default when no position has been stored.
     */
    override fun configBubble(): BubbleBuilder {

        // onCreate inflates the same binding, so either path may run first without inflating it
        // twice.
        if (!this::bindingIconSearch.isInitialized) {
            bindingIconSearch = ViewFloatingSearchBinding.inflate(LayoutInflater.from(this))
        }

        val iconSize = toPx(45)
        // Posting defers the resize until the root has been attached, when its layoutParams exist
        // to be changed.
        bindingIconSearch.root.post {
            bindingIconSearch.root.layoutParams = bindingIconSearch.root.layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }

        val appPreference = AppPreference(this)

        // A stored coordinate below zero means no position has been saved yet. For example, a
        // fullHeight of 2000 gives a start Y of 1000, and a safeWidth of 1080 with a 135 px icon
        // gives a start X of 945.
        val defaultY = sez.fullHeight / 2
        var initialY = appPreference.positionYFloating
        if (initialY < 0) {
            initialY = defaultY
        }

        val defaultX = sez.safeWidth - iconSize
        var initialX = appPreference.positionXFloating
        if (initialX < 0) {
            initialX = defaultX
        }

        return BubbleBuilder(this)
            .bubbleView(bindingIconSearch.root)
            .bubbleStyle(null)
            .startLocationPx(initialX, initialY)
            .enableAnimateToEdge(false)
            .isOnCloseView(false)
            .closeBubbleView(
                ViewHelper.fromDrawable(
                    this,
                    com.evsalix.floatingbubbleview.R.drawable.ic_close_bubble,
                    60,
                    60
                )
            )
            .closeBubbleStyle(null)
            .closeBehavior(CloseBubbleBehavior.DYNAMIC_CLOSE_BUBBLE)
            .distanceToClose(100)
            .bottomBackground(true)
            .addFloatingBubbleListener(
                object : FloatingBubbleListener {
                    override fun onClick() {
                        // onFingerDown clears this flag at the start of each touch, so only a
                        // click during the current touch stops onFingerUp from translating.
                        clicked = true
                        handleClickFloating()
                    }

                    override fun onFingerDown(x: Float, y: Float) {
                        clicked = false
                        showIconSearch(true)
                        handleFingerDownFloating(x, y)
                    }

                    override fun onFingerUp(x: Float, y: Float) {
                        // A touch that was not a click counts as a drag: the service translates at
                        // the release point and then hides the menu icon.
                        if (!clicked) {
                            handleTranslate(x, y)
                            setVisibilityIconFloating(false)
                        }
                        showIconSearch(false)
                        handleFingerUpFloating(x, y)
                    }
                }
            )
    }

    private fun showIconSearch(isShow: Boolean) {
        // SearchMenuVisibilityRunnable is posted to the bubble root, so it runs on the main thread
        // after anything already queued for that view.
        bindingIconSearch.root.post(SearchMenuVisibilityRunnable(this, isShow))
    }

    /**
     * Forwards the codes to both the pager and the popup so they show the same languages. Both are
     * lateinit, so calling this before onCreate throws.
     */
    open fun changeLanguage(resourceCode: String, targetCode: String) {
        viewTranslatePager.changeLanguage(resourceCode, targetCode)
        viewPopupTranslate.changeLanguage(resourceCode, targetCode)
    }

    open fun changeLanguageSource(resourceCode: String) {
        viewTranslatePager.changeLanguageSource(resourceCode)
        viewPopupTranslate.changeLanguageSource(resourceCode)
    }

    open fun changeLanguageTarget(targetCode: String) {
        viewTranslatePager.changeLanguageTarget(targetCode)
        viewPopupTranslate.changeLanguageTarget(targetCode)
    }

    // True when the last touch on the bubble ended as a click
    private var clicked = false

    /**
     * The touch hooks below are empty here; subclasses give them behaviour.
     */
    open fun handleTranslate(x: Float, y: Float) {}

    open fun handleClickFloating() {}

    open fun handleFingerDownFloating(x: Float, y: Float) {}
    open fun handleFingerUpFloating(x: Float, y: Float) {}

    override fun configExpandedBubble(): ExpandedBubbleBuilder {
        // Inflated with no parent because the bubble service attaches it itself. Each call builds
        // a fresh panel with fresh listeners.
        expandedView =
            LayoutInflater.from(this).inflate(R.layout.view_expand_floating_translate, null)

        expandedView.apply {
            val ivBackFloating = findViewById<View>(R.id.ivBackFloating)
            ivBackFloating.setOnClickListener(
                MinimizeOrDismissClickListener(
                    this@BaseTranslateService,
                    0
                )
            )

            val viewTranslateAllFloating = findViewById<View>(R.id.viewTranslateAllFloating)
            // handleDestroy removes this pending post, so destroying the service within the delay
            // cancels the page translation.
            viewTranslateAllFloating.setOnClickListener {
                minimize()
                isTranslatePageMode = true
                // delayedTask runs 100 ms later, after isTranslatePageMode has been set.
                handlerUI.postDelayed(delayedTask, 100L)
            }
            val viewShowPopupFloating = findViewById<View>(R.id.viewShowPopupFloating)
            viewShowPopupFloating.setOnClickListener {
                minimize()
                // The bubble is minimized first so that only the popup stays on screen.
                viewPopupTranslate.show()
            }
            val viewCameraFloating = findViewById<View>(R.id.viewCameraFloating)
            viewCameraFloating.setOnClickListener(
                CameraShortcutClickListener(
                    this@BaseTranslateService
                )
            )
            val viewCloseFloating = findViewById<View>(R.id.viewCloseFloating)
            // stopService ends the bubble; its saved position then goes through handleDestroy.
            viewCloseFloating.setOnClickListener { stopService() }
        }

        return ExpandedBubbleBuilder(this)
            .expandedView(expandedView)
            .onDispatchKeyEvent {
                // The Back key only collapses the panel to the bubble; it never stops the service.
                if (it.keyCode == KeyEvent.KEYCODE_BACK) {
                    minimize()
                }
            }
            .startLocation(100, 100)
            .draggable(true)
            .style(null)
            .isOnCloseView(false)
            .fillMaxWidth(false)
            .enableAnimateToEdge(false)
            .dimAmount(0.1f)
    }

    /**
     * Kept as a single field so that handleDestroy can remove this exact Runnable from handlerUI.
     * It calls the no-argument translatePage, which does nothing unless a subclass overrides it.
     */
    internal val delayedTask = Runnable {
        translatePage()
    }

    /**
     * Saves the bubble's final coordinates for the next configBubble and tells the listener to
     * stop before the base class tears down.
     */
    override fun handleDestroy(positionX: Int, positionY: Int) {
        handlerUI.removeCallbacks(delayedTask)
        val appPreference = AppPreference(this)
        appPreference.positionXFloating = positionX
        appPreference.positionYFloating = positionY
        actionListener?.stop()
        super.handleDestroy(positionX, positionY)
    }

    /**
     * Passes a captured bitmap, which may be null, straight to the pager's translation.
     */
    open fun translatePage(bitmap: Bitmap?) {
        viewTranslatePager.startTranslate(bitmap)
    }

    open fun translatePage() {
    }

    /**
     * A bound client reads service from this binder to call the outer instance directly; this
     * works for clients in the same process.
     */
    inner class BaseTranslateServiceBinder : Binder() {
        val service: BaseTranslateService
            get() = this@BaseTranslateService
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    /**
     * Property initializers run at construction, so binder is set before any onBind call, even
     * though it is declared after that method.
     */
    private val binder = BaseTranslateServiceBinder()

    override fun onCreate() {
        super.onCreate()

        // Broadcasts start here; onDestroy sends the matching stop action.
        sendBroadcast(Intent(ACTION_START_SERVICE_FLOATING))

        // The background thread backs handler for off-main-thread work; onDestroy quits its
        // looper.
        val handlerThread = HandlerThread("ScreenshotService")
        handlerThread.start()
        handler = Handler(handlerThread.looper)

        if (!this::bindingIconSearch.isInitialized) {
            bindingIconSearch = ViewFloatingSearchBinding.inflate(LayoutInflater.from(this))
        }

        sizeScreen = Utils.getPhysicalScreenSize(applicationContext)

        // Stays true for the service's lifetime and is reset to false in onDestroy.
        AppPreference(this).isServiceSendVoiceMessageRunning = true

        viewPopupTranslate = ViewPopupTranslate(applicationContext)
        // Each callback runs the interface's default method first, then relays the change to
        // actionListener so other screens can follow it.
        viewPopupTranslate.callback = object : ViewPopupTranslate.Callback {
            override fun changeLanguage(targetCode: String, sourceCode: String) {
                super.changeLanguage(targetCode, sourceCode)
                actionListener?.changeLanguage(targetCode, sourceCode)
            }

            override fun changeLanguageSource(code: String) {
                super.changeLanguageSource(code)
                actionListener?.changeLanguageSource(code)
            }

            override fun changeLanguageTarget(code: String) {
                super.changeLanguageTarget(code)
                actionListener?.changeLanguageTarget(code)
            }

            override fun startTranslate(textSource: String, textTarget: String, sourceCode: String, targetCode: String) {
                super.startTranslate(textSource, textTarget, sourceCode, targetCode)
                // A translation finished in the popup is handed to MainActivity through
                // startActivityTranslate.
                startActivityTranslate(textSource, textTarget, sourceCode, targetCode)
            }
        }

        viewTranslatePager = ViewTranslatePager(applicationContext)
        viewTranslatePager.callBackTranslatePage = object : ViewTranslatePager.CallBackTranslatePage {
            override fun changeLanguage(targetCode: String, sourceCode: String) {
                super.changeLanguage(targetCode, sourceCode)
                actionListener?.changeLanguage(targetCode, sourceCode)
            }

            override fun changeLanguageSource(code: String) {
                super.changeLanguageSource(code)
                actionListener?.changeLanguageSource(code)
            }

            override fun changeLanguageTarget(code: String) {
                super.changeLanguageTarget(code)
                actionListener?.changeLanguageTarget(code)
            }

            override fun onDismiss() {
                super.onDismiss()
                // Leaves translate-page mode so that the next translate-all action starts it
                // again.
                isTranslatePageMode = false
            }

            override fun startTranslate(textSource: String, textTarget: String, sourceCode: String, targetCode: String) {
                super.startTranslate(textSource, textTarget, sourceCode, targetCode)
                startActivityTranslate(textSource, textTarget, sourceCode, targetCode)
            }
        }

        // Runs after both views and the receiver are ready, so subclass setup may use them.
        setupOnCreate()

        // The service starts collapsed to the bubble, not with the panel open.
        minimize()

        val intentFilter = IntentFilter()
        intentFilter.addAction("action_stop_service_translate_widget")
        // Set up the receiver to listen for stop signal from the activity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 registration goes through ServiceAudioUtils; older versions use the
            // plain registerReceiver call.
            ServiceAudioUtils.registerServiceReceiver(this, receiver, intentFilter)
        } else {
            registerReceiver(receiver, intentFilter)
        }
    }

    open fun setupOnCreate() {}

    /**
     * Undoes onCreate: it sends the stop broadcast, clears the running flag, unregisters the
     * receiver, removes both views, then stops the background looper.
     */
    override fun onDestroy() {
        sendBroadcast(Intent(ACTION_STOP_SERVICE_FLOATING))
        AppPreference(this).isServiceSendVoiceMessageRunning = false
        // Unregister the broadcast receiver
        unregisterReceiver(receiver)
        viewPopupTranslate.remove()
        viewTranslatePager.remove()
        // quitSafely lets messages that are already due finish, then drops later ones and ends the
        // thread.
        handler.looper.quitSafely()
        super.onDestroy()
    }

    // Define the BroadcastReceiver
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action_stop_service_translate_widget") {
                stopService()
            }
        }
    }

    /**
     * Assigned in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler

    /**
     * Promotes the service to the foreground with a notification whose tap opens MainActivity.
     */
    override fun startNotificationForeground() {
        val notificationHelper = NotificationHelper(this)
        notificationHelper.createNotificationChannel()

        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }

        // TaskStackBuilder adds MainActivity's declared parents to the back stack. Request code 0
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras.
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // startForeground can throw, for example a SecurityException when the media projection
        // type is declared without the needed consent. The exception is only printed, and the
        // service keeps running without foreground status.
        try {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Use startForeground below API 33
                startForeground(
                    notificationHelper.notificationId,
                    notificationHelper.defaultNotification(pendingIntent)
                )
            } else {
                // API 33 and above name the media projection type of the foreground service
                startForeground(
                    notificationHelper.notificationId,
                    notificationHelper.defaultNotification(pendingIntent),
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start command repeats the foreground call. START_NOT_STICKY means the system does
        // not recreate the service after killing it.
        startNotificationForeground()
        return START_NOT_STICKY
    }

    open fun requestPermissionScreenRecording() {
        val intentDisplay = Intent(this, RequestPermissionScreenRecording::class.java)
        // NEW_TASK is required because a service has no task to start an activity in; NO_HISTORY
        // keeps that screen out of the back stack once the user leaves it.
        intentDisplay.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intentDisplay)
    }

    /**
     * The search icon is always hidden here; only the menu icon follows isShow.
     */
    fun setVisibilityIconFloating(isShow: Boolean) {
        bindingIconSearch.ivSearch.gone()
        if (isShow) {
            bindingIconSearch.ivMenu.visible()
        } else {
            bindingIconSearch.ivMenu.gone()
        }
    }

    /**
     * screenShoot defaults to a no-op, while stop must be implemented and is called from
     * handleDestroy.
     */
    interface ActionListener: InterfaceFloating {
        fun screenShoot(bitmap: Bitmap) {}
        fun stop()
    }


    /**
     * SINGLE_TOP with CLEAR_TOP lets an existing MainActivity receive the intent in onNewIntent
     * instead of starting a new copy. The receiver has to read the Bundle stored under
     * KEY_BUNDLE_TRANSLATE_FLOATING and then the four keys inside it.
     */
    open fun startActivityTranslate(textSource: String, textTarget: String, sourceCode: String, targetCode: String) {
        val intentMain = Intent(this, MainActivity::class.java)
        intentMain.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        bundle.putString(KEY_DATA_CODE_TARGET_TRANSLATE_FLOATING, targetCode)
        bundle.putString(KEY_DATA_CODE_SOURCE_TRANSLATE_FLOATING, sourceCode)
        bundle.putString(KEY_DATA_TEXT_SOURCE_TRANSLATE_FLOATING, textSource)
        bundle.putString(KEY_DATA_TEXT_TARGET_TRANSLATE_FLOATING, textTarget)
        intentMain.putExtra(KEY_BUNDLE_TRANSLATE_FLOATING, bundle)
        intentMain.action = ACTION_START_TRANSLATE
        startActivity(intentMain)
    }

    /**
     * The key and action strings are shared with the activities that read these extras and
     * broadcasts, so any change must be made on both sides.
     */
    companion object {
        const val KEY_DATA_CODE_TARGET_TRANSLATE_FLOATING = "key_data_code_target_translate_floating"
        const val KEY_DATA_CODE_SOURCE_TRANSLATE_FLOATING = "key_data_code_source_translate_floating"
        const val KEY_DATA_TEXT_SOURCE_TRANSLATE_FLOATING = "key_data_text_source_translate_floating"
        const val KEY_DATA_TEXT_TARGET_TRANSLATE_FLOATING = "key_data_text_target_translate_floating"
        const val KEY_BUNDLE_TRANSLATE_FLOATING = "key_bundle_translate_floating"
        const val ACTION_START_TRANSLATE = "action_start_translate"
        const val ACTION_START_CAMERA = "action_start_camera"
        const val ACTION_STOP_SERVICE_FLOATING = "com.zendara.voice.translate.action_stop_service_floating"
        const val ACTION_START_SERVICE_FLOATING = "com.zendara.voice.translate.action_start_service_floating"
        const val DATA_REQUEST_PERMISSION_SCAN_SHORT = "data_request_permission_scan_short"
        const val DATA_RESULT_CODE_SCAN_SHORT = "data_result_code_scan_short"
    }
}
