/*
 * Initialises the Pangle SDK with the app id and records success in companion state that all
 * callers share. When success arrives, isInit becomes true, and a listener stored through
 * setInitListener runs and is then dropped. A listener set after that point is only stored, and it
 * runs only if a later init call succeeds, so callers check issInit first.
 */
package com.zendara.voice.translate.ads.pangleads

import android.app.Application
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.zendara.voice.translate.ads.AdUnit
import com.zendara.voice.translate.utils.LogUtil

/**
 * Starts the Pangle SDK once per process; a listener set before it is ready runs when it is.
 */
class Pangle private constructor() {

    fun init(application: Application) {
        PAGSdk.init(
            application,
            PAGConfig.Builder().appId(AdUnit.Pangle.PANGLE_ID).build(),
            object : PAGSdk.PAGInitCallback {
                override fun success() {
                    isInit = true
                    initListener?.invoke()
                    initListener = null
                }

                override fun fail(code: Int, message: String?) {
                    // On failure isInit stays false and any stored listener stays in place without
                    // running.
                    LogUtil.m("Pangle init failed: $code $message")
                }
            })
    }

    companion object {
        private val instance = Pangle()
        private var isInit = false
        /**
         * Holds at most one listener, so each call to setInitListener replaces the earlier one.
         */
        private var initListener: (() -> Unit)? = null

        @JvmStatic
        fun get(): Pangle = instance

        @JvmStatic
        fun issInit(): Boolean = isInit

        @JvmStatic
        fun setInitListener(listener: () -> Unit) {
            initListener = listener
        }
    }
}
