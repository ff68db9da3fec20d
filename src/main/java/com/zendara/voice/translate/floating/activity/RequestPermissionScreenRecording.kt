/*
 * Acts as a transparent host activity that starts the translate service through
 * TranslateServiceManager and then closes. onCreate registers the manager as a lifecycle observer,
 * connects its permission request to this activity's result registry, subscribes as a callback and
 * starts the service. The activity finishes when the service reports that it started, or when a
 * permission is denied. It unsubscribes in onDestroy.
 */
package com.zendara.voice.translate.floating.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.zendara.voice.translate.floating.service.TranslateServiceManager

class RequestPermissionScreenRecording : AppCompatActivity(),
    TranslateServiceManager.Callback {


    private val translateServiceManager by lazy {
        TranslateServiceManager(this)
    }

    /**
     * Below Android 11, legacy system UI flags let content draw under a transparent status bar.
     * From Android 11 on, WindowCompat lets the content extend behind the system bars.
     */
    private fun transparentStatusBar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window.apply {
                statusBarColor = Color.TRANSPARENT
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.apply {
                statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        transparentStatusBar()


        lifecycle.addObserver(translateServiceManager)
        translateServiceManager.isShowDialogPermission = false
        // Done in onCreate, before the activity is started, which is when activity result
        // registrations are allowed.
        translateServiceManager.setupRequestPermission(activityResultRegistry)
        translateServiceManager.addCallback(this)
        // Runs last, after the callback is added, so the start and denial events reach this
        // activity.
        translateServiceManager.startService()
    }

    override fun onStartService() {
        super.onStartService()
        finish()
    }

    override fun onStopService() {
        super.onStopService()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback keeps the manager from calling back into a destroyed activity.
        translateServiceManager.removeCallback(this)
    }

    override fun deniedPermission(keyRequest: String) {
        super.deniedPermission(keyRequest)
        finish()
    }

}
