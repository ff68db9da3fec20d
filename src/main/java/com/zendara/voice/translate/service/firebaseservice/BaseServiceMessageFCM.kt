package com.zendara.voice.translate.service.firebaseservice

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Notification permission for the app's notifications (no FCM messaging service is registered).
 */
class BaseServiceMessageFCM {

    companion object {
        private const val REQUEST_CODE_NOTIFY = 1002

        /**
         * From Android 13 on, asks for POST_NOTIFICATIONS when it is not granted yet.
         */
        fun checkNotifyPermission(activity: Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE_NOTIFY)
            }
        }
    }
}
