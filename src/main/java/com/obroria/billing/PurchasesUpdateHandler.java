/*
 * Receives purchase updates from the billing client for one WellBilling instance and routes them.
 * Each purchase in an OK update is consumed if it matches a consumable product id; otherwise it is
 * passed to WellBilling.acknowledgePurchase. Any other response goes to
 * billingStateListener.stateFail.
 */
package com.obroria.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchasesUpdateHandler implements PurchasesUpdatedListener {
    public final WellBilling billing;

    public PurchasesUpdateHandler(WellBilling billing) {
        this.billing = billing;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An OK code with a null purchase list does not enter this branch, so it is reported
        // through stateFail like any failed response.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            if (this.billing.billingStateListener != null) {
                // stateDone fires once with the whole list before any consumption or
                // acknowledgement below has completed.
                this.billing.billingStateListener.stateDone(purchases);
            }
            for (Purchase purchase : purchases) {
                if (this.billing.isConsumable(purchase)) {
                    this.billing.isConsumable(purchase);
                    // Only consumables that are PURCHASED and not yet acknowledged are consumed;
                    // pending or already acknowledged ones get no callback from this handler.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                        billing.billingClient.consumeAsync(
                                ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                                (consumeResult, token) -> {
                                    // A failed consume is reported only to purchaseListener with
                                    // the response code. A successful one notifies
                                    // consumePurchaseListener with the token first, then
                                    // purchaseListener with the purchase.
                                    if (consumeResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                        if (billing.purchaseListener != null) {
                                            billing.purchaseListener.onPurchaseFailed(consumeResult.getResponseCode());
                                        }
                                        return;
                                    }
                                    if (billing.consumePurchaseListener != null) {
                                        billing.consumePurchaseListener.onConsumeSuccess(token);
                                    }
                                    if (billing.purchaseListener != null) {
                                        billing.purchaseListener.onPurchaseSuccess(purchase);
                                    }
                                });
                    }
                } else {
                    // Non-consumable purchases go through the shared acknowledgement path, which
                    // ignores anything not PURCHASED or already acknowledged.
                    this.billing.acknowledgePurchase(purchase);
                }
            }
            return;
        }
        if (this.billing.billingStateListener != null) {
            this.billing.billingStateListener.stateFail(result);
        }
    }
}
