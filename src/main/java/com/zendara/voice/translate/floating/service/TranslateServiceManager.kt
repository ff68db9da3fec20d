/*
 * Drives a floating translate service for a host screen by requesting overlay permission, then
 * screen capture permission, then binding to the service and starting it in the foreground. The
 * service's language and stop events are relayed to the registered callbacks. The flow runs as
 * overlay check, then capture intent, then a bind delayed by 100 ms. setupRequestPermission must
 * be called before startService so that the launchers exist; otherwise the safe-call launches do
 * nothing. On connect the service receives the stored capture grant, and onDestroy cancels any
 * pending bind, unbinds, unregisters both launchers and drops the context.
 */
package com.zendara.voice.translate.floating.service

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zendara.voice.translate.R
import com.zendara.voice.translate.dialog.NotificationDialog
import com.zendara.voice.translate.utils.Utils

/**
 * Implements DefaultLifecycleObserver, so once it is added to a lifecycle, onDestroy tears down
 * the binding and the launchers.
 */
class TranslateServiceManager(context: Context?) : DefaultLifecycleObserver {
    private var context: Context? = null
    /**
     * Listeners are notified in the order they were added, and addCallback keeps each one at most
     * once.
     */
    private var callbacks: MutableList<Callback> = ArrayList()
    /**
     * Holds the last successful screen capture result; it goes to the service on connect and in
     * the start intent, and binServiceIfNeed binds without setting it.
     */
    private var activityResult: ActivityResult? = null
    private var _service: BaseTranslateService? = null
    /**
     * Set to true in onServiceConnected and reset by a disconnect, a successful unbind or any new
     * bindService call.
     */
    private var _isConnect : Boolean = false
    private var scanShortPermissionLauncher: ActivityResultLauncher<Intent>? = null
    internal var overlayPermissionLauncher: ActivityResultLauncher<Intent>? = null

    init {
        this.context = context
    }

    var isShowDialogPermission: Boolean = true
    /**
     * When false, the next connection skips starting the service in the foreground and then resets
     * this flag to true; binServiceIfNeed clears it because the service is already running.
     */
    private var checkStartForeground : Boolean = true
    val service get() = _service
    val isConnect: Boolean get() = _isConnect

    // Binds to the service unless a connection already exists
    private val runnableBindService = Runnable {
        context?.let {
            if (!_isConnect) {
                it.bindService(Intent(it, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }
    /**
     * Main-thread handler for the delayed bind; bindService removes any pending run first, so two
     * calls 50 ms apart give one bind 100 ms after the second call.
     */
    private val handleBindService = Handler(Looper.getMainLooper())

    /**
     * Chosen once per instance from the SDK level, see getService.
     */
    private val serviceClass: Class<*> = getService()

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type leaves _service unset, but the steps after this block still
            // notify callbacks, mark the connection and may start the service.
            if (service is BaseTranslateService.BaseTranslateServiceBinder) {
                _service = service.service

                // Forwards each language event from the service to the callbacks; stop notifies
                // the callbacks first and then unbinds.
                _service?.actionListener = object : BaseTranslateService.ActionListener {
                    override fun changeLanguage(targetCode: String, sourceCode: String) {
                        super.changeLanguage(targetCode, sourceCode)
                        notifyChangeLanguage(targetCode, sourceCode)
                    }

                    override fun changeLanguageTarget(code: String) {
                        super.changeLanguageTarget(code)
                        notifyChangeLanguage(code, false)
                    }

                    override fun changeLanguageSource(code: String) {
                        super.changeLanguageSource(code)
                        notifyChangeLanguage(code, true)
                    }

                    override fun screenShoot(bitmap: Bitmap) {
                        super.screenShoot(bitmap)
                    }

                    override fun startTranslate(
                        textSource: String,
                        textTarget: String,
                        languageSource: String,
                        languageTarget: String
                    ) {
                        super.startTranslate(
                            textSource,
                            textTarget,
                            languageSource,
                            languageTarget
                        )
                    }

                    override fun stop() {
                        notifyStopService()
                        unBindService()
                    }


                }
                // Both arguments are null when no capture grant has been stored.
                _service?.setUpMediaProjection(activityResult?.resultCode, activityResult?.data)
            }

            notifyStartService()
            _isConnect = true
            if (checkStartForeground){
                startForegroundService()
            }else{
                checkStartForeground = true
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            _isConnect = false
        }
    }

    /**
     * Does nothing while no service is bound.
     */
    fun changeLanguage(resourceCode: String, targetCode: String) {
        _service?.changeLanguage(resourceCode, targetCode)
    }

    /**
     * Arguments pass through in the order received; the listener supplies the target code first,
     * matching the parameter order of Callback.changeLanguage.
     */
    private fun notifyChangeLanguage(resoureCode: String, targetCode: String) {
        for (callback in callbacks) {
            callback.changeLanguage(resoureCode, targetCode)
        }
    }

    fun changeLanguageSource(resourceCode: String) {
        _service?.changeLanguageSource(resourceCode)
    }

    fun changeLanguageTarget(targetCode: String) {
        _service?.changeLanguageTarget(targetCode)
    }

    /**
     * Routes a single code to either the source or the target hook of each callback, depending on
     * isSource.
     */
    private fun notifyChangeLanguage(code: String, isSource: Boolean) {
        for (callback in callbacks) {
            if (isSource) callback.changeLanguageSource(code) else callback.changeLanguageTarget(
                code
            )
        }
    }

    /**
     * The default changeLanguage runs the InterfaceFloating default and then fans out to
     * changeLanguageTarget and changeLanguageSource, so implementers can override only the
     * single-side hooks; the remaining hooks are optional no-ops.
     */
    interface Callback : InterfaceFloating {
        override fun changeLanguage(targetCode: String, sourceCode: String) {
            super.changeLanguage(targetCode, sourceCode)
            changeLanguageTarget(targetCode)
            changeLanguageSource(sourceCode)
        }

        fun onStartService() {
        }

        fun onStopService() {
        }

        fun deniedPermission(keyRequest: String) {}
    }


    /**
     * Registers both launchers under fixed keys directly on the registry, which is why onDestroy
     * must unregister them; a null registry leaves both launchers null.
     */
    fun setupRequestPermission(context: ActivityResultRegistry?) {
        scanShortPermissionLauncher = context?.register(
            KEY_REQUEST_PERMISSION_SCAN_SHORT,
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activityResult = result
                bindService()
            } else {
                if (isShowDialogPermission) {
                    showDialogPermissionDenied()
                } else {
                    notifyDeniedPermission(KEY_REQUEST_PERMISSION_SCAN_SHORT)
                }
            }
        }

        // The result code is ignored and the grant is checked again, so returning from settings
        // either goes on to capture permission or shows the overlay dialog once more.
        overlayPermissionLauncher = context?.register(
            KEY_REQUEST_PERMISSION_OVERLAY, ActivityResultContracts.StartActivityForResult()
        ) {
            askForDrawOverlayPermission()
        }
    }

    private fun notifyDeniedPermission(keyRequest: String) {
        for (call in callbacks) {
            call.deniedPermission(keyRequest)
        }
    }

    /**
     * Starts the system screen capture consent screen; its result arrives in the
     * scanShortPermissionLauncher callback.
     */
    private fun askPermissionScanShort() {
        context?.let {
            val mediaProjectionManager =
                it.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            scanShortPermissionLauncher?.launch(mediaProjectionManager.createScreenCaptureIntent())
        }
    }

    internal fun notifyStopService() {
        for (callback in callbacks) {
            callback.onStopService()
        }
    }

    private fun notifyStartService() {
        for (callback in callbacks) {
            callback.onStartService()
        }
    }

    /**
     * The left button or a dismissal outside reports denial and stop to the callbacks, while the
     * right button opens this app's overlay settings page.
     */
    private fun permissionDrawOverlayDenied() {
        context?.let {
            val dialogExtend = NotificationDialog(it, onLeftBtnClick =  {
                notifyDeniedPermission(KEY_REQUEST_PERMISSION_OVERLAY)
                notifyStopService()
            } , onRightBtnClick = {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + it.packageName)
                )
                overlayPermissionLauncher?.launch(intent)
            })

            dialogExtend.onDismissDialogOutside = {
                notifyDeniedPermission(KEY_REQUEST_PERMISSION_OVERLAY)
                notifyStopService()
            }
            dialogExtend.show()
        }
    }

    /**
     * Overlay permission is always checked before capture permission, and capture is requested
     * only once drawing over other apps is allowed.
     */
    private fun askForDrawOverlayPermission() {
        context?.let {
            if (Settings.canDrawOverlays(it)) {
                askPermissionScanShort()
            } else {
                permissionDrawOverlayDenied()
            }
        }
    }

    /**
     * Cancel or a dismissal outside reports denial and stop, while Allow requests screen capture
     * again, which can loop until the grant is given or refused.
     */
    private fun showDialogPermissionDenied() {
        context?.let {
            val dialogExtend = NotificationDialog(
                it,
                title = it.getString(R.string.permission),
                content = it.getString(R.string.des_permission_dialog_recording),
                textLeftBtn = it.getString(R.string.cancel),
                textRightBtn = it.getString(R.string.allow),
                onLeftBtnClick = {
                    notifyDeniedPermission(KEY_REQUEST_PERMISSION_SCAN_SHORT)
                    notifyStopService()
                },
                onRightBtnClick = { askPermissionScanShort() })

            dialogExtend.onDismissDialogOutside = {
                notifyDeniedPermission(KEY_REQUEST_PERMISSION_SCAN_SHORT)
                notifyStopService()
            }
            dialogExtend.show()
        }
    }

    /**
     * Unbinding does not clear _service, so the stop request still reaches the last bound service.
     */
    fun stopService() {
        unBindService()
        service?.stopService()
    }

    /**
     * When already connected, the service is only expanded; otherwise the full permission and bind
     * flow starts.
     */
    fun startService() {
        if (_isConnect){
            service?.expand()
        }else{
            askForDrawOverlayPermission()
        }
    }

    fun addCallback(call: Callback) {
        if (!callbacks.contains(call)) {
            callbacks.add(call)
        }
    }

    fun removeCallback(call: Callback) {
        callbacks.remove(call)
    }

    /**
     * Android O and later require startForegroundService to start a service that will run in the
     * foreground; older versions use plain startService.
     */
    private fun startForegroundService() {
        context?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(it, getIntentStartService(it))
            } else {
                it.startService(getIntentStartService(it))
            }
        }
    }

    /**
     * The extras carry the stored capture result code and data, and both are null when no grant
     * has been stored.
     */
    private fun getIntentStartService(context: Context): Intent {
        val intentSrv = Intent(context, serviceClass)
        intentSrv.putExtra("data_result_code_scan_short", activityResult?.resultCode)
        intentSrv.putExtra("data_request_permission_scan_short", activityResult?.data)

        return intentSrv
    }

    /**
     * The flag is cleared so that the delayed runnable, which skips binding while connected,
     * always binds.
     */
    private fun bindService() {
        _isConnect = false
        handleBindService.apply {
            removeCallbacks(runnableBindService)
            postDelayed(runnableBindService, 100L)
        }
    }

    fun unBindService() {
        // Unbinding a connection that isn't bound throws, which is caught here.
        context?.let {
            try {
                it.unbindService(serviceConnection)
                _isConnect = false

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reattaches to a service that is already running with overlay permission, without starting it
     * in the foreground again on connect.
     */
    fun binServiceIfNeed(){
        context?.let {
            if (Utils.isServiceRunning(it,serviceClass) && Settings.canDrawOverlays(it)){
                checkStartForeground = false
                bindService()
            }
        }
    }

    /**
     * The pending bind is cancelled before unbinding so that it cannot rebind afterwards; clearing
     * context turns later calls into no-ops.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        handleBindService.removeCallbacks(runnableBindService)
        unBindService()
        scanShortPermissionLauncher?.unregister()
        overlayPermissionLauncher?.unregister()
        context = null
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        private const val KEY_REQUEST_PERMISSION_SCAN_SHORT = "key_request_permission_scan_short"
        private const val KEY_REQUEST_PERMISSION_OVERLAY = "key_request_permission_overlay"

        /**
         * Android 14 (UPSIDE_DOWN_CAKE) and later use TranslateScanHigher14Service, and earlier
         * versions use TranslateScanLower14Service.
         */
        fun getService(): Class<*> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                TranslateScanHigher14Service::class.java
            }else{
                TranslateScanLower14Service::class.java
            }
        }

        const val IS_USE_SERVICE_ACCESSIBILITY: Boolean = false
    }
}
