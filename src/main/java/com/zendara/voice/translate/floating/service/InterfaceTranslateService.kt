/*
 * Lets a service receive the screen capture grant; the default ignores it.
 */
package com.zendara.voice.translate.floating.service

import android.content.Intent

interface InterfaceTranslateService {

    fun setUpMediaProjection(resultCode: Int?, data: Intent?) {

    }
}
