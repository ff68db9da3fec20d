/*
 * Keeps one shared billing manager around a WellBilling client. startConnect records connection
 * state in isConnect, and fetchCurrentPurchase either queries purchases or sets fetchPending so
 * the query runs after setup succeeds. Library callbacks write the purchased flag to AppPreference
 * and are relayed to subscribed BillingClientListeners. A completed purchase also schedules a
 * success dialog on the main thread and then notifies BillingStateListeners.
 */
package com.zendara.voice.translate.purchase

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.zendara.voice.translate.MainApplication
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.purchase.dialog.PurchaseDialog
import com.zendara.voice.translate.purchase.listener.BillingClientListener
import com.zendara.voice.translate.purchase.listener.BillingStateListener
import com.zendara.voice.translate.purchase.listener.ConnectBilling
import com.obroria.billing.BillingConnectStateListener
import com.obroria.billing.BillingState
import com.obroria.billing.FetchPurchaseListener
import com.obroria.billing.PurchaseListener
import com.obroria.billing.WellBilling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingApplication(context: Context) : PurchaseListener, FetchPurchaseListener {
    companion object {
        private var instance: BillingApplication? = null

        /**
         * Only the context from the first call builds the instance, and later calls return it
         * unchanged.
         */
        fun get(context: Context): BillingApplication {
            if (instance == null) {
                instance = BillingApplication(context)
            }
            return instance!!
        }
    }


    private val preference: AppPreference = AppPreference(context)


    /**
     * Unacknowledged purchases are acknowledged only when they contain one of these ids, which
     * match the in-app products registered with the client.
     */
    private val purchaseProductIds = listOf(
        "one_time_purchase",
        "one_time_purchase_50"
    )

    var isConnect: Boolean = false
    private val clientListeners = ArrayList<BillingClientListener>()
    private val stateListeners = ArrayList<BillingStateListener>()
    /**
     * Set when a fetch is requested before connection, then cleared and replayed in
     * onBillingSetupSuccess.
     */
    private var fetchPending: Boolean = false
    /**
     * True when the success dialog could not be shown because there was no current activity, and
     * reset to false once show is called.
     */
    var isShowPurchaseDialog: Boolean = false
    /**
     * After an ACTIVE state is recorded, later state callbacks are ignored until
     * fetchCurrentPurchase clears this flag.
     */
    var isQueried: Boolean = false
    /**
     * Registers two in-app products and one subscription, "premium_user", and allows cached
     * results.
     */
    var wellBilling: WellBilling? = WellBilling.newBuilder(context)
        .setPurchaseListener(this)
        .allowUseCache(true)
        .setListIapProduct(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId("one_time_purchase")
                    .setProductType(BillingClient.ProductType.INAPP).build(),
                QueryProductDetailsParams.Product.newBuilder().setProductId("one_time_purchase_50")
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        )
        .setListSubProduct(
            listOf(
                QueryProductDetailsParams.Product.newBuilder().setProductId("premium_user")
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        )
        .build()


    private val purchaseDialog = PurchaseDialog()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Checks both the dialog and isAdded, because showing a fragment that is already added fails,
     * and the task may run again while the dialog is up.
     */
    private val successDialogTask = Runnable {
        val currentActivity = MainApplication.instance.currentActivity
        if (currentActivity != null) {
            val dialog = purchaseDialog.dialog
            if ((dialog == null || !dialog.isShowing) && !purchaseDialog.isAdded) {
                try {
                    if (currentActivity is AppCompatActivity) {
                        purchaseDialog.show(currentActivity.supportFragmentManager, "PurchaseDialog")
                    }
                    isShowPurchaseDialog = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // No activity to show the dialog on yet; MainFragment shows it later
            isShowPurchaseDialog = true
        }
    }

    fun fetchCurrentPurchase() {
        if (isConnect) {
            isQueried = false
            wellBilling?.fetchCurrentPurchase(this)
        } else {
            // retried once the billing client is connected
            fetchPending = true
        }
    }

    override fun onBillingStateChanged(state: BillingState, skuType: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            // Example: an ACTIVE result sets purchased and isQueried, so an inactive result
            // arriving before the next fetch cannot reset purchased to false.
            if (isQueried) {
                return@launch
            }
            if (state == BillingState.ACTIVE) {
                preference.isPurchased = true
                isQueried = true
            } else preference.isPurchased = false
            for (listener in clientListeners) {
                listener.onBillingStateChanged(state, skuType)
            }
        }

    }

    override fun onBillingStateChangedDone(b: Boolean?) {
        // Forwards to the Boolean overload at the end of the class, which relays the result to
        // client listeners.
        onBillingStateChangedDone(b!!)
    }

    override fun onFetchPurchaseFailed() {
        for (listener in clientListeners) {
            listener.onFetchPurchaseFailed()
        }
    }

    override fun onFetchPurchaseSuccess(purchases: MutableList<Purchase>?) {
        for (listener in clientListeners) {
            listener.onFetchPurchaseSuccess(purchases)
        }
        // The listeners run first, then the acknowledgment: a purchase of "one_time_purchase" that
        // is not yet acknowledged gets acknowledged here, while a "premium_user" purchase is left
        // as it is.
        purchases?.forEach {
            if (it.isAcknowledged.not() && it.products.isNotEmpty() && purchaseProductIds.isNotEmpty()) {
                if (it.products.any { productId -> purchaseProductIds.contains(productId) }) {
                    wellBilling?.acknowledgedPurchase(it)
                }
            }
        }

    }

    override fun onPurchaseFailed(responseCode: Int) {
        for (listener in clientListeners) {
            listener.onPurchaseFailed(responseCode)
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase?) {
        // The preference is written before any listener runs, so listeners that read isPurchased
        // see the new value. The dialog is then scheduled, and the state listeners are told last.
        preference.isPurchased = true
        for (listener in clientListeners) {
            listener.onPurchaseSuccess(purchase)
        }
        showDialogSuccess()

        for (listener in stateListeners) {
            listener.onPurchaseSuccess()
        }
    }

    fun showDialogSuccess() {
        // Replacing the pending task means repeated calls show the dialog once, 500 ms after
        // the last call.
        handler.let { it1 ->
            it1.removeCallbacks(successDialogTask)
            // Runs on the main looper, so the task touches fragments on the UI thread.
            it1.postDelayed(successDialogTask, 500)
        }
    }

    fun startConnect(billing: ConnectBilling? = null) {
        wellBilling?.startConnectBilling(object : BillingConnectStateListener {
            // A disconnect only clears the flag and does not notify the optional ConnectBilling
            // callback.
            override fun onBillingClientDisconnected() {
                isConnect = false
            }

            override fun onBillingSetupFailed() {
                isConnect = false
                billing?.fail()
            }

            override fun onBillingSetupSuccess() {
                isConnect = true
                if (fetchPending) {
                    fetchPending = false
                    // Runs with isConnect already true, so the deferred request goes straight to
                    // the client.
                    fetchCurrentPurchase()
                }
                billing?.success()
            }

        })
    }


    fun subscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        // A listener that is already subscribed is not added twice, so it gets each callback once.
        if (stateListeners.contains(billingClientListener)) return
        stateListeners.add(billingClientListener)
    }

    fun subscribeObserve(billingClientListener: BillingClientListener) {
        if (clientListeners.contains(billingClientListener)) return
        clientListeners.add(billingClientListener)
    }


    fun unsubscribeBillingStateObserve(billingClientListener: BillingStateListener) {
        for (listener in stateListeners) {
            if (listener == billingClientListener) {
                stateListeners.remove(listener)
                // The break is needed: removing during for-each iteration would throw
                // ConcurrentModificationException on the next step.
                break
            }
        }
    }

    fun unsubscribeObservation(billingClientListener: BillingClientListener) {
        for (listener in clientListeners) {
            if (listener == billingClientListener) {
                clientListeners.remove(listener)
                break
            }
        }
    }

    fun onBillingStateChangedDone(result: Boolean) {
        // Relays the completion result to each client listener in subscription order.
        for (listener in clientListeners) {
            listener.onBillingStateChangedDone(result)
        }
    }

}
