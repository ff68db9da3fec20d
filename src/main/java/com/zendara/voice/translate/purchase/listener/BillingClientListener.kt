/*
 * Callbacks a billing component reports to: purchase fetch results, purchase outcomes with an int
 * failure code, and billing state changes with an optional SKU type.
 */
package com.zendara.voice.translate.purchase.listener

import com.android.billingclient.api.Purchase
import com.obroria.billing.BillingState

interface BillingClientListener {

    fun onFetchPurchaseSuccess(listPurchase: List<Purchase>?)

    fun onFetchPurchaseFailed()

    fun onPurchaseSuccess(purchase: Purchase?)

    fun onBillingStateChanged(state: BillingState, skuType: String?)

    fun onBillingStateChangedDone(isActive: Boolean)

    fun onPurchaseFailed(code: Int)
}
