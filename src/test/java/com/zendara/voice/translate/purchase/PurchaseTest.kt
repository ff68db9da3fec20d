/*
 * Robolectric tests of the billing flow: the purchase screen reached at start-up while the store
 * cannot be reached, and the way queried purchases set the VIP flag. Each test starts with a
 * BillingApplication singleton rebuilt for its own Application, and ends by stopping Koin and
 * dropping that singleton again. TestStore stands in for the store client. It is written into
 * WellBilling's billingClient field by reflection, counts connections and product queries, and
 * serves queued purchase lists in call order. It posts each reply to the main looper, so a test
 * must idle the looper before it reads the outcome.
 */
package com.zendara.voice.translate.purchase

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.obroria.billing.WellBilling
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.ads.config.AdsConfigPreferences
import com.zendara.voice.translate.ads.config.AdsInventoryManager
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.purchase.dialog.PurchaseDialog
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.testing.AppStart.app
import com.zendara.voice.translate.testing.AppStart.idle
import com.zendara.voice.translate.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    /** The billing singleton keeps the first test's Application: each test starts from one made as the app makes it. */
    @Before
    fun freshBilling() {
        resetBilling()
        // Rebuilds the singleton around this test's Application before anything uses it. Both
        // tests later reach its wellBilling with !!.
        BillingApplication.get(app).startConnect(null)
    }

    @After
    fun stopApp() {
        // Ends the Koin context this test's app start began, so the next test's Application can
        // start its own. Clearing the billing instance means no later test picks up this one.
        stopKoin()
        resetBilling()
    }

    @Test
    fun theSplashPurchaseScreenFailsToConnectRetriesAndGoesOnToMain() {
        // Set before launch so that the start-up path lands on the purchase screen, as the cast of
        // next() to PurchaseActivity requires.
        AppPreference(app).countShowBillingSplash = 2
        AppStart.launcher()
        // A sale length as Remote Config would give it (its fetch fails here and stores 0: no sale)
        AdsConfigPreferences.getInstance(app).putInt(AdsInventoryManager.KEY_SALE_CONFIG_MINUTE, 15)
        val purchase = AppStart.next() as PurchaseActivity
        assertFalse(BillingApplication.get(app).isConnect)
        assertFalse(Utils.isVip())
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing)
        // With no connection the billing block stays hidden and the error dialog is the only way
        // forward.
        assertEquals(View.GONE, purchase.findViewById<View>(R.id.activity_purchase_view_billing).visibility)

        val reviews = purchase.findViewById<ViewPager2>(R.id.activity_purchase_vp_comment)
        val page = reviews.currentItem
        idle(3000)
        // The reviews pager is expected to move one page within 3 s and wrap over four pages, so a
        // start on page 3 must end on page 0.
        assertEquals((page + 1) % 4, reviews.currentItem)
        val countDown = purchase.findViewById<TextView>(R.id.tvCountDownFlashSale)
        val before = countDown.text.toString()
        idle(2000)
        // The texts are compared as strings, lexicographically. This orders two equally wide,
        // zero-padded readings the same way as their times.
        assertTrue("$before then ${countDown.text}", countDown.text.toString() < before)

        // With no store Retry fails at once and the error dialog comes back each time
        repeat(2) {
            error.findViewById<View>(R.id.tvRetry).performClick()
            idle(100)
            assertTrue(error.isShowing)
        }

        // The store becomes reachable: Retry connects, queries both product types, and with no products the dialog shows again
        val store = TestStore().installIn(BillingApplication.get(app).wellBilling!!)
        error.findViewById<View>(R.id.tvRetry).performClick()
        idle(100)
        assertEquals(1, store.connections)
        assertEquals(2, store.productQueries)
        assertTrue(error.isShowing)

        // Cancelling the dialog closes the purchase screen, and start-up carries on to
        // MainActivity.
        error.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(purchase.isFinishing)
        assertTrue(AppStart.next() is MainActivity)
    }

    @Test
    fun theVipFlagFollowsActivePurchasesAndOneTimePurchasesGetAcknowledged() {
        val billing = BillingApplication.get(app)
        // The store is installed before startConnect, so this connection and every later query go
        // to TestStore. The idle below delivers the posted setup reply.
        val store = TestStore().installIn(billing.wellBilling!!)
        billing.startConnect(null)
        idle(100)
        // Queues the subscription list first and the in-app list second, in the order
        // fetchCurrentPurchase is expected to query. A third query in one round would hit an empty
        // deque and throw NoSuchElementException.
        fun vipAfter(subs: List<Purchase>, inApp: List<Purchase>): Boolean {
            store.answers.addAll(listOf(subs, inApp))
            billing.fetchCurrentPurchase()
            idle(100)
            return AppPreference(app).isPurchased
        }
        // Starting from true shows that an empty round clears the flag rather than merely leaving
        // it false.
        AppPreference(app).isPurchased = true
        assertFalse(vipAfter(emptyList(), emptyList()))
        // An acknowledged one-time purchase alone is enough for VIP. A subscription counts only
        // when it is both acknowledged and auto-renewing: the two rows that lack one of these
        // leave the flag false.
        assertTrue(vipAfter(emptyList(), listOf(purchase("one_time_purchase", acknowledged = true))))
        assertFalse(vipAfter(listOf(purchase("premium_user", acknowledged = true, renewing = false)), emptyList()))
        assertFalse(vipAfter(listOf(purchase("premium_user", acknowledged = false, renewing = true)), emptyList()))
        assertTrue(vipAfter(listOf(purchase("premium_user", acknowledged = true, renewing = true)), emptyList()))
        assertFalse(vipAfter(emptyList(), emptyList()))

        // An unacknowledged one-time purchase is acknowledged; with no screen up the success dialog waits for the main screen
        assertTrue(vipAfter(emptyList(), listOf(purchase("one_time_purchase", acknowledged = false))))
        // The acknowledged token is derived by purchase(): product "one_time_purchase" gives
        // "token-one_time_purchase".
        assertEquals(listOf("token-one_time_purchase"), store.acknowledged)
        idle(600)
        // No activity is up to host the success dialog, so only the pending flag is set. The main
        // screen launched next shows the dialog under the tag "PurchaseDialogHome".
        assertTrue(billing.isShowPurchaseDialog)
        val main = AppStart.main()
        assertTrue(main.supportFragmentManager.findFragmentByTag("PurchaseDialogHome") is PurchaseDialog)
    }

    private fun resetBilling() {
        // Clears the private static "instance" field; the receiver is null because the field is
        // static.
        BillingApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Builds a Purchase from its JSON form with purchaseState 0 and token "token-" plus the
     * product id, for example "token-premium_user".
     */
    private fun purchase(product: String, acknowledged: Boolean, renewing: Boolean = false) = Purchase(
        """{"productId":"$product","purchaseToken":"token-$product","purchaseState":0,""" +
            """"acknowledged":$acknowledged,"autoRenewing":$renewing}""", ""
    )

    /** A store that connects and answers purchase queries from [answers] in call order; replies arrive on the main looper. */
    private class TestStore : BillingClient() {
        // Each purchase query takes one list from the front of answers; acknowledged records
        // tokens in call order.
        val answers = ArrayDeque<List<Purchase>>()
        val acknowledged = ArrayList<String>()
        var connections = 0
        var productQueries = 0
        private val main = Handler(Looper.getMainLooper())
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        fun installIn(billing: WellBilling) = apply {
            WellBilling::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(billing, this)
        }

        // Replies are posted rather than called directly, so listeners run only when the test
        // idles the main looper, after the calling code has returned.
        override fun startConnection(listener: BillingClientStateListener) {
            connections++
            main.post { listener.onBillingSetupFinished(ok) }
        }

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            productQueries++
            main.post { listener.onProductDetailsResponse(ok, emptyList()) }
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            // The answer is taken at call time, which ties each query to its queued list even
            // though the reply arrives later.
            val answer = ArrayList(answers.removeFirst())
            main.post { listener.onQueryPurchasesResponse(ok, answer) }
        }

        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged.add(params.purchaseToken)
            main.post { listener.onAcknowledgePurchaseResponse(ok) }
        }

        // The client always reports itself ready and connected, so the billing code's readiness
        // checks pass once the store is installed.
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun endConnection() {}
        override fun isFeatureSupported(feature: String) = TODO()
        override fun launchBillingFlow(activity: Activity, params: com.android.billingclient.api.BillingFlowParams) = TODO()
        override fun showInAppMessages(
            activity: Activity, params: com.android.billingclient.api.InAppMessageParams,
            listener: com.android.billingclient.api.InAppMessageResponseListener
        ) = TODO()
        override fun consumeAsync(params: com.android.billingclient.api.ConsumeParams, listener: com.android.billingclient.api.ConsumeResponseListener) = TODO()
        override fun launchPriceChangeConfirmationFlow(
            activity: Activity, params: com.android.billingclient.api.PriceChangeFlowParams,
            listener: com.android.billingclient.api.PriceChangeConfirmationListener
        ) = TODO()
        override fun queryPurchaseHistoryAsync(
            params: com.android.billingclient.api.QueryPurchaseHistoryParams,
            listener: com.android.billingclient.api.PurchaseHistoryResponseListener
        ) = TODO()
        override fun queryPurchaseHistoryAsync(type: String, listener: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) = TODO()
        override fun querySkuDetailsAsync(
            params: com.android.billingclient.api.SkuDetailsParams,
            listener: com.android.billingclient.api.SkuDetailsResponseListener
        ) = TODO()
    }
}
