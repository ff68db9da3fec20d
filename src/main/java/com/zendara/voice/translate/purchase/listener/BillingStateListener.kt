/*
 * Single callback for a successful purchase, passing no purchase data.
 */
package com.zendara.voice.translate.purchase.listener

interface BillingStateListener {
    fun onPurchaseSuccess()
}
