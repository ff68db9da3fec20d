package com.zendara.voice.translate.utils

import android.util.Log

/**
 * Debug logging under one tag: m for messages, i for information, t for quick traces.
 */
object LogUtil {
    private const val TAG = "LogUtil"

    @JvmStatic
    fun m(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun i(message: String?) {
        Log.i(TAG, message.toString())
    }

    @JvmStatic
    fun t(message: String?) {
        Log.v(TAG, message.toString())
    }
}
