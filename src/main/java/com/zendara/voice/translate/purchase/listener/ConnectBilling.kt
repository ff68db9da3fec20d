/*
 * Callback pair reporting whether a billing connection attempt failed or succeeded.
 */
package com.zendara.voice.translate.purchase.listener

interface ConnectBilling {
    fun fail()
    fun success()
}
